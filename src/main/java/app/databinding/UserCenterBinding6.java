/*
 * Binds a user center screen. The user center object supplies the tenant name, a masked phone
 * number and a customer type that picks which of two included certificate layouts is visible. A
 * separate user name string goes only to the personal certificate. Bit 0x1 marks a new user
 * center, 0x2 a new user name and 0x4 a full invalidation; masks 0x5 and 0x6 pick the views each
 * change touches. Both certificate bindings receive their values before executeBindingsOn runs
 * them in the same pass, and pending state and invalidation reach both.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.upgrade.CommonUtils;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.xw.repo.widget.BounceScrollView;

public class UserCenterBinding6 extends UserCenterBinding5 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots, 0 to 7; slot 3 (certContainer) holds the personal layout at 4 and the
        // company layout at 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3,
                new String[]{"layout_real_cert_for_personal", "layout_real_cert_for_company"},
                new int[]{4, 5},
                new int[]{R.layout.layout_real_cert_for_personal, R.layout.layout_real_cert_for_company});
        // The avatar image and logout button are found by id at slots 6 and 7 and go straight to
        // the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 6);
        sViewsWithIds.put(R.id.logout_btn, 7);
    }

    public long mDirtyFlags = -1L;
    // views
    public final BounceScrollView scrollView;
    public final TextView nameText;
    public final TextView phoneText;
    public final FrameLayout certContainer;
    public final UserCenterBaseBinding personalCert;
    public final UserCenterBinding companyCert;

    public UserCenterBinding6(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public UserCenterBinding6(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (MaterialButton) bindings[7]
        );
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.certContainer = (FrameLayout) bindings[3];
        this.certContainer.setTag(null);
        this.personalCert = (UserCenterBaseBinding) bindings[4];
        // Attached so a rebind requested by either certificate is scheduled through this binding.
        setContainedBinding(this.personalCert);
        this.companyCert = (UserCenterBinding) bindings[5];
        setContainedBinding(this.companyCert);
        setRootTag(root);
        // Runs last because it invalidates both children, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in both masks, so the next pass sets the name, phone, visibilities and user
            // text.
            mDirtyFlags = 0x4L;
        }
        personalCert.invalidateAll();
        // Both children are marked dirty before the single rebind is scheduled.
        companyCert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, after this binding's own flags.
        if (personalCert.hasPendingBindings()) {
            return true;
        }
        if (companyCert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 3 and 27 match the ones each setter passes to notifyPropertyChanged; a value of the
        // wrong type fails the cast.
        if (3 == variableId) {
            setUserCenter((UserCenterBean) variable);
        } else if (27 == variableId) {
            setUserName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserCenter(UserCenterBean UserCenter) {
        this.userCenter = UserCenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setUserName(String UserName) {
        this.userName = UserName;
        synchronized (this) {
            // 0x2 falls only in the 0x6 mask, so a new name updates the personal certificate's
            // text and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserCenterBean userCenter = this.userCenter;
        String userName = this.userName;
        String userCenterTenantName = null;
        // A new user center or a full invalidation triggers the reads below; a name change alone
        // does not.
        long userCenterDirty = dirtyFlags & 0x5L;
        String commonUtilsMaskCenterUserCenterPhoneNum;
        int personalCertVisibility;
        int companyCertVisibility;

        if (userCenterDirty != 0) {
            String userCenterPhoneNum;
            Integer userCenterCustomerType;
            if (userCenter != null) {
                userCenterTenantName = userCenter.getTenantName();
                userCenterPhoneNum = userCenter.getPhoneNum();
                userCenterCustomerType = userCenter.getCustomerType();
            } else {
                userCenterPhoneNum = null;
                userCenterCustomerType = null;
            }

            // The phone number goes through CommonUtils.maskCenter before it reaches phoneText.
            commonUtilsMaskCenterUserCenterPhoneNum = CommonUtils.maskCenter(userCenterPhoneNum);
            // safeUnbox turns a null customer type into 0, so a null user center or a missing type
            // shows neither certificate.
            int customerType = ViewDataBinding.safeUnbox(userCenterCustomerType);
            // customer type 1 shows the personal certificate, 2 the company one
            boolean isPersonal = customerType == 1;
            // Worked case: type 2 makes isPersonal false and isCompany true, so the personal
            // certificate is GONE and the company one VISIBLE; any value other than 1 or 2 hides
            // both.
            boolean isCompany = customerType == 2;
            if (userCenterDirty != 0) {
                dirtyFlags |= isPersonal ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= isCompany ? 0x10L : 0x8L;
            }
            personalCertVisibility = isPersonal ? View.VISIBLE : View.GONE;
            companyCertVisibility = isCompany ? View.VISIBLE : View.GONE;
        } else {
            commonUtilsMaskCenterUserCenterPhoneNum = null;
            companyCertVisibility = 0;
            personalCertVisibility = 0;
        }
        // A full invalidation (0x4) matches both this mask and 0x5, so every view is refreshed.
        long userNameDirty = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x5L) != 0) {
            // nameText shows the tenant name from the user center, not the separate user name
            // variable.
            TextViewBindingAdapter.setText(this.nameText, userCenterTenantName);
            TextViewBindingAdapter.setText(this.phoneText, commonUtilsMaskCenterUserCenterPhoneNum);
            // Both certificates receive the whole user center whichever one is visible.
            this.personalCert.setUserCenter(userCenter);
            this.personalCert.getRoot().setVisibility(personalCertVisibility);
            this.companyCert.setUserCenter(userCenter);
            this.companyCert.getRoot().setVisibility(companyCertVisibility);
        }
        if (userNameDirty != 0) {
            this.personalCert.setUserText(userName);
        }
        // Children run after receiving their values, and they run even when nothing here was
        // dirty, so their own changes still apply.
        executeBindingsOn(personalCert);
        executeBindingsOn(companyCert);
    }
}
