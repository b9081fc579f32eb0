/*
 * Same status and message envelope, but data holds one page: current_page, total and rows of type
 * T.
 */
package com.velnevia.apartment.butler.data.ao.bridge;

import com.google.gson.annotations.SerializedName;

public class PageListBridge<T> {
    @SerializedName(value = "status")
    public int code;
    @SerializedName(value = "message")
    public String msg;
    public PageBridge<T> data;

    public static class PageBridge<T> {
        public int current_page;
        public int total;
        public T rows;
    }
}
