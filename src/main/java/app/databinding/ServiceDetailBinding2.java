/*
 * Shows a ServiceDetailBean on a detail screen built from this layout plus two included layouts,
 * each with its own child binding. setServiceDetail stores the bean and sets dirty bit 0x1;
 * invalidateAll sets 0x2 and also invalidates both children. executeBindings splits the bean into
 * its base info, work order log and appraisal parts. It hands the first two parts to the child
 * bindings, writes status, log and appraisal texts into this layout's views, then runs both
 * children at once. hasPendingBindings reports work left in this binding or in either child.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.ViewBindings;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;
import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;
import com.xw.repo.VectorCompatTextView;

public class ServiceDetailBinding2 extends ServiceDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The two included layouts sit inside slot 1, the content LinearLayout, and their bindings
        // land in slots 7 and 8. Slots 9 to 21 are views found by id only, for 22 slots in all.
        sIncludes.setIncludes(1
            , new String[] {"layout_service_detail_basic_info", "item_work_order_life_item"}
            , new int[] {7, 8}
            , new int[] {R.layout.layout_service_detail_basic_info, R.layout.item_work_order_life_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 9);
        sViewsWithIds.put(R.id.form_container, 10);
        sViewsWithIds.put(R.id.evaluation_info_layout, 11);
        sViewsWithIds.put(R.id.tv1, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv3, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.rating_bar, 16);
        sViewsWithIds.put(R.id.tv5, 17);
        sViewsWithIds.put(R.id.go_work_order_life_list_tv, 18);
        sViewsWithIds.put(R.id.bottom_ops_layout, 19);
        sViewsWithIds.put(R.id.left_ops_btn, 20);
        sViewsWithIds.put(R.id.right_ops_btn, 21);
    }

    public final LinearLayout contentLayout2;
    public final ConstraintLayout rootLayout2;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView actionText;
    public final TextView nameText;
    public final TextView appraiseText;

    public final ServiceBaseInfoBinding basicInfoBinding;
    public final WorkOrderLifeBinding workOrderLifeBinding;

    public long mDirtyFlags = -1L;

    public ServiceDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ServiceDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[10]
            , (VectorCompatTextView) bindings[18]
            , (MaterialButton) bindings[20]
            , (SimpleRatingBar) bindings[16]
            , (MaterialButton) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[1];
        this.contentLayout2.setTag(null);

        this.basicInfoBinding = (ServiceBaseInfoBinding) bindings[7];
        // Registers each included binding as contained in this one, so a rebind the child requests
        // is routed through this binding.
        setContainedBinding(this.basicInfoBinding);
        this.workOrderLifeBinding = (WorkOrderLifeBinding) bindings[8];
        setContainedBinding(this.workOrderLifeBinding);

        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.nameText = (TextView) bindings[5];
        this.nameText.setTag(null);
        this.appraiseText = (TextView) bindings[6];
        this.appraiseText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since this binding runs
        // both children from executeBindings.
        if (basicInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (workOrderLifeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, because their views are bound only through them and a
        // full refresh must reach those views as well.
        basicInfoBinding.invalidateAll();
        workOrderLifeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setServiceDetail((ServiceDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServiceDetail(ServiceDetailBean serviceDetail) {
        this.mServiceDetail = serviceDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 34 and schedules one combined pass instead of binding
        // immediately.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setter running during this
            // pass leaves a bit for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WorkOrderLifeBean workOrderLife = null;
        Integer baseInfoStatusCode = null;
        ServiceDetailBean serviceDetail = this.mServiceDetail;
        String workOrderLifeDateAndTime = null;
        ServiceDetailBean.BaseInfo baseInfo = null;
        String workOrderLifeWhomAndAction = null;
        String appraiseAppraiser = null;
        String appraiseAppraiseContent = null;
        ServiceDetailBean.Evaluation appraise = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each nested part is read only if its parent is non-null. A null bean or a null
                // part leaves the dependent values null instead of throwing.
                if (serviceDetail != null) {
                    // read serviceDetail.workorderLogVO
                    workOrderLife = serviceDetail.getWorkorderLogVO();
                    // read serviceDetail.workorderBaseInfoVO
                    baseInfo = serviceDetail.getWorkorderBaseInfoVO();
                    // read serviceDetail.workorderAppraiseVO
                    appraise = serviceDetail.getWorkorderAppraiseVO();
                }

                if (workOrderLife != null) {
                    // read workOrderLife.dateAndTime
                    workOrderLifeDateAndTime = workOrderLife.getDateAndTime();
                    // read workOrderLife.whomAndAction
                    workOrderLifeWhomAndAction = workOrderLife.getWhomAndAction();
                }

                // statusCode is kept as an Integer, so a missing base info passes null through to
                // ViewBindings.setOrderStatus.
                if (baseInfo != null) {
                    // read baseInfo.statusCode
                    baseInfoStatusCode = baseInfo.getStatusCode();
                }

                if (appraise != null) {
                    // read appraise.appraiser
                    appraiseAppraiser = appraise.getAppraiser();
                    // read appraise.appraiseContent
                    appraiseAppraiseContent = appraise.getAppraiseContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The children receive their part even when it is null. With a null bean, all four
                // texts here are also set to null.
                this.basicInfoBinding.setBaseInfo(baseInfo);
                this.workOrderLifeBinding.setWorkOrderLife(workOrderLife);
                ViewBindings.setOrderStatus(this.statusText, baseInfoStatusCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, workOrderLifeDateAndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, workOrderLifeWhomAndAction);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, appraiseAppraiser);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.appraiseText, appraiseAppraiseContent);
        }
        // Running the children here, after their variables were set above, makes both included
        // layouts show the same bean in the same pass as this layout. This line runs even when no
        // bit of this binding was set, so pending work in a child alone is still flushed.
        executeBindingsOn(basicInfoBinding);
        executeBindingsOn(workOrderLifeBinding);
    }
}
