/*
 * Holds counts that Gson reads from JSON keys "1" to "5" into five int fields, and absent keys
 * stay 0. getUnreadCount sums them, and haveUnread is true only when that sum is above zero.
 */
package com.velnevia.apartment.butler.data.ao;

import com.google.gson.annotations.SerializedName;

public class MessageCountBean {
    @SerializedName(value = "1")
    public int type1Count;
    @SerializedName(value = "2")
    public int type2Count;
    @SerializedName(value = "3")
    public int type3Count;
    @SerializedName(value = "4")
    public int type4Count;
    @SerializedName(value = "5")
    public int type5Count;

    public int getUnreadCount() {
        return type1Count + type2Count + type3Count + type4Count + type5Count;
    }

    public boolean haveUnread() {
        return getUnreadCount() > 0;
    }
}
