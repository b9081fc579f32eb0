/*
 * Concrete binding that fills sixteen text views from one service base-info bean. Plain fields are
 * copied straight through, while five time fields each fall back to the bean's placeholder text
 * when null. executeBindings takes the dirty flags under lock and records each time's null state
 * as extra bits in its local copy. It reads the placeholder only when one of those bits shows a
 * missing time, then sets the text of every view. A null bean leaves every view with null text.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;

public class ServiceDetailBindingImpl extends ServiceBaseInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-mapped views; the container and the sixteen text views fill slots 0 to 16.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView closeTime;
    public final TextView code;
    public final TextView acceptTime;
    public final TextView sponsorName;
    public final TextView handler;
    public final TextView name;
    public final TextView status;
    public final TextView source;
    public final TextView acceptor;
    public final TextView handStartTime;
    public final TextView handlerPhone;
    /**
     * This view shows the sponsor time, or the placeholder text when the sponsor time is null, as
     * assigned in executeBindings.
     */
    public final TextView placeHolder;
    public final TextView handEndTime;
    public final TextView sponsorType;
    public final TextView sponsorPhone;
    public final TextView acceptorPhone;
    public long mDirtyFlags = -1L;
    
    public ServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: the container at 0 and the text views at 1 to 16, in the order of the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each view's tag is cleared once the view is stored in its field, and setRootTag registers
     * this binding on the root view.
     */
    public ServiceDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.closeTime = (TextView) bindings[16];
        this.closeTime.setTag(null);
        this.code = (TextView) bindings[1];
        this.code.setTag(null);
        this.acceptTime = (TextView) bindings[13];
        this.acceptTime.setTag(null);
        this.sponsorName = (TextView) bindings[5];
        this.sponsorName.setTag(null);
        this.handler = (TextView) bindings[10];
        this.handler.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.status = (TextView) bindings[4];
        this.status.setTag(null);
        this.source = (TextView) bindings[3];
        this.source.setTag(null);
        this.acceptor = (TextView) bindings[8];
        this.acceptor.setTag(null);
        this.handStartTime = (TextView) bindings[14];
        this.handStartTime.setTag(null);
        this.handlerPhone = (TextView) bindings[11];
        this.handlerPhone.setTag(null);
        this.placeHolder = (TextView) bindings[12];
        this.placeHolder.setTag(null);
        this.handEndTime = (TextView) bindings[15];
        this.handEndTime.setTag(null);
        this.sponsorType = (TextView) bindings[7];
        this.sponsorType.setTag(null);
        this.sponsorPhone = (TextView) bindings[6];
        this.sponsorPhone.setTag(null);
        this.acceptorPhone = (TextView) bindings[9];
        this.acceptorPhone.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is assigned, because the first pass
        // writes to all of them.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag. No method stores flags 0x4 through 0x800 in this field;
            // they exist only in the local copy during a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id accepted; any other id returns false and stores nothing.
        if (1 == variableId) {
            setBaseInfo((ServiceDetailBean.BaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setBaseInfo(ServiceDetailBean.BaseInfo BaseInfo) {
        this.mBaseInfo = BaseInfo;
        synchronized(this) {
            // Setting 0x1 before requestRebind makes the next pass reread every getter;
            // notifyPropertyChanged(1) informs registered observers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    /**
     * No observable fields are registered, because the local field count is 0, so there is nothing
     * to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The lock pairs with the one in setBaseInfo, so a concurrent set is either seen by this
        // pass or left for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps the pass on one bean if setBaseInfo replaces it partway through.
        ServiceDetailBean.BaseInfo baseInfo = mBaseInfo;
        // Every string starts null, so any branch that is not taken leaves its view with null
        // text.
        String baseInfoCloseTime = null;
        String baseInfoCode = null;
        String baseInfoAcceptTime = null;
        String baseInfoSponsorName = null;
        String baseInfoHandler = null;
        String baseInfoName = null;
        String baseInfoStatus = null;
        String baseInfoSource = null;
        String baseInfoAcceptor = null;
        // The five booleans are true when the matching time is null. They stay false when the mask
        // is zero, but in that case no view is set.
        boolean baseInfoAcceptTimeJavaLangObjectNull = false;
        String baseInfoSponsorType = null;
        boolean baseInfoHandStartTimeJavaLangObjectNull = false;
        String baseInfoHandStartTime = null;
        String baseInfoHandlerPhone = null;
        String baseInfoPlaceHolder = null;
        boolean baseInfoHandEndTimeJavaLangObjectNull = false;
        String baseInfoSponsorPhone = null;
        String baseInfoAcceptorPhone = null;
        boolean baseInfoCloseTimeJavaLangObjectNull = false;
        String baseInfoHandEndTime = null;
        String baseInfoSponsorTime = null;
        boolean baseInfoSponsorTimeJavaLangObjectNull = false;

        // Either a new bean (0x1) or a full invalidate (0x2) rereads all fields; otherwise every
        // string stays null and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every getter is skipped, so all five times count as missing
                // below.
                if (baseInfo != null) {
                    // read baseInfo.sponsorName
                    baseInfoSponsorName = baseInfo.getSponsorName();
                    // read baseInfo.acceptTime
                    baseInfoAcceptTime = baseInfo.getAcceptTime();
                    // read baseInfo.closeTime
                    baseInfoCloseTime = baseInfo.getCloseTime();
                    // read baseInfo.handler
                    baseInfoHandler = baseInfo.getHandler();
                    // read baseInfo.handEndTime
                    baseInfoHandEndTime = baseInfo.getHandEndTime();
                    // read baseInfo.name
                    baseInfoName = baseInfo.getName();
                    // read baseInfo.source
                    baseInfoSource = baseInfo.getSource();
                    // read baseInfo.sponsorTime
                    baseInfoSponsorTime = baseInfo.getSponsorTime();
                    // read baseInfo.sponsorPhone
                    baseInfoSponsorPhone = baseInfo.getSponsorPhone();
                    // read baseInfo.acceptor
                    baseInfoAcceptor = baseInfo.getAcceptor();
                    // read baseInfo.sponsorType
                    baseInfoSponsorType = baseInfo.getSponsorType();
                    // read baseInfo.handStartTime
                    baseInfoHandStartTime = baseInfo.getHandStartTime();
                    // read baseInfo.handlerPhone
                    baseInfoHandlerPhone = baseInfo.getHandlerPhone();
                    // read baseInfo.code
                    baseInfoCode = baseInfo.getCode();
                    // read baseInfo.status
                    baseInfoStatus = baseInfo.getStatus();
                    // read baseInfo.acceptorPhone
                    baseInfoAcceptorPhone = baseInfo.getAcceptorPhone();
                }
            // read (baseInfo.acceptTime) == (null)
            baseInfoAcceptTimeJavaLangObjectNull = ((baseInfoAcceptTime) == (null));
            // read (baseInfo.closeTime) == (null)
            baseInfoCloseTimeJavaLangObjectNull = ((baseInfoCloseTime) == (null));
            // read (baseInfo.handEndTime) == (null)
            baseInfoHandEndTimeJavaLangObjectNull = ((baseInfoHandEndTime) == (null));
            // read (baseInfo.sponsorTime) == (null)
            baseInfoSponsorTimeJavaLangObjectNull = ((baseInfoSponsorTime) == (null));
            // read (baseInfo.handStartTime) == (null)
            baseInfoHandStartTimeJavaLangObjectNull = ((baseInfoHandStartTime) == (null));
            // These bits go only into the local copy, so they last for this pass alone and never
            // affect hasPendingBindings.
            if((dirtyFlags & 0x3L) != 0) {
                if(baseInfoAcceptTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(baseInfoCloseTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(baseInfoHandEndTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(baseInfoSponsorTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(baseInfoHandStartTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the placeholder is only needed when one of the times is missing
        if ((dirtyFlags & 0xaa8L) != 0) {

                // 0xaa8 is 0x8 | 0x20 | 0x80 | 0x200 | 0x800, the five null bits. Example: with
                // closeTime null and the other times present, 0x80 is set, and 0x80 & 0xaa8 is
                // nonzero, so the placeholder is read. The bean check is still needed because a
                // null bean sets all five null bits.
                if (baseInfo != null) {
                    // read baseInfo.placeHolder
                    baseInfoPlaceHolder = baseInfo.getPlaceHolder();
                }
        }
        // These hold the text actually shown for the five times after the placeholder fallback.
        String baseInfoAcceptTime11 = null;
        String baseInfoCloseTime11 = null;
        String baseInfoHandEndTime11 = null;
        String baseInfoHandStartTime11 = null;
        String baseInfoSponsorTime11 = null;

        // Each time uses its own value, or the placeholder when it is null. With a null bean the
        // placeholder is also null, so all five stay null.
        if((dirtyFlags & 0x3L) != 0) {
            if(baseInfoAcceptTimeJavaLangObjectNull) {
                baseInfoAcceptTime11 = baseInfoPlaceHolder;
            }
            else {
                baseInfoAcceptTime11 = baseInfoAcceptTime;
            }
            if(baseInfoHandEndTimeJavaLangObjectNull) {
                baseInfoHandEndTime11 = baseInfoPlaceHolder;
            }
            else {
                baseInfoHandEndTime11 = baseInfoHandEndTime;
            }
            if(baseInfoCloseTimeJavaLangObjectNull) {
                baseInfoCloseTime11 = baseInfoPlaceHolder;
            }
            else {
                baseInfoCloseTime11 = baseInfoCloseTime;
            }
            if(baseInfoHandStartTimeJavaLangObjectNull) {
                baseInfoHandStartTime11 = baseInfoPlaceHolder;
            }
            else {
                baseInfoHandStartTime11 = baseInfoHandStartTime;
            }
            // This result goes to the placeHolder view, since no view carries the sponsor time's
            // own name.
            if(baseInfoSponsorTimeJavaLangObjectNull) {
                baseInfoSponsorTime11 = baseInfoPlaceHolder;
            }
            else {
                baseInfoSponsorTime11 = baseInfoSponsorTime;
            }
        }
        // Example: a bean whose closeTime is null and whose placeholder is "-" shows "-" in
        // closeTime, while the other views get their getters' values.
        if ((dirtyFlags & 0x3L) != 0) {

            // All sixteen views are set in one block, so the screen reflects a single bean; null
            // values are passed to setText as they are.
            TextViewBindingAdapter.setText(this.closeTime, baseInfoCloseTime11);
            TextViewBindingAdapter.setText(this.code, baseInfoCode);
            TextViewBindingAdapter.setText(this.acceptTime, baseInfoAcceptTime11);
            TextViewBindingAdapter.setText(this.sponsorName, baseInfoSponsorName);
            TextViewBindingAdapter.setText(this.handler, baseInfoHandler);
            TextViewBindingAdapter.setText(this.name, baseInfoName);
            TextViewBindingAdapter.setText(this.status, baseInfoStatus);
            TextViewBindingAdapter.setText(this.source, baseInfoSource);
            TextViewBindingAdapter.setText(this.acceptor, baseInfoAcceptor);
            TextViewBindingAdapter.setText(this.handStartTime, baseInfoHandStartTime11);
            TextViewBindingAdapter.setText(this.handlerPhone, baseInfoHandlerPhone);
            TextViewBindingAdapter.setText(this.placeHolder, baseInfoSponsorTime11);
            TextViewBindingAdapter.setText(this.handEndTime, baseInfoHandEndTime11);
            TextViewBindingAdapter.setText(this.sponsorType, baseInfoSponsorType);
            TextViewBindingAdapter.setText(this.sponsorPhone, baseInfoSponsorPhone);
            TextViewBindingAdapter.setText(this.acceptorPhone, baseInfoAcceptorPhone);
        }
    }
    /* flag mapping
        flag 0 (0x1L): baseInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): acceptTime != null
        flag 3 (0x8L): acceptTime == null
        flag 4 (0x10L): handEndTime != null
        flag 5 (0x20L): handEndTime == null
        flag 6 (0x40L): closeTime != null
        flag 7 (0x80L): closeTime == null
        flag 8 (0x100L): handStartTime != null
        flag 9 (0x200L): handStartTime == null
        flag 10 (0x400L): sponsorTime != null
        flag 11 (0x800L): sponsorTime == null
    flag mapping end*/
}
