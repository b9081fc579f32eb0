/*
 * Base form field holding a display label, a bound ServiceFormBean and a list position, on top of
 * which it supplies the id lookup and the required-field check of FormItem. The value itself comes
 * from the subclass's getFormItemValue.
 */
package app.form;

import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.data.ao.ServiceFormBean;

public abstract class BaseFormItem implements FormItem {
    public String label = "";
    public ServiceFormBean formBean;
    public int index;

    public void bind(String label, ServiceFormBean formBean, int index) {
        this.label = label != null ? label : "";
        this.formBean = formBean;
        this.index = index;
    }

    public final String getLabel() {
        return label;
    }

    public final int getIndex() {
        return index;
    }

    @Override
    public String getFormItemId() {
        // An id that is null or empty, or a missing bean, all yield "" rather than null.
        return formBean != null && formBean.getId() != null && formBean.getId().length() != 0
                ? formBean.getId() : "";
    }

    @Override
    public boolean validate() {
        boolean result = false;
        if (formBean != null) {
            if (formBean.getMust() != null && formBean.getMust() == 1) {
                String value = getFormItemValue();
                if (value == null || value.length() == 0) {
                    result = true;
                    CommonUtils.showToast("\"" + formBean.getTitle() + "\"" + "为必填项");
                }
            }
        }
        return result;
    }
}
