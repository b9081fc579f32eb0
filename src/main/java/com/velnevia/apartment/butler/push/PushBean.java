/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.velnevia.apartment.butler.push;

public class PushBean {
}
