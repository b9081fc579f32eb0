package com.velnevia.apartment.butler.data.ao;

/**
 * One to-do row: title, content and time, shown as given.
 */
public class TodoBean {

    public String title;
    public String content;
    public String time;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
