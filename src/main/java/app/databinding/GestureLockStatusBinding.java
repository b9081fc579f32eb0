/*
 * Binds the gesture lock status screen: the enabled flag switches which controls are visible, and
 * the text variable goes through CommonUtils.maskCenter into the hint text. Each setter stores its
 * value, sets its own dirty bit (0x1 for enabled, 0x2 for text) and requests a rebind, while
 * invalidateAll sets 0x4. executeBindings then applies only the parts whose bit, or the invalidate
 * bit, is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.upgrade.CommonUtils;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.GestureLockView;

public class GestureLockStatusBinding extends GestureLockBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.userAvatarIv, 6);
    }

    // views
    public final ConstraintLayout rootLayout;

    public GestureLockStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public GestureLockStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow GestureLockBinding's constructor order, not the slot order: slot 4
        // cancel, 3 lock view, 1 hint, 6 avatar, 2 message, 5 confirm.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (GestureLockView) bindings[3]
                , (TextView) bindings[1]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (Button) bindings[5]
        );
            this.cancelButton.setTag(null);
            this.gestureLock.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.hintText.setTag(null);
            this.messageText.setTag(null);
            this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone causes both the visibility block and the hint text to be applied,
                // since both masks in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable ids of enabled and text
        if (12 == variableId) {
            // The value is unboxed to boolean, so a null value for id 12 throws.
            setEnabled((boolean) variable);
        }
        else if (30 == variableId) {
            // Ids 12 and 30 must match the ids notified in setEnabled and setText.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting together under the lock keeps a setter's bit that arrives
            // meanwhile for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String maskCenterText = null;
        boolean enabled = this.enabled;
        java.lang.String text = this.text;
        int changeVisibilityEnabledInt8 = 0;
        int changeVisibilityEnabledInt4 = 0;


        // Mask 0x5 is the enabled bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (enabled) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read !enabled ? 4 : 0
            changeVisibilityEnabledInt8 = !enabled ? View.INVISIBLE : View.VISIBLE;
            // read enabled ? 4 : 0
            changeVisibilityEnabledInt4 = enabled ? View.INVISIBLE : View.VISIBLE;
        }
        // Mask 0x6 is the text bit plus the invalidate bit, so changing only enabled leaves the
        // hint text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read CommonUtils.maskCenter(text)
            maskCenterText = CommonUtils.maskCenter(text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.cancelButton.setVisibility(changeVisibilityEnabledInt4);
            this.gestureLock.setVisibility(changeVisibilityEnabledInt4);
            this.messageText.setVisibility(changeVisibilityEnabledInt4);
            this.confirmButton.setVisibility(changeVisibilityEnabledInt8);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, maskCenterText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
