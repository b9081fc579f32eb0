/*
 * Pairs a search text with a long timestamp. Both fields are public and also have getters and
 * setters. The no-arg constructor leaves them at 0 and null.
 */
package com.velnevia.apartment.butler.data.db.entity;

public class SearchHistoryEntity {
    public long timeInMills; // 时间戳
    public String content;

    public String getContent() {
        return content;
    }

    public long getTimeInMills() {
        return timeInMills;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTimeInMills(long timeInMills) {
        this.timeInMills = timeInMills;
    }

    /**
     * Builds a debug string with the content in single quotes, so a null content prints as 'null'.
     */
    @Override
    public String toString() {
        return "SearchHistoryEntity{" +
                "timeInMills=" + timeInMills +
                ", content='" + content + '\'' +
                '}';
    }

    public SearchHistoryEntity(long timeInMills, String content) {
        this.timeInMills = timeInMills;
        this.content = content;
    }

    public SearchHistoryEntity() {
    }
}
