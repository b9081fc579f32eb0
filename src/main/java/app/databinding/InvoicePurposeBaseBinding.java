/*
 * Declares the abstract binding for an invoice purpose selector, keeping the purpose container
 * frame and its radio group as final fields assigned once in the constructor. It declares no
 * binding variables, so it carries no model state.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class InvoicePurposeBaseBinding extends ViewDataBinding {
    public final FrameLayout purposeButton;
    public final RadioGroup purposeGroup;

    public InvoicePurposeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , RadioButton btn4
        , FrameLayout purposeButton
        , RadioButton forDedicated
        , RadioButton forNormal
        , RadioGroup purposeGroup
    ) {
        super(bindingComponent, root, localFieldCount);
        this.purposeButton = purposeButton;
        this.purposeGroup = purposeGroup;
    }

}
