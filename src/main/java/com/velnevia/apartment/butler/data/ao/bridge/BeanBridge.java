package com.velnevia.apartment.butler.data.ao.bridge;

import c.j.b.w.c_2;

/**
 * Envelope for one payload of type T, with a status code and a message.
 */
public class BeanBridge<T> {
    @c_2(value = "status")
    public int code;
    @c_2(value = "message")
    public String msg;
    public T data;
}
