package app.ui.adapter2;

/**
 * Implemented by adapters whose footer shows RefreshHelper's paging state.
 */
public interface LoadMoreView {

	/**
	 * 设置可加载更多
	 *
	 * @param loadEnabled true标示可加载，Item将显示加载提示
	 */
	void setLoadMoreEnabled(boolean loadEnabled);

	/**
	 * 设置加载完成
	 */
	void setLoadFinished(boolean loadFinished);

}
