package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.xw.repo.VectorCompatTextView;

/**
 * Abstract base with no variables, only final view references assigned once.
 */
public abstract class RadioChipBinding extends ViewDataBinding {
    public final RadioButton maleRadio;
    public final RadioButton femaleRadio;
    public final RadioGroup genderGroup;
    public final RadioButton otherRadio;
    public final VectorCompatTextView labelText;
    public final ChipGroup tagGroup;
    public final MaterialButton clearButton;
    public final VectorCompatTextView detailText;
    public final ChipGroup chipGroup;

    /**
     * Several parameters share types (three RadioButtons, two VectorCompatTextViews, two
     * ChipGroups). Order mistakes compile silently.
     */
    public RadioChipBinding(Object bindingComponent, View root, int localFieldCount, RadioButton maleRadio, RadioButton femaleRadio, RadioGroup genderGroup, RadioButton otherRadio, VectorCompatTextView labelText, ChipGroup tagGroup, MaterialButton clearButton, MaterialButton buttonId, VectorCompatTextView detailText, ChipGroup chipGroup) {
        super(bindingComponent, root, localFieldCount);
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.genderGroup = genderGroup;
        this.otherRadio = otherRadio;
        this.labelText = labelText;
        this.tagGroup = tagGroup;
        this.clearButton = clearButton;
        this.detailText = detailText;
        this.chipGroup = chipGroup;
    }

}
