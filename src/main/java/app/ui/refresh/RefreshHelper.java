/*
 * Ties swipe-to-refresh, a RecyclerView and a StatusView into page-based loading. Pulling to
 * refresh resets page to 1, and scrolling to the bottom moves to the next page. Both paths call
 * the listener's loadMore, so the listener must read page. Each result goes through
 * handleResource. It rolls the page back on error or empty results, marks the last page when a
 * list holds fewer than 10 items, and then calls finishRefresh to update the spinner and the
 * adapter footer. The constructor installs the layout manager, and attachScrollListener must run
 * after an adapter is set.
 */
package app.ui.refresh;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import app.ui.adapter2.LoadMoreView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

import data.resource.Resource;

import java.util.List;

public class RefreshHelper implements PagingCallback, RefreshMarker {

	public PagingCallback listener;

	public SwipeRefreshLayout swipeRefresh;
	public StatusView statusView;
	public RecyclerView recyclerView;
	public LinearLayoutManager layoutManager;

	// 当前加载页数
	public int page = 1;
	// 是否已经加载到最后一页
	public boolean lastPage;
	// 加载更多状态：0 初始，1 加载中，2 加载完成
	public int loadMoreState = 0;
	/**
	 * Stays null unless the adapter implements LoadMoreView when attachScrollListener runs. In
	 * that case the footer calls are skipped.
	 */
	public LoadMoreView loadMoreAdapter;

	/**
	 * Only the first loading state shows the StatusView. Later loading states hide it, so
	 * refreshes keep the list visible.
	 */
	public boolean firstLoad = true;



	public RefreshHelper(PagingCallback listener,
						 SwipeRefreshLayout swipeRefresh,
						 RecyclerView recyclerView,
						 StatusView statusView) {
		this.listener = listener;
		this.swipeRefresh = swipeRefresh;
		this.recyclerView = recyclerView;
		this.statusView = statusView;

		setupRefresh();
	}




	public void resetFirstLoad() {
		firstLoad = true;
	}

	public void setPage(int page) {
		this.page = page;
	}


	@Override
	public void reload() {
		listener.reload();
	}

	@Override
	public void loadMore() {
		listener.loadMore();
	}


	/**
	 * Calls loadMore instead of reload, so a refresh reaches the listener as a request for page 1.
	 */
	public final void resetPage() {
		page = 1;
		loadMore();
	}

	/**
	 * Does nothing once lastPage is set, so page never moves past the last page.
	 */
	public final void goToNextPage() {
		if (!lastPage) {
			page++;
			loadMore();
		}
	}


	public void attachScrollListener() {
		// 初始化 ScrollListener
		RecyclerView.Adapter adapter;
		if ((adapter = recyclerView.getAdapter()) == null) {
			throw new IllegalArgumentException("You must set an Adapter to" +
														" RecyclerView before calling this method !");
		}

		if (adapter instanceof LoadMoreView) {
			loadMoreAdapter = (LoadMoreView) adapter;
		}

		// Reset so that a new attach can load more pages again.
		lastPage = false;
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);

				// State 1 blocks a repeat trigger while a page is loading. finishRefresh sets the
				// state to 2, which allows the next trigger.
				if (!lastPage && loadMoreState != 1) {

					// 到达底部
					if (dy > 0
								&& layoutManager.findLastVisibleItemPosition() + 1 >= layoutManager.getItemCount()) {
						// 滑动到底部，开始加载更多
						loadMoreState = 1;

						// Deferred to a later pass of the main loop so that the adapter
						// notification does not run inside the scroll callback.
						RefreshHelper.this.recyclerView.post(() -> {
							if (loadMoreAdapter != null) {
								loadMoreAdapter.setLoadMoreEnabled(true);
							}
							goToNextPage();
						});
					}
				}
			}
		});
	}

	public int getPage() {
		return page;
	}

	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	public boolean isFirstPage() {
		return page == 1;
	}

	public void handleResource(Resource resource) {

		// Without a StatusView nothing is handled, and finishRefresh is skipped as well.
		if (statusView == null) {
			return;
		}

		showStatus(resource);

		// A loading state returns before finishRefresh, so the spinner and footer keep their
		// loading state.
		if (resource.isLoading()) {
			if (firstLoad) {
				statusView.setVisibility(View.VISIBLE);
				firstLoad = false;
			} else if (statusView.getVisibility() == View.VISIBLE) {
				statusView.setVisibility(View.INVISIBLE);
			}
			return;
		}

		if (resource.isSuccess()) {

			if (swipeRefresh.getVisibility() != View.VISIBLE) {
				swipeRefresh.setVisibility(View.VISIBLE);
			}

			if (resource.getData() instanceof List) {
				// Pages are treated as 10 items long. A result of 7 items sets lastPage, while
				// exactly 10 allows another request.
				lastPage = ((List) resource.getData()).size() < 10;
			}

		} else if (resource.isError()) {
			// A failed later page steps page back, so the next scroll asks for the same page
			// again. A failed first page hides the list instead.
			if (page > 1) page--;
			else if (swipeRefresh.getVisibility() == View.VISIBLE) {
				swipeRefresh.setVisibility(View.INVISIBLE);
			}

		} else if (resource.isEmpty()) {

			// An empty later page means the previous page was the last one.
			if (page > 1) {
				page--;
				lastPage = true;
			} else if (swipeRefresh.getVisibility() != View.VISIBLE) {
				swipeRefresh.setVisibility(View.VISIBLE);
			}

		}

		finishRefresh();
	}

	public final void finishRefresh() {
		// Page 1 is shown by the swipe spinner and later pages by the footer, also when a failed
		// or empty later page has just been rolled back to page 1.
		if (isFirstPage()) {
			swipeRefresh.setRefreshing(false);
		}
		if (!isFirstPage() || loadMoreState == 1) {
			loadMoreState = 2;
			if (loadMoreAdapter != null) {
				loadMoreAdapter.setLoadMoreEnabled(false);
			}
		}

		if (loadMoreAdapter != null) {
			loadMoreAdapter.setLoadFinished(lastPage);
		}
	}


	/**
	 * 将 {@link Resource} 的状态传递给 StatusView
	 * @param resource
	 */
	public void showStatus(Resource resource) {
		if (statusView == null) return;
		statusView.setDataResourceDownward(resource);
	}

	public void showLoading() {
		showStatus(Resource.loading());
	}

	public boolean isRefreshing() {
		return swipeRefresh.isRefreshing();
	}




	public final void setupRefresh() {
		Context context = swipeRefresh.getContext();
		swipeRefresh.setColorSchemeColors(
				ContextCompat.getColor(context, R.color.colorPrimary),
				ContextCompat.getColor(context, R.color.colorAccent));
		// The spinner's end position is 80dp, converted with the system display metrics.
		swipeRefresh.setProgressViewEndTarget(false, (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				80f,
				Resources.getSystem().getDisplayMetrics()));
		swipeRefresh.setOnRefreshListener(this::resetPage);

		// 取消越界拖动效果
		recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
		// Replaces any layout manager already on the RecyclerView. The scroll listener reads this
		// field.
		layoutManager = new SafeLinearLayoutManager(context, RecyclerView.VERTICAL,false);
		recyclerView.setLayoutManager(layoutManager);
	}

	public static class SafeLinearLayoutManager extends LinearLayoutManager {

		public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
			super(context, orientation, reverseLayout);
		}

		@Override
		public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
			// Index errors during layout are swallowed, so that layout pass is dropped instead of
			// crashing the app.
			try {
				super.onLayoutChildren(recycler, state);
			} catch (IndexOutOfBoundsException e) {
				// 忽略布局时的越界异常
			}
		}
	}


}
