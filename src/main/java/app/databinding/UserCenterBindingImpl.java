/*
 * Binds the user center layout. It takes a click action and a user center bean, records which of
 * them changed in a bit mask, and on each pass writes the company name, tenant name and customer
 * type into their views and attaches click handlers. Setters OR their bit into dirtyFlags under
 * the instance lock and request a rebind. executeBindings() snapshots and clears the mask under
 * the same lock, then updates only the view groups whose bits are set. Eight views get fixed
 * per-position callbacks on the full pass, while goSureAuthentication receives a reusable
 * forwarder that is rebound on each listener change.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import app.region.ClickAction;
import app.region.ViewBindings;
import app.upgrade.CommonUtils;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.xw.repo.VectorCompatTextView;
import com.xw.repo.widget.BounceScrollView;

/**
 * Flag bits: 1 means listener changed, 2 means userCenter changed, 4 is the full pass set by invalidateAll().
 * Eight views share one position-based click dispatcher.
 */
public class UserCenterBindingImpl extends UserCenterBinding4 implements app.ui.listener.ClickListener.ClickCallback {
    /**
     * The pending-change mask, guarded by synchronized(this). The setters OR bits into it,
     * executeBindings() reads and zeroes it in one locked step, and hasPendingBindings() reports
     * whether it is nonzero.
     */
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped views, the layout root; its tag is cleared in the constructor like the
     * other captured views.
     */
    public final BounceScrollView scrollView;
    /**
     * Slot 5. The parent class has no field for it, and it is written only through
     * ViewBindings.setTenantType() on passes where bit 2 or 4 is set.
     */
    public final TextView typeTv;
    /**
     * Stays null until a pass sees a non-null listener with bit 1 or 4 set.
     */
    public UserCenterBindingImpl.OnClickListenerImpl clickListener;
    /**
     * Each callback is built once in the constructor with this binding as its callback and its own
     * position number, 1 to 8. They are never replaced, so every view keeps the same handler
     * object across passes.
     */
    public final View.OnClickListener callback8;
    public final View.OnClickListener callback4;
    public final View.OnClickListener callback2;
    public final View.OnClickListener callback6;
    public final View.OnClickListener callback5;
    public final View.OnClickListener callback3;
    public final View.OnClickListener callback7;
    public final View.OnClickListener callback1;

    // Binding variable setter by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 5 maps to the listener and id 4 to the user center bean. Any other id is reported as
        // not set, and a value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (5 == variableId) {
            this.setListener((ClickAction)variable);
        } else if (4 == variableId) {
            this.setUserCenter((UserCenterBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // Reports whether bindings are pending.
    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and executeBindings() use.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, and bit 4 alone still selects both masks in executeBindings(): 4 & 5
            // and 4 & 6 are both nonzero.
            this.dirtyFlags = 4;
        }
        // Schedules a binding pass through the base class rather than running executeBindings()
        // here.
        requestRebind();
    }

    public UserCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots. Slots 13 to 15 are looked up by the ids registered in the static block,
        // and slots 0 to 12 have their tags cleared by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public UserCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: for example,
        // accountTv comes from slot 12, hostCompanyTv from slot 1 and helpTv from slot 2.
        super(bindingComponent, root, 0, (VectorCompatTextView)bindings[12], (ImageView)bindings[14], (VectorCompatTextView)bindings[8], (View)bindings[15], (VectorCompatTextView)bindings[10], (TextView)bindings[6], (CardView)bindings[3], (VectorCompatTextView)bindings[11], (AppCompatTextView)bindings[1], (VectorCompatTextView)bindings[7], (AppCompatTextView)bindings[4], (VectorCompatTextView)bindings[9], (VectorCompatTextView)bindings[2], (TextView)bindings[13]);
        // invalidateAll() at the end assigns 4, so the first pass runs as a full pass.
        this.dirtyFlags = -1L;
        // Tags on slots 0 to 12 are set to null once their views are captured; the id-located
        // slots 13 to 15 are left as they are.
        this.accountTv.setTag((Object)null);
        this.collectTv.setTag((Object)null);
        this.settingsTv.setTag((Object)null);
        this.goSureAuthentication.setTag((Object)null);
        this.infoCard.setTag((Object)null);
        this.logoutTv.setTag((Object)null);
        this.hostCompanyTv.setTag((Object)null);
        this.scrollView = (BounceScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        this.typeTv = (TextView)bindings[5];
        this.typeTv.setTag((Object)null);
        this.orderTv.setTag((Object)null);
        this.tenantTv.setTag((Object)null);
        this.couponTv.setTag((Object)null);
        this.helpTv.setTag((Object)null);
        // Associates this binding with root, so the data binding library can find the binding
        // again from that view.
        this.setRootTag(root);
        // The callbacks are created before invalidateAll(), so they are non-null when a pass with bit 4
        // installs them.
        this.callback8 = new app.ui.listener.ClickListener(this, 8);
        this.callback4 = new app.ui.listener.ClickListener(this, 4);
        this.callback2 = new app.ui.listener.ClickListener(this, 2);
        this.callback6 = new app.ui.listener.ClickListener(this, 6);
        this.callback5 = new app.ui.listener.ClickListener(this, 5);
        this.callback3 = new app.ui.listener.ClickListener(this, 3);
        this.callback7 = new app.ui.listener.ClickListener(this, 7);
        this.callback1 = new app.ui.listener.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setListener(ClickAction listener) {
        // The field is written before the lock is taken. A pass already running may miss the new
        // value, but the bit set next ensures that another pass follows.
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Uses id 5, the same id setVariable() maps to the listener.
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setUserCenter(UserCenterBean userCenter) {
        // Same pattern as setListener(), using bit 2 and property id 4.
        this.userCenter = userCenter;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    // Applies pending bindings.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both fields are copied into locals after the flags snapshot, so the whole pass works
        // with one value of each even if a setter runs meanwhile.
        ClickAction clickAction = this.listener;
        OnClickListenerImpl listenerNameTvAndroidViewViewOnClickListener = null;
        UserCenterBean userCenterBean = this.userCenter;
        Integer userCenterCustomerType = null;
        String userCenterTenantName = null;
        String userCenterCompanyName = null;
        // Bits 1 and 4. For example, flags 1 after setListener() give 1 & 5 = 1, and the full-pass
        // flags 4 give 4 & 5 = 4.
        long listenerFlags = dirtyFlags & 5L;
        if (listenerFlags != 0L && clickAction != null) {
            // One forwarder is created lazily and reused. Rebinding swaps its target, so goSureAuthentication
            // keeps the same instance.
            if (this.clickListener == null) {
                this.clickListener = new OnClickListenerImpl();
            }

            listenerNameTvAndroidViewViewOnClickListener = this.clickListener.bind(clickAction);
        }

        // Example: after setUserCenter alone the flags are 2. Then 2 & 6 runs this block, while 2
        // & 5 is zero and goSureAuthentication is left alone.
        long userCenterFlags = dirtyFlags & 6L;
        // With a null bean the three values stay null, so the views below are cleared instead of
        // keeping the previous user's data.
        if (userCenterFlags != 0L && userCenterBean != null) {
            userCenterCustomerType = userCenterBean.getCustomerType();
            userCenterTenantName = userCenterBean.getTenantName();
            userCenterCompanyName = userCenterBean.getCompanyName();
        }

        // Only the full pass reaches this block. Setter calls alone set bit 1 or bit 2, so they
        // never re-attach these handlers or recompute the margin.
        if ((dirtyFlags & 4L) != 0L) {
            this.accountTv.setOnClickListener(this.callback8);
            this.collectTv.setOnClickListener(this.callback4);
            this.settingsTv.setOnClickListener(this.callback6);
            this.infoCard.setOnClickListener(this.callback2);
            this.logoutTv.setOnClickListener(this.callback7);
            // The top margin is the status bar height plus the result of dpToPx(48); for example,
            // 63 and 144 give 207.
            ViewBindings.setTopMargin(this.hostCompanyTv, CommonUtils.getStatusBarHeight() + CommonUtils.dpToPx(48));
            this.orderTv.setOnClickListener(this.callback3);
            this.couponTv.setOnClickListener(this.callback5);
            this.helpTv.setOnClickListener(this.callback1);
        }

        // A null listener sets goSureAuthentication's listener to null. The other views keep their callbacks,
        // which then do nothing.
        if (listenerFlags != 0L) {
            this.goSureAuthentication.setOnClickListener(listenerNameTvAndroidViewViewOnClickListener);
        }

        if (userCenterFlags != 0L) {
            TextViewBindingAdapter.setText(this.hostCompanyTv, userCenterCompanyName);
            // getCustomerType() yields an Integer, so setTenantType() can receive null here.
            ViewBindings.setTenantType(this.typeTv, userCenterCustomerType);
            TextViewBindingAdapter.setText(this.tenantTv, userCenterTenantName);
        }

    }

    /**
     * Receives the position of the callback that fired. Each case from 1 to 8 reads this.listener
     * at click time and forwards the view to it, so replacing the listener takes effect on those
     * eight views without a rebind. Any other position is ignored.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            // Going by the assignments in executeBindings(), position 1 is helpTv, 2 infoCard, 3
            // orderTv, 4 collectTv, 5 couponTv, 6 settingsTv, 7 logoutTv and 8 accountTv.
            case 1: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 2: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 3: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 4: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 5: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 6: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 7: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 8: {
                ClickAction listener = this.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            default:
                break;
        }

    }

    // Observable field change hook.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given 0 local
        // fields.
        return false;
    }

    static {
        sIncludes = null;
        // Only slots 13 to 15 get an id entry; slots 0 to 12 are captured without one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.avatar_iv, 14);
        sViewsWithIds.put(R.id.divider1, 15);
    }

    /**
     * A reusable View.OnClickListener that forwards clicks to whichever ClickAction was last
     * passed to bind().
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public ClickAction listener;

        /**
         * Stores the action and returns this, or null when the action is null, so the caller can
         * pass the result straight to setOnClickListener().
         */
        public UserCenterBindingImpl.OnClickListenerImpl bind(ClickAction listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click to the action stored by the latest bind() call.
            this.listener.onClick(arg0);
        }
    }
}
