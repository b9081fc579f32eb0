/*
 * Single-choice list of wrapped values that reports each new selection to an optional listener,
 * with no load-more row. The index of the checked row is cached in selectedPosition, starting at
 * -1 for unknown, and each tap rechecks that cache against the items before trusting it. A tap on
 * an unchecked row unchecks the previously checked row, checks the tapped one, rebinds both,
 * stores the new index and then calls the listener.
 */
package app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.view.View;

import app.ui.adapter2.BaseLoadMoreAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.SingleSelectionBean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleSelectionAdapter<T> extends BaseLoadMoreAdapter<SingleSelectionBean<T>>{

    /**
     * May be null; in that case selections are still applied but not reported.
     */
    public final OnItemSelectedListener<T> listener;
    /**
     * -1 means unknown. The field is public, and the tap handler resets it when it is out of range
     * or points at an unchecked row.
     */
    public int selectedPosition;

    public SingleSelectionAdapter(@Nullable OnItemSelectedListener<T> listener) {
        super(new DiffUtil.ItemCallback<SingleSelectionBean<T>>() {
            @Override
            public boolean areContentsTheSame(SingleSelectionBean<T> oldItem, SingleSelectionBean<T> newItem) {
                return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            }

            @Override
            public boolean areItemsTheSame(SingleSelectionBean<T> oldItem, SingleSelectionBean<T> newItem) {
                // No two beans ever count as the same item, so each diff replaces every row.
                return false;
            }
        });
        this.selectedPosition = -1;
        this.listener = listener;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_single_selection;
    }

    @Override
    public boolean shouldShowLoadMore() {
        return false;
    }

    @Override
    public void onBindItem(final BindingHolder holder, ViewDataBinding binding, final SingleSelectionBean<T> bean, int position) {
        super.onBindItem(holder, binding, bean, position);
        if (bean == null) return;

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Tapping the checked row does nothing, and the listener is not called again.
                if (bean.isChecked) return;
                // A cached index that no longer points at a checked row is out of date.
                if (selectedPosition >= getItems().size()
                        || (selectedPosition >= 0 && !getItems().get(selectedPosition).isChecked)) {
                    selectedPosition = -1;
                }
                // Selected position unknown yet: find the checked item in the data
                if (selectedPosition < 0) {
                    // With several checked items the last index wins, e.g. items checked at 0 and
                    // 2 give 2.
                    Iterable data = getItems();
                    int position = 0;
                    for (Object item : data) {
                        int index = position++;
                        SingleSelectionBean<T> selectionItem = (SingleSelectionBean<T>) item;
                        if (selectionItem.isChecked) {
                            selectedPosition = index;
                        }
                    }
                }

                if (selectedPosition >= 0) {
                    // The old bean is unchecked through the item list by index, so this works even
                    // when its row is off screen.
                    getItems().get(selectedPosition).isChecked = false;
                    notifyItemChanged(selectedPosition);
                }

                // The adapter position at tap time is used instead of the bound position, so
                // inserts or moves after the bind still point at the right row.
                final int currentPosition = holder.getAdapterPosition();
                bean.isChecked = true;
                notifyItemChanged(currentPosition);
                // Cached so the next tap can skip the scan.
                selectedPosition = currentPosition;

                // Called after the state change, so the listener sees the bean already checked.
                if (listener != null)
                    listener.onItemSelected(bean);
            }
        });
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(@NonNull SingleSelectionBean<T> data);
    }
}
