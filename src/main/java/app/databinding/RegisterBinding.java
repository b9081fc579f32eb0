/*
 * Binds a registration form's single editable flag to the visibility of four views: companyLabel
 * and companyNameEt on one side, personalLabel and realNameEt on the other. setEditable marks bit
 * 0x1 and invalidateAll marks 0x2. executeBindings sets all four visibilities whenever either bit
 * is in its locked snapshot. The other form views are only located and handed to the base binding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.XEditText;
import com.xw.repo.widget.BounceScrollView;

public class RegisterBinding extends RadioFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 5 to 20 are found by view id and have no binding expressions; slots 0 to 4 are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_code_belong_to_tv, 5);
        sViewsWithIds.put(R.id.register_as_rg, 6);
        sViewsWithIds.put(R.id.as_personal_rb, 7);
        sViewsWithIds.put(R.id.as_company_rb, 8);
        sViewsWithIds.put(R.id.as_personal_txt, 9);
        sViewsWithIds.put(R.id.as_company_txt, 10);
        sViewsWithIds.put(R.id.as_personal_line, 11);
        sViewsWithIds.put(R.id.as_company_line, 12);
        sViewsWithIds.put(R.id.contact_name_txt, 13);
        sViewsWithIds.put(R.id.contact_name_et, 14);
        sViewsWithIds.put(R.id.phone_et, 15);
        sViewsWithIds.put(R.id.code_ed, 16);
        sViewsWithIds.put(R.id.send_phone_code, 17);
        sViewsWithIds.put(R.id.password_et, 18);
        sViewsWithIds.put(R.id.treaty_txt, 19);
        sViewsWithIds.put(R.id.register_btn, 20);
    }

    public long mDirtyFlags = -1L;
    // views
    public final BounceScrollView scrollView;
    public final TextView companyLabel;
    public final TextView personalLabel;

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to the base constructor means no observable fields, so there is nothing to
        // handle here.
        return false;
    }

    public RegisterBinding(final DataBindingComponent bindingComponent, final View root) {
        // 21 slots, indices 0 to 20, covering both the tagged views and the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public RegisterBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[12]
                , (RadioButton) bindings[8]
                , (TextView) bindings[10]
                , (View) bindings[11]
                , (RadioButton) bindings[7]
                , (TextView) bindings[9]
                , (XEditText) bindings[16]
                , (XEditText) bindings[4]
                , (XEditText) bindings[14]
                , (TextView) bindings[13]
                , (XEditText) bindings[18]
                , (XEditText) bindings[15]
                , (TextView) bindings[5]
                , (XEditText) bindings[2]
                , (RadioGroup) bindings[6]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[19]
        );
        // Clears the binding tags mapBindings used to find these views.
        this.realNameEt.setTag(null);
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.companyLabel = (TextView) bindings[1];
        this.companyLabel.setTag(null);
        this.personalLabel = (TextView) bindings[3];
        this.personalLabel.setTag(null);
        this.companyNameEt.setTag(null);
        setRootTag(root);
        // invalidateAll comes after every field is set because the pass it schedules touches all
        // four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask, so the first pass sets all four visibilities from the
            // current flag even if setEditable is never called.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            // 10 matches the id sent by notifyPropertyChanged below; the cast unboxes, so a null
            // value throws NullPointerException instead of setting the flag.
            setEditable((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEditable(boolean editable) {
        // Written before the dirty bit so the scheduled pass sees the new value.
        this.mEditable = editable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean editable = this.mEditable;
        // Worked case: editable false leaves this at VISIBLE (0) and sets its partner to GONE, so
        // personalLabel and realNameEt show.
        int editableViewGONEViewVISIBLE = 0;
        int editableViewVISIBLEViewGONE;

        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (editable) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x20L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x10L;
                }
            }
            if (editable) {
                editableViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                editableViewVISIBLEViewGONE = View.GONE;
            }
            if (editable) {
                editableViewGONEViewVISIBLE = View.GONE;
            }
        } else {
            // With neither bit dirty, both values go unused because the visibility block below is
            // skipped too.
            editableViewVISIBLEViewGONE = 0;
        }
        // The two values are always opposite. Editable true (a company) shows companyLabel and
        // companyNameEt and hides realNameEt and personalLabel; false does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            this.realNameEt.setVisibility(editableViewGONEViewVISIBLE);
            this.companyLabel.setVisibility(editableViewVISIBLEViewGONE);
            this.personalLabel.setVisibility(editableViewGONEViewVISIBLE);
            this.companyNameEt.setVisibility(editableViewVISIBLEViewGONE);
        }
    }
}
