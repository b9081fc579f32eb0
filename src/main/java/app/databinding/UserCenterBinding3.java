/*
 * Shows a user's details in four TextViews. titleText gets the certificate gender,
 * customerTypeView gets the customer type through ViewBindings.setTenantType, certificateNumView
 * gets the certificate number after CommonUtils.maskCenterLong, and nameView gets userText. In
 * mDirtyFlags, 0x1 comes from setUserText, 0x2 from setUserCenter and 0x4 from invalidateAll.
 * executeBindings takes and clears them under the lock and updates only the views each mask
 * selects.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;

public class UserCenterBinding3 extends UserCenterBaseBinding{
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final android.util.SparseIntArray sViewsWithIds = null;
    
    public final android.widget.LinearLayout container;
    public final android.widget.TextView customerTypeView;
    public final android.widget.TextView certificateNumView;
    public final android.widget.TextView nameView;
    public long mDirtyFlags = -1L;
    
    public UserCenterBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    public UserCenterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to the base class, which keeps it as titleText. Slots 0 to 3 are kept here,
        // all mapped without an id table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
        );
        this.titleText.setTag(null);
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.customerTypeView = ((android.widget.TextView) bindings[1]);
        this.customerTypeView.setTag(null);
        this.certificateNumView = ((android.widget.TextView) bindings[2]);
        this.certificateNumView.setTag(null);
        this.nameView = ((android.widget.TextView) bindings[3]);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Two ids are accepted: 27 stores userText and 3 stores userCenter, and any other id
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setUserText((String) variable);
        }
        else if (3 == variableId) {
            setUserCenter((UserCenterBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setUserText(String userText) {
        this.userText = userText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    @Override
    public void setUserCenter(UserCenterBean userCenter) {
        this.userCenter = userCenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so a setter running during the pass cannot mix
        // old and new values within it.
        java.lang.String userText = this.userText;
        com.velnevia.apartment.butler.data.ao.UserCenterBean userCenter = this.userCenter;
        java.lang.String userCentercertificateNum = null;
        java.lang.Integer userCentercustomerType = null;
        java.lang.String userCenterCertificateGender = null;
    
        // 0x6 is 0x2 together with 0x4. The three user center views are refreshed when the bean
        // changes or on a full invalidation, but not when only userText changes.
        if ((dirtyFlags & 0x6L) != 0) {
        
                    if (userCenter != null) {
                        // read userCenter.certificateNum
                        userCentercertificateNum = userCenter.getCertificateNum();
                        // read userCenter.customerType
                        userCentercustomerType = userCenter.getCustomerType();
                        // read userCenter.CertificateGender
                        userCenterCertificateGender = userCenter.getCertificateGender();
                    }
                    // Runs even when userCenter is null, in which case maskCenterLong receives
                    // null.
                    userCentercertificateNum = app.upgrade.CommonUtils.maskCenterLong(userCentercertificateNum);
            }
        if ((dirtyFlags & 0x6L) != 0) {
        
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userCenterCertificateGender);
            app.region.ViewBindings.setTenantType(this.customerTypeView, userCentercustomerType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.certificateNumView, userCentercertificateNum);
        }
        // 0x5 is 0x1 together with 0x4. For example, setUserText sets 0x1, which matches 0x5 but
        // not 0x6, so only nameView is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userText);
        }
    }
}
