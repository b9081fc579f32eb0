/*
 * Base RecyclerView adapter holding a list of items plus an optional header row at position 0.
 * Subclasses inflate through the shared inflater in createItemViewHolder and bind in
 * bindItemViewHolder.
 */
package app.base.list;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Null until the first onCreateViewHolder call.
     */
    public LayoutInflater inflater;
    public List<T> items;
    public boolean hasHeader;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);

    public abstract void bindItemViewHolder(VH holder, int position);

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, but the header is still counted, so null items with a
        // header give a count of 1.
        int size = items == null ? 0 : items.size();
        if (hasHeader) {
            size++;
        }
        return size;
    }

    // view type 0 is the header, 1 a regular item
    @Override
    public int getItemViewType(int position) {
        return hasHeader && position == 0 ? 0 : 1;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed from the parent's context before each delegated create, so subclasses can
        // inflate with it.
        inflater = LayoutInflater.from(parent.getContext());
        return createItemViewHolder(parent, viewType);
    }

}
