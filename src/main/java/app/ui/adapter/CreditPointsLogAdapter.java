/*
 * Shows credit point change log entries in a paged list with the load-more row enabled, using the
 * item_credit_points_change_log layout. Rows are matched by creation time and count as unchanged
 * when their toString output matches. bindItem adds nothing beyond the base adapter's work.
 */
package app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;

import app.ui.adapter2.BaseLoadMoreAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.CreditPointsBean;

import kotlin.jvm.internal.Intrinsics;

public final class CreditPointsLogAdapter extends BaseLoadMoreAdapter<CreditPointsBean.PointsLogBean> {


    public CreditPointsLogAdapter() {
        super(new DiffUtil.ItemCallback<CreditPointsBean.PointsLogBean>() {
            @Override
            public boolean areContentsTheSame(CreditPointsBean.PointsLogBean oldItem, CreditPointsBean.PointsLogBean newItem) {
                // Any field left out of toString is ignored when deciding whether a row needs
                // rebinding.
                return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            }

            @Override
            public boolean areItemsTheSame(CreditPointsBean.PointsLogBean oldItem, CreditPointsBean.PointsLogBean newItem) {
                // Creation time is the row identity, so entries with equal times, including two
                // null times, count as the same item.
                return Intrinsics.areEqual(oldItem.getCreateTime(), newItem.getCreateTime());
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_credit_points_change_log;
    }

    @Override
    public void bindItem(ViewDataBinding binding, CreditPointsBean.PointsLogBean pointsLogBean, int position) {
        super.bindItem(binding, pointsLogBean, position);
    }

    @Override
    public boolean shouldShowLoadMore() {
        return true;
    }
}
