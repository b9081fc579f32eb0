/*
 * Binds one service log record into a thirteen-slot constraint layout. The record supplies four
 * detail texts and a status name. Its status code sets the rating button's and the price text's
 * visibility and goes to timeText through ViewBindings.setOrderStatus. setServiceLog marks bit 0x1
 * and invalidateAll sets 2. executeBindings snapshots and clears the mask, computes every value
 * when either bit was set, and writes them in one block. Slots not kept here go to the parent,
 * whose fields goRatingBtn, statusText, timeText and priceText this class writes.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ServiceLogBean;

public class ServiceLogItemBinding extends ServiceLogBinding {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 9 to 12 are located by view id, not by tag.
        viewIdMap.put(R.id.divider, 9);
        viewIdMap.put(R.id.tv1, 10);
        viewIdMap.put(R.id.tv2, 11);
        viewIdMap.put(R.id.tv3, 12);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final TextView sponsorTimeView;
    public final TextView acceptTimeView;
    public final TextView acceptorView;
    public final TextView acceptorPhoneView;

    public ServiceLogItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }

    public ServiceLogItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight slots go to the parent in its parameter order. goRatingBtn, statusText, timeText
        // and priceText are parent fields filled from them.
        super(bindingComponent, root, 0, (View) bindings[9], (MaterialButton) bindings[8]
                , (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[10]
                , (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[6]);
        // Tags are also cleared on views owned by the parent, once the parent constructor has
        // assigned them.
        this.goRatingBtn.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sponsorTimeView = (TextView) bindings[3];
        this.sponsorTimeView.setTag(null);
        this.acceptTimeView = (TextView) bindings[4];
        this.acceptTimeView.setTag(null);
        this.acceptorView = (TextView) bindings[5];
        this.acceptorView.setTag(null);
        this.acceptorPhoneView = (TextView) bindings[7];
        this.acceptorPhoneView.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsFrozen = 0;
        // Flags are copied and zeroed under the lock, so a setServiceLog during the pass re-marks
        // bit 0x1 and causes another pass.
        synchronized (this) {
            dirtyFlagsFrozen = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int actionButtonVISIBLE = 0;
        java.lang.Integer statusTextValue = null;
        com.velnevia.apartment.butler.data.ao.ServiceLogBean serviceLogValue = this.serviceLog;
        java.lang.String serviceLogAcceptor = null;
        boolean apartmentButlerDataAoServiceLogBeanSubmitIn2 = false;
        java.lang.String serviceLogAcceptorPhone = null;
        java.lang.String serviceLogSponsorTime = null;
        boolean apartmentButlerDataAoServiceLogBeanAppraisalGTE5 = false;
        java.lang.String serviceLogAcceptTime = null;
        java.lang.String serviceLogName = null;
        // statusCode 5 or above shows goRatingBtn, and below 3 hides priceText. For example, code
        // 4 gives button gone and price shown, and code 6 shows both.
        if ((dirtyFlagsFrozen & 0x3L) != 0) {
            // With no record, statusCode stays null and safeUnbox turns it into 0. The button is
            // then gone, and because 0 is below 3 the price text is hidden.
            if (serviceLogValue != null) {
                // read serviceLog.statusCode
                statusTextValue = serviceLogValue.getStatusCode();
                // read serviceLog.acceptor
                serviceLogAcceptor = serviceLogValue.getAcceptor();
                // read serviceLog.name
                serviceLogName = serviceLogValue.getName();
                // read serviceLog.acceptTime
                serviceLogAcceptTime = serviceLogValue.getAcceptTime();
                // read serviceLog.acceptorPhone
                serviceLogAcceptorPhone = serviceLogValue.getAcceptorPhone();
                // read serviceLog.sponsorTime
                serviceLogSponsorTime = serviceLogValue.getSponsorTime();
            }


            // read ViewDataBinding.safeUnbox(serviceLog.statusCode) >= 5
            apartmentButlerDataAoServiceLogBeanAppraisalGTE5 = ViewDataBinding.safeUnbox(statusTextValue) >= 5;
            // read ViewDataBinding.safeUnbox(serviceLog.statusCode) < 3
            apartmentButlerDataAoServiceLogBeanSubmitIn2 = ViewDataBinding.safeUnbox(statusTextValue) < 3;
            if((dirtyFlagsFrozen & 0x3L) != 0) {
                if(apartmentButlerDataAoServiceLogBeanAppraisalGTE5) {
                        dirtyFlagsFrozen |= 0x8L;
                }
                else {
                        dirtyFlagsFrozen |= 0x4L;
                }
            }
            if((dirtyFlagsFrozen & 0x3L) != 0) {
                if(apartmentButlerDataAoServiceLogBeanSubmitIn2) {
                        dirtyFlagsFrozen |= 0x10L;
                }
                else {
                        dirtyFlagsFrozen |= 0x20L;
                }
            }


            // read (ViewDataBinding.safeUnbox(serviceLog.statusCode) >= 5) ? View.VISIBLE : View.GONE
            actionButtonVISIBLE = ((apartmentButlerDataAoServiceLogBeanAppraisalGTE5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written together on the same condition, so a pass with flags 0 leaves them
        // as they were.
        if ((dirtyFlagsFrozen & 0x3L) != 0) {
                this.goRatingBtn.setVisibility(actionButtonVISIBLE);
                TextViewBindingAdapter.setText(this.sponsorTimeView, serviceLogSponsorTime);
                TextViewBindingAdapter.setText(this.acceptTimeView, serviceLogAcceptTime);
                TextViewBindingAdapter.setText(this.acceptorView, serviceLogAcceptor);
                TextViewBindingAdapter.setText(this.acceptorPhoneView, serviceLogAcceptorPhone);
                // The record's name goes to statusText. The boxed statusCode, which may be null,
                // is handed to setOrderStatus for timeText.
                TextViewBindingAdapter.setText(this.statusText, serviceLogName);
                ViewBindings.setOrderStatus(this.timeText, statusTextValue);
            // read (ViewDataBinding.safeUnbox(serviceLog.statusCode) < 3) ? View.GONE : View.VISIBLE
            this.priceText.setVisibility(((apartmentButlerDataAoServiceLogBeanSubmitIn2) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted; other ids return false. A value that is not a ServiceLogBean
        // makes the cast throw.
        if (24 == variableId) {
            setServiceLog((com.velnevia.apartment.butler.data.ao.ServiceLogBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the record, then marks bit 0x1 so the pass started by requestRebind reads it. Null is
     * accepted and binds as status 0.
     */
    public void setServiceLog(com.velnevia.apartment.butler.data.ao.ServiceLogBean serviceLog) {
        this.serviceLog = serviceLog;
        synchronized (this) {
            long tmp0 = dirtyFlags | 0x1L;
            dirtyFlags = tmp0;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long tmp0 = dirtyFlags;
            return tmp0 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, dropping a pending 0x1; both bits meet the same 0x3
            // check.
            long tmp0 = 2;
            dirtyFlags = tmp0;
        }
        requestRebind();
    }

}
