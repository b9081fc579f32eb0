/*
 * Holds filter options: a type that defaults to 1, lists of names and status codes, and a start
 * and end time kept as strings, each with a getter and setter.
 */
package com.velnevia.apartment.butler.data.ao;

import java.util.ArrayList;

/**
 * 类描述：服务进度筛选条件
 */
public final class ServiceFilterOptionBean {

    public int type = 1;

    /**
     * The setters store the given ArrayList itself, so later edits by the caller change this
     * filter too, and the same holds for statusCodes.
     */
    public ArrayList<String> names;

    public ArrayList<String> statusCodes;

    public String startTime;

    public String endTime;

    public final String getEndTime() {
        return endTime;
    }

    public final ArrayList<String> getNames() {
        return names;
    }

    public final String getStartTime() {
        return startTime;
    }

    public final ArrayList<String> getStatusCodes() {
        return statusCodes;
    }

    public final int getType() {
        return type;
    }

    public final void setEndTime(String v) {
        this.endTime = v;
    }

    public final void setNames(ArrayList<String> v) {
        this.names = v;
    }

    public final void setStartTime(String v) {
        this.startTime = v;
    }

    public final void setStatusCodes(ArrayList<String> v) {
        this.statusCodes = v;
    }

    public final void setType(int v) {
        this.type = v;
    }

}
