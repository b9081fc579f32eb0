/*
 * Binds a layout that shows a contact name, a representative and a social code taken from a
 * UserCenterBean. The view tree is mapped into four slots, all found by binding tag since there is
 * no id map. The array constructor stores the views, clears their tags and invalidates. Bit 0 of
 * the dirty mask marks a new userCenter and bit 1 a full rebind, and either bit refreshes all
 * three texts.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;

public class UserCenterBinding2 extends UserCenterBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Null because every view here is located by its binding tag, so no id-to-slot map is needed.
     */
    public static final SparseIntArray VIEW_IDS = null;

    public long mDirtyFlags = -1L;
    public final LinearLayout container;
    public final TextView contactNameView;
    public final TextView representativeView;
    public final TextView socialCodeView;

    public UserCenterBinding2(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root container at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted here. Other ids return false, and a value of another
        // type fails the cast.
        if (3 == variableId) {
            setUserCenter((UserCenterBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed. Flags 2 still pass the 0x3 test, so every text is refreshed.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public UserCenterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.contactNameView = (TextView) bindings[1];
        this.contactNameView.setTag(null);
        this.representativeView = (TextView) bindings[2];
        this.representativeView.setTag(null);
        this.socialCodeView = (TextView) bindings[3];
        this.socialCodeView.setTag(null);
        setRootTag(root);
        // Runs last so all three text views are assigned before a pass can write to them.
        invalidateAll();
    }

    @Override
    public void setUserCenter(UserCenterBean userCenter) {
        this.userCenter = userCenter;
        synchronized(this) {
            // Bit 0 only defers the update: the views change on the next pass, and a null
            // userCenter clears the three texts there.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, so a null userCenter passes null to each text view instead of
        // leaving the old values.
        String userCenterSocialCode = null;
        com.velnevia.apartment.butler.data.ao.UserCenterBean userCenter = this.userCenter;
        String userCenterRepresentative = null;
        String userCenterContactName = null;

        // Flags 1 after setUserCenter and flags 2 from invalidateAll both pass, so a new bean and
        // a full rebind are handled the same way.
        if ((dirtyFlags & 0x3L) != 0) {

                if (userCenter != null) {
                    // read userCenter.socialCode
                    userCenterSocialCode = userCenter.getSocialCode();
                    // read userCenter.representative
                    userCenterRepresentative = userCenter.getRepresentative();
                    // read userCenter.contactName
                    userCenterContactName = userCenter.getContactName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contactNameView, userCenterContactName);
            TextViewBindingAdapter.setText(this.representativeView, userCenterRepresentative);
            TextViewBindingAdapter.setText(this.socialCodeView, userCenterSocialCode);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
