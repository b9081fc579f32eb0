package com.velnevia.apartment.butler.data.ao;

import c.j.b.w.c_2;

public class MessageCountBean {
    @c_2(value = "1")
    public int type1Count;
    @c_2(value = "2")
    public int type2Count;
    @c_2(value = "3")
    public int type3Count;
    @c_2(value = "4")
    public int type4Count;
    @c_2(value = "5")
    public int type5Count;

    /**
     * Sum of the five counts, e.g. 2, 0, 1, 0, 0 gives 3; haveUnread is true only when this is
     * above 0.
     */
    public int getUnreadCount() {
        return type1Count + type2Count + type3Count + type4Count + type5Count;
    }

    public boolean haveUnread() {
        return getUnreadCount() > 0;
    }
}
