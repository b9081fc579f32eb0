/*
 * Shows a work order's life records in a paged list that mixes a section layout and an item
 * layout, chosen by the typed base adapter. Rows are identified by id and count as unchanged when
 * their toString output matches. bindItem adds nothing to the base adapter, so the base class
 * alone decides which layout each bean gets.
 */
package app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;

import app.ui.adapter2.BaseLoadMoreAdapter;
import app.ui.adapter2.TypedLoadMoreAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;

import kotlin.jvm.internal.Intrinsics;

public final class WorkOrderLifeAdapter extends TypedLoadMoreAdapter<WorkOrderLifeBean> {

    public WorkOrderLifeAdapter() {
        super(new DiffUtil.ItemCallback<WorkOrderLifeBean>() {
            @Override
            public boolean areContentsTheSame(WorkOrderLifeBean oldItem, WorkOrderLifeBean newItem) {
                return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            }

            @Override
            public boolean areItemsTheSame(WorkOrderLifeBean oldItem, WorkOrderLifeBean newItem) {
                // Ids are compared null-safely, so two records that both have a null id count as
                // the same row.
                return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
            }
        });
    }

    @Override
    public int getAltLayoutId() {
        // Layout for the base adapter's alternate view type; the base class decides which beans
        // get it.
        return R.layout.item_work_order_life_section;
    }

    @Override
    public int getDefaultLayoutId() {
        // Layout for every bean that the base class does not route to the alternate type.
        return R.layout.item_work_order_life_item;
    }

    @Override
    public boolean shouldShowLoadMore() {
        return true;
    }

    @Override
    public void bindItem(BaseLoadMoreAdapter.BindingHolder holder, ViewDataBinding binding, WorkOrderLifeBean bean, int position, int viewType) {
        super.bindItem(holder, binding, bean, position, viewType);
    }
}
