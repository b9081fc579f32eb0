package com.velnevia.apartment.butler.data.ao.bridge;

import c.j.b.w.c_2;

public class PageListBridge<T> {
    @c_2(value = "status")
    public int code;
    @c_2(value = "message")
    public String msg;
    public PageBridge<T> data;

    /**
     * One page: current_page, the total count, and rows of type T.
     */
    public static class PageBridge<T> {
        public int current_page;
        public int total;
        public T rows;
    }
}
