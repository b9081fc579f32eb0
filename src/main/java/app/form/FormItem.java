package app.form;

/**
 * A form field that can check its own input and report its id and filled-in value.
 */
public interface FormItem {

    /**
     * 验证表单
     *
     * @return true 表示表单验证不通过
     */
    boolean validate();

    /**
     * 获取表单id
     */
    String getFormItemId();

    /**
     * 获取表单填写的值
     */
    String getFormItemValue();
}
