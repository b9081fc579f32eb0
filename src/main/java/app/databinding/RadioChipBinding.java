/*
 * Abstract base for a filter panel binding: a radio group with three class-state buttons, name and
 * status chip groups, start and end time texts and an OK button, all handed in by a subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xw.repo.VectorCompatTextView;

public abstract class RadioChipBinding extends ViewDataBinding {
    public final RadioButton classClosedRb;
    public final RadioButton classFinishedRb;
    public final RadioGroup classRg;
    public final RadioButton classUnfinishedRb;
    public final VectorCompatTextView endTimeTv;
    public final ChipGroup nameCg;
    public final MaterialButton okBtn;
    public final VectorCompatTextView startTimeTv;
    public final ChipGroup statusCg;

    /**
     * Several parameters share types, three RadioButtons, two ChipGroups and two
     * VectorCompatTextViews, so a subclass must keep this exact order or fields get the wrong
     * views without a compile error.
     */
    public RadioChipBinding(Object bindingComponent, View root, int localFieldCount, RadioButton classClosedRb, RadioButton classFinishedRb, RadioGroup classRg, RadioButton classUnfinishedRb, VectorCompatTextView endTimeTv, ChipGroup nameCg, MaterialButton okBtn, MaterialButton buttonId, VectorCompatTextView startTimeTv, ChipGroup statusCg) {
        super(bindingComponent, root, localFieldCount);
        this.classClosedRb = classClosedRb;
        this.classFinishedRb = classFinishedRb;
        this.classRg = classRg;
        this.classUnfinishedRb = classUnfinishedRb;
        this.endTimeTv = endTimeTv;
        this.nameCg = nameCg;
        this.okBtn = okBtn;
        this.startTimeTv = startTimeTv;
        this.statusCg = statusCg;
    }

}
