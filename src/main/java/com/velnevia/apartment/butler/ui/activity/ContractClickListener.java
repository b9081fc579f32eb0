/*
 * Click handler for a contract value row in the service detail form. It holds the four
 * comma-separated parts that renderForms split from a type-13 form value. On click it reads the
 * work order name from the activity's bound detail, builds a ContractBean from the parts and that
 * name, and opens WebActivity through the activity's static launch bridge.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.view.View;

import app.databinding.DualTextBinding;

import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;
import com.velnevia.apartment.butler.data.ao.ServiceFormBean;

public final class ContractClickListener implements View.OnClickListener {
    public ContractClickListener(String firstPart, String secondPart, String thirdPart, String fourthPart,
            ServiceFormBean formBean, DualTextBinding binding, ServiceDetailActivity activity) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.thirdPart = thirdPart;
        this.fourthPart = fourthPart;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String first = this.firstPart;
        String second = this.secondPart;
        // The detail is read when the row is clicked rather than when the listener is built, so a
        // refreshed detail supplies the current name. A missing detail or base info leaves the
        // name null.
        ServiceDetailBean detail = ServiceDetailActivity.getBinding(activity).getServiceDetail();
        String name = null;
        if (detail != null) {
            ServiceDetailBean.BaseInfo baseInfo = detail.getWorkorderBaseInfoVO();
            if (baseInfo != null) {
                name = baseInfo.getName();
            }
        }

        // The third and fourth parts must be decimal integers, or parseInt throws
        // NumberFormatException and the click fails. For example, parts "a", "b", "3", "7" give
        // the ints 3 and 7. The remaining seven constructor arguments are passed as null.
        ContractBean contractBean = new ContractBean(first, second, name, Integer.parseInt(thirdPart),
                Integer.parseInt(fourthPart), null, null, null, null, null, null, null);
        ServiceDetailActivity.startActivityFrom(activity, WebActivity.class, contractBean);
    }

    public final String firstPart;
    public final String secondPart;
    public final String thirdPart;
    public final String fourthPart;
    public final ServiceDetailActivity activity;
}
