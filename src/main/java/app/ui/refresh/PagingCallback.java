package app.ui.refresh;

/**
 * 加载回调
 */
public interface PagingCallback {

	/**
	 * 刷新 回调
	 */
	void reload();

	/**
	 * 加载更多 回调
	 */
	void loadMore();
}
