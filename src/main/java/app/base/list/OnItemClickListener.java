/*
 * Callback for a row click, receiving the row's holder, adapter position and item.
 */
package app.base.list;

public interface OnItemClickListener<T> {
    void onItemClick(BaseViewHolder holder, int position, T item);
}
