/*
 * Lists selectable beans in one of two layouts and toggles their checked flag on tap, with no
 * load-more row. In multi mode a tap flips the tapped bean. In single mode, a tap on an unchecked
 * bean clears every checked bean in the items and then checks the tapped one. The checked state
 * lives on the beans themselves; the adapter only asks for rebinding through notifyItemChanged.
 */
package app.ui.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.view.View;

import app.ui.adapter2.BaseLoadMoreAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.SelectionBean;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdapter extends BaseLoadMoreAdapter<SelectionBean> {

    /**
     * Fixed at construction, this flag picks both the row layout and the click behaviour.
     */
    public final boolean multiSelect;

    public SelectionAdapter(boolean multiSelect) {
        super(new DiffUtil.ItemCallback<SelectionBean>() {
            @Override
            public boolean areContentsTheSame(SelectionBean oldItem, SelectionBean newItem) {
                return Intrinsics.areEqual(oldItem.toString(), newItem.toString());
            }

            @Override
            public boolean areItemsTheSame(SelectionBean oldItem, SelectionBean newItem) {
                // No two beans ever count as the same item, so a diff treats every update as
                // removing the old rows and inserting new ones.
                return false;
            }
        });
        this.multiSelect = multiSelect;
    }

    @Override
    public int getItemLayoutId() {
        return multiSelect ? R.layout.item_selection_multi : R.layout.item_selection_single;
    }

    @Override
    public boolean shouldShowLoadMore() {
        return false;
    }

    @Override
    public void onBindItem(final BindingHolder holder, ViewDataBinding binding, final SelectionBean bean, int position) {
        super.onBindItem(holder, binding, bean, position);
        // The base binding runs even for a null bean; no listener is set in that case.
        if (bean == null) return;

        if (multiSelect) {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Flip and rebind only this row. getAdapterPosition is read at tap time, so it
                    // follows moves made since the bind.
                    boolean newState = !bean.isChecked();
                    bean.setChecked(newState);
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        } else {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Tapping the already checked row keeps it checked, so in single mode a tap
                    // never clears the selection.
                    if (bean.isChecked()) return;
                    // Single choice: uncheck whatever was checked before
                    int oldPosition = -1;
                    Iterable data = getItems();
                    int position = 0;
                    // Every item is scanned and unchecked if checked; oldPosition keeps the index
                    // of the last checked item found.
                    for (Object item : data) {
                        int index = position++;
                        SelectionBean selectionItem = (SelectionBean) item;
                        if (selectionItem.isChecked()) {
                            selectionItem.setChecked(false);
                            oldPosition = index;
                        }
                    }
                    if (oldPosition >= 0) {
                        notifyItemChanged(oldPosition);
                    }
                    // The tapped bean is checked after the scan, so the scan cannot clear it.
                    bean.setChecked(true);
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }
    }

}
