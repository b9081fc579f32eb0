/*
 * A picker row for one server. The first constructor argument supplies the label, shown as its
 * name followed by host-and-port in full-width parentheses, and the second becomes the row's data.
 */
package com.velnevia.apartment.butler.ui.activity;

import com.velnevia.apartment.butler.data.ao.BaseHostBean;
import com.velnevia.apartment.butler.data.ao.SingleSelectionBean;

public final class HostSelectionItem extends SingleSelectionBean<BaseHostBean> {

    private final BaseHostBean host;

    public HostSelectionItem(BaseHostBean host, BaseHostBean data) {
        super(data);
        this.host = host;
    }

    @Override
    public String displayText() {
        return host.getName() + "（" + host.getHostAndPort() + "）";
    }
}
