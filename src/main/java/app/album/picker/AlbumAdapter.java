/*
 * Lists photo directories as album rows, each showing the directory name, its count as a hint with
 * a unit suffix, a selection marker and a cover image. Row clicks go to an optional listener with
 * the holder, position and directory. selectItem keeps the selected flag on the chosen directory
 * only and refreshes the old and new rows so their markers update.
 */
package app.album.picker;

import com.velnevia.apartment.butler.ctzc.R;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.list.BaseListAdapter;
import app.base.list.BaseViewHolder;
import app.base.list.OnItemClickListener;

import uoko.android.img.lib.PhotoDirectory;
import uoko.android.img.lib.loader.ImageLoader;

import uoko.android.img.lib.preview.UltraImageView;

public class AlbumAdapter extends BaseListAdapter<PhotoDirectory, AlbumAdapter.AlbumViewHolder> {

    /**
     * One loader is shared by every row to load cover images.
     */
    public ImageLoader imageLoader = ImageLoader.create();
    public OnItemClickListener<PhotoDirectory> listener;

    @Override
    public AlbumViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.uoko_lib__item_photo_dir, parent, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(AlbumViewHolder holder, int position) {
        final PhotoDirectory item = items.get(position);
        holder.nameText.setText(item.getName());
        holder.countText.setHint(item.getCount() + "张");
        holder.indexIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
        holder.albumImage.loadImage(item.getCoverPath(), imageLoader);
        // The listener is read when the click happens, so one set after binding still gets clicks;
        // while it is null, clicks do nothing.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(holder, position, item);
                }
            }
        });
    }

    /**
     * Example: with four directories where index 2 is selected, selectItem(1) records 2 as
     * oldSelection, sets only index 1 to selected and refreshes rows 2 and 1. If nothing was
     * selected before, only the new row is refreshed.
     */
    public void selectItem(int position) {
        int oldSelection = -1;
        for (int i = 0; i < items.size(); i++) {
            // Only the first selected index found is kept, but every other directory is still
            // cleared below.
            if (oldSelection < 0) {
                oldSelection = items.get(i).isSelected() ? i : -1;
            }
            if (i == position) {
                items.get(i).setSelected(true);
            } else {
                items.get(i).setSelected(false);
            }
        }
        if (oldSelection >= 0) {
            notifyItemChanged(oldSelection);
        }
        notifyItemChanged(position);
    }

    public void setOnItemClickListener(OnItemClickListener<PhotoDirectory> listener) {
        this.listener = listener;
    }

    /**
     * Views are resolved once in the constructor through the holder's id cache.
     */
    public class AlbumViewHolder extends BaseViewHolder {

        public LinearLayout rootLayout;
        public UltraImageView albumImage;
        public ImageView indexIcon;
        public TextView nameText, countText;

        public AlbumViewHolder(View itemView) {
            super(itemView);
            rootLayout = findView(R.id.uoko_lib_item_photo_dir_root_layout);
            albumImage = findView(R.id.iv_album_la);
            indexIcon = findView(R.id.iv_index_la);
            nameText = findView(R.id.tv_name_la);
            countText = findView(R.id.tv_count_la);
        }
    }
}
