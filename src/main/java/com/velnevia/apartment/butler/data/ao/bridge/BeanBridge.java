/*
 * Generic Gson envelope: JSON "status" and "message" land in code and msg, and the payload goes in
 * data.
 */
package com.velnevia.apartment.butler.data.ao.bridge;

import com.google.gson.annotations.SerializedName;

public class BeanBridge<T> {
    @SerializedName(value = "status")
    public int code;
    @SerializedName(value = "message")
    public String msg;
    public T data;
}
