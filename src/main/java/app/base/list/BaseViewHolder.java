/*
 * A view holder that caches child views by id, so repeated findView calls on the same holder skip
 * the view-tree search.
 */
package app.base.list;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            // Misses are not cached, so an id absent from the layout is searched again on every
            // call.
            if (view != null) {
                views.put(id, view);
            }
        }
        return (V) view;
    }
}
