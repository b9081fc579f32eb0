/*
 * Drives a RecyclerView ListAdapter that holds its own reference to the data list next to the
 * submitted one and can add one footer row after the data rows. The footer row has view type 10.
 * It is inflated from the load-more layout and bound as ProgressTextBinding from the two public
 * flags. Data rows are inflated from the subclass layout and sent through bindItem. bindItem runs
 * three empty hooks in a fixed order and then sets data-binding variable 24 to the entity. Callers
 * change the flags through the LoadMoreView setters, and each setter refreshes only the last row.
 */
package app.ui.adapter2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ProgressTextBinding;

import com.velnevia.apartment.butler.ctzc.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLoadMoreAdapter<T> extends ListAdapter<T, BaseLoadMoreAdapter.BindingHolder>
		implements LoadMoreView {

	// 是否显示加载更多
	public boolean loadMoreEnabled;
	// 是否加载完成
	public boolean loadFinished;

	/**
	 * Null until the first view holder is created, because only onCreateViewHolder assigns it.
	 */
	public Context context;
	/**
	 * May be null. It is the same list instance given to setItems or the constructor, so addItems
	 * and clear change the caller's list in place.
	 */
	public List<T> items;


	/**
	 * ===== 子类重写以下方法
	 * =======================================================================
	 */


	// 是否在列表末尾显示加载更多的Item
	public abstract boolean shouldShowLoadMore();


	/**
	 * 返回item的布局ID
	 *
	 * @return 返回item的布局ID
	 */
	public abstract int getItemLayoutId();




	/**
	 * Keeps the generated binding so that bind calls can reach its views and variables without
	 * looking them up again.
	 */
	public static class BindingHolder extends RecyclerView.ViewHolder {
		public final ViewDataBinding binding;

		public BindingHolder(ViewDataBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

		public ViewDataBinding getBinding() {
			return binding;
		}
	}

	public Context getContext() {
		return context;
	}

	public List<T> getItems() {
		return items;
	}

	public BaseLoadMoreAdapter(DiffUtil.ItemCallback<T> itemCallback) {
		this(null, itemCallback);
	}

	public BaseLoadMoreAdapter(List<T> items, DiffUtil.ItemCallback<T> itemCallback) {
		super(itemCallback);
		this.items = items;
		// A null list is accepted and shows no rows.
		submitList(items);
	}

	/**
	 * 输入新的数据，将刷新RecyclerView
	 *
	 * @param newItems 新的数据
	 */
	public void setItems(List<T> newItems) {
		items = newItems;
		submitList(items);
	}

	/**
	 * 添加数据
	 */
	public void addItems(List<T> newItems) {
		if (newItems == null || newItems.isEmpty()) return;
		if (items == null) {
			items = new ArrayList<>(newItems);
			submitList(items);
		} else {
			items.addAll(newItems);
			// A fresh copy is submitted because ListAdapter ignores a submit of the instance it
			// already holds.
			submitList(new ArrayList<>(items));
		}
	}

	/**
	 * @return RecyclerView item数量，如果显示加载更多，则数量+1
	 */
	@Override
	public int getItemCount() {
		// With no data the footer is hidden too. Ten items with the footer enabled give 11 rows.
		if (items == null || items.isEmpty()) return 0;
		return shouldShowLoadMore() ? items.size() + 1 : items.size();
	}


	/**
	 * 数据数量
	 */
	public int getDataCount() {
		return items == null || items.isEmpty() ? 0 : items.size();
	}

	@Override
	public BaseLoadMoreAdapter.BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		this.context = parent.getContext();
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewDataBinding binding;

		// View type 10 only means a footer while shouldShowLoadMore is true. Otherwise every row
		// uses the item layout.
		if (shouldShowLoadMore()) {
			switch (viewType) {
				// 10 为加载更多Item的ViewType
				case 10: {
					binding = DataBindingUtil.inflate(inflater, R.layout.layout_load_more, parent, false);
					break;
				}
				default: {
					binding = DataBindingUtil.inflate(inflater, getItemLayoutId(), parent, false);
					break;
				}
			}
		} else {
			binding = DataBindingUtil.inflate(inflater, getItemLayoutId(), parent, false);
		}
		return new BindingHolder(binding);
	}


	@Override
	public void onBindViewHolder(BaseLoadMoreAdapter.BindingHolder holder, int position) {

		// The footer binding is cast to ProgressTextBinding, so the load-more layout must produce
		// that binding class. The error flag is set once there are at least 10 data rows.
		int viewType = holder.getItemViewType();
		if (viewType == 10) {
			// 初始化加载布局
			((ProgressTextBinding) holder.getBinding()).messageText.setVisibility(View.INVISIBLE);
			((ProgressTextBinding) holder.getBinding()).setError(getDataCount() >= 10);

			((ProgressTextBinding) holder.getBinding()).setLoading(loadMoreEnabled);

			((ProgressTextBinding) holder.getBinding()).setEmpty(loadFinished);
		} else {
			// Goes through the overridden getItem, which returns null rather than throwing for
			// positions past the submitted list.
			bindItem(
					holder,
					holder.getBinding(),
					getItem(position),
					position,
					viewType);
			// Applies the bound values in this frame rather than on the next one, so recycled rows
			// do not flash old data.
			holder.getBinding().executePendingBindings();
		}
	}



	/**
	 * 绑定Item，自动绑定 entity，子类在此方法中绑定更多数据
	 */
	public void bindItem(BaseLoadMoreAdapter.BindingHolder holder,
						 ViewDataBinding binding,
						 T entity,
						 int position,
						 int viewType) {
		onBindItem(holder, binding, entity, position);
		bindItem(binding, entity, position);
		onBindLoadMore(binding, entity, position);
		// The entity is set after the three hooks, so a hook cannot override this variable.
		binding.setVariable(24, entity);
	}

	public void onBindItem(BaseLoadMoreAdapter.BindingHolder holder,
						   ViewDataBinding binding,
						   T entity,
						   int position) {
	}

	public void bindItem(ViewDataBinding binding, T entity, int position) {
	}

	public void onBindLoadMore(ViewDataBinding binding, T entity, int position) {
	}


	@Override
	public int getItemViewType(int position) {
		// The last position is the footer. For example, 5 items give a count of 6, and position 5
		// returns 10.
		return shouldShowLoadMore() && position == getItemCount() - 1 ? 10 : 0;
	}


	@Override
	public void setLoadMoreEnabled(boolean loadMoreEnabled) {
		// Only a real change triggers a refresh, and it targets the last row, which is where the
		// footer sits.
		if (this.loadMoreEnabled != loadMoreEnabled) {
			this.loadMoreEnabled = loadMoreEnabled;
			notifyItemChanged(getItemCount() - 1);
		}
	}

	@Override
	public void setLoadFinished(boolean loadFinished) {
		if (this.loadFinished != loadFinished) {
			this.loadFinished = loadFinished;
			notifyItemChanged(getItemCount() - 1);
		}
	}

	@Override
	public T getItem(int position) {
		// Falls back to the held items, then to null instead of throwing, for positions outside
		// the submitted list, such as the footer position.
		T entity;
		try {
			entity = super.getItem(position);
		} catch (IndexOutOfBoundsException e) {
			entity = items != null && position < items.size() ? items.get(position) : null;
		}
		return entity;
	}

	public void clear() {
		// Submits null first, then empties the held list in place, so any list the caller passed
		// in is emptied too.
		submitList(null);
		if (items != null && !items.isEmpty())
			items.clear();
	}
}
