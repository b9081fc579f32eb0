package app.ui.adapter2;

/**
 * 实现此接口的类将自动绑定到 {@link TypedLoadMoreAdapter}，并匹配对应的数据绑定布局
 */
public interface  ItemTyped {

	/**
	 * 1 selects the alt layout. 10 is reserved for the load-more footer.
	 */
	int getItemType();
}
