/*
 * Extends the footer adapter so that each data row picks its layout from the item's own
 * getItemType: type 1 uses the alternate layout, and every other type except the footer's 10 uses
 * the default layout. Its onCreateViewHolder does not call getItemLayoutId. Once a first page is
 * held, appending skips the diff and announces the new rows with a range insert.
 */
package app.ui.adapter2;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.velnevia.apartment.butler.ctzc.R;

import java.util.List;

public abstract class TypedLoadMoreAdapter<T extends ItemTyped> extends BaseLoadMoreAdapter<T> {

	/**
	 * 重写或返回默认的布局ID
	 */
	public abstract int getDefaultLayoutId();

	/**
	 * 重写或返回ItemViewType等于1时的布局ID
	 */
	public abstract int getAltLayoutId();

	public TypedLoadMoreAdapter(DiffUtil.ItemCallback<T> itemCallback) {
		this(null, itemCallback);
	}

	/**
	 * super(itemCallback) has already submitted null through the base constructor, so the list is
	 * stored and submitted a second time here.
	 */
	public TypedLoadMoreAdapter(List<T> items, DiffUtil.ItemCallback<T> itemCallback) {
		super(itemCallback);
		this.items = items;
		submitList(items);
	}

	/**
	 * 添加数据
	 */
	@Override
	public void addItems(List<T> list) {
		if (list == null || list.isEmpty()) return;
		if (items == null) {
			// The first page is announced by submitList alone.
			super.addItems(list);
			return;
		}
		// Appended in place to the list already submitted, so this notify is the only
		// announcement. With 8 items plus 5 new ones, the range inserted starts at 8 with length 5.
		int originCount = items.size();
		items.addAll(list);
		notifyItemRangeInserted(originCount, list.size());
	}


	@Override
	public int getItemViewType(int position) {
		if (shouldShowLoadMore()) {
			// The footer is checked first because getItem returns null past the data, and calling
			// getItemType on that null would throw.
			if (position == getItemCount() - 1) return 10;
			return getItem(position).getItemType();
		} else {
			return getItem(position).getItemType();
		}
	}

	@Override
	public BaseLoadMoreAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		this.context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewDataBinding binding;

		if (shouldShowLoadMore()) {
			switch (viewType) {
				// 10 为加载更多Item的ViewType
				case 10: {
					binding = DataBindingUtil.inflate(inflater, R.layout.layout_load_more, parent, false);
					break;
				}
				// Here 1 is the item type that selects the alternate layout, and any other
				// non-footer type falls through to the default.
				case 1: {
					binding = DataBindingUtil.inflate(inflater, getAltLayoutId(), parent, false);
					break;
				}
				default: {
					binding = DataBindingUtil.inflate(inflater, getDefaultLayoutId(), parent, false);
					break;
				}
			}
		} else if (viewType == 1) {
			binding = DataBindingUtil.inflate(inflater, getAltLayoutId(), parent, false);
		} else {
			binding = DataBindingUtil.inflate(inflater, getDefaultLayoutId(), parent, false);
		}


		return new BaseLoadMoreAdapter.BindingHolder(binding);
	}

	@Override
	public int getItemLayoutId() {
		// Returns 0 because this class's own onCreateViewHolder never asks for this id.
		return 0;
	}

}
