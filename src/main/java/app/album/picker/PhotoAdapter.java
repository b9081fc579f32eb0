/*
 * Shows photos as a grid of square cells, with a camera cell as view type 0 and photo cells after
 * it. A cell's photo is read at items.get(position - 1), one behind the camera row. When
 * selectMode is 0, tapping a photo reports its path. Any other mode shows checkboxes, whose
 * changes the listener can accept or refuse, and a photo tap opens a preview of every item's path
 * starting at the tapped one. The path list for previews is built lazily and dropped whenever the
 * items are replaced.
 */
package app.album.picker;

import com.velnevia.apartment.butler.ctzc.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import app.base.list.BaseListAdapter;
import app.base.list.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import uoko.android.img.lib.DisplayUtil;
import uoko.android.img.lib.Photo;
import uoko.android.img.lib.loader.ImageLoader;

import uoko.android.img.lib.preview.UltraImageView;

public class PhotoAdapter extends BaseListAdapter<Photo, PhotoAdapter.PhotoViewHolder> {

    public PhotoSelectListener selectListener;
    public ImageLoader imageLoader;
    public FrameLayout.LayoutParams itemParams;
    /**
     * 0 hides the checkboxes and sends taps to onPhotoClick; any other value enables selection and
     * preview.
     */
    public int selectMode;
    /**
     * Holds the paths of all items in list order, not only the selected ones. It is null until the
     * first preview tap and reset by setItems.
     */
    public ArrayList<String> selectedPaths;

    public PhotoAdapter(Context context, int selectMode, boolean hasHeader) {
        this.selectMode = selectMode;
        // Sets the inherited header flag so getItemCount and getItemViewType count the camera
        // cell.
        this.hasHeader = hasHeader;

        // Cells are a third of the screen width, e.g. 1080 px gives 360 x 360 cells; the loader is
        // asked for images of the same size.
        int imgWidth = DisplayUtil.screenWidth / 3;
        itemParams = new FrameLayout.LayoutParams(imgWidth, imgWidth);

        imageLoader = ImageLoader.create();
        imageLoader.setError(R.drawable.uoko_lib__ic_image_load_failed);
        imageLoader.setPlaceHolder(R.drawable.uoko_lib__ic_image_loading);
        imageLoader.setSize(imgWidth, imgWidth);
    }

    public void setSelectListener(PhotoSelectListener listener) {
        selectListener = listener;
    }

    @Override
    public void setItems(List<Photo> items) {
        super.setItems(items);
        // Forces the next preview tap to rebuild the path list from the new items.
        selectedPaths = null;
    }

    @Override
    public PhotoViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 0) {
            itemView = inflater.inflate(R.layout.uoko_lib__item_photo_dir_camera, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.uoko_lib__item_photo_dir_item, parent, false);
        }
        return new PhotoViewHolder(itemView);
    }

    @Override
    public void bindItemViewHolder(final PhotoViewHolder holder, int position) {
        if (this.getItemViewType(position) == 0) {
            holder.cameraLayout.setLayoutParams(itemParams);
            holder.cameraLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener != null) {
                        selectListener.onCameraClick();
                    }
                }
            });
        } else {
            final Photo photo = items.get(position - 1);
            holder.itemRoot.setLayoutParams(itemParams);
            // Assumes three columns: positions with remainder 0 or 1 get a 1dp right and bottom
            // gap, and remainder 2 is the right-hand column, so it gets only a bottom gap. For
            // example, position 5 gives 5 % 3 = 2.
            if (position % 3 == 0 || position % 3 == 1) {
                holder.itemRoot.setPadding(0, 0, DisplayUtil.dp(1), DisplayUtil.dp(1));
            } else {
                holder.itemRoot.setPadding(0, 0, 0, DisplayUtil.dp(1));
            }

            holder.photoImage.loadImage(photo.getPath(), imageLoader);
            // A recycled holder still carries the listener for its previous photo; clearing it
            // stops setChecked below from firing that old listener.
            holder.checkBox.setOnCheckedChangeListener(null);

            if (selectMode == 0) {
                // INVISIBLE keeps the checkbox's space in the layout.
                holder.checkBox.setVisibility(View.INVISIBLE);
            } else {
                holder.checkBox.setChecked(photo.isSelected());
                holder.maskView.setVisibility(photo.isSelected() ? View.VISIBLE : View.INVISIBLE);
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Stops recursion when updateCheckState calls setChecked itself. Example:
                        // checking an unselected photo calls updateCheckState. If the listener
                        // refuses, setChecked(false) fires again with false, which equals
                        // photo.isSelected(), so nothing more happens.
                        if (isChecked != photo.isSelected()) {
                            updateCheckState(holder.maskView, holder.checkBox, photo);
                        }
                    }
                });
            }

            holder.photoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectListener == null) {
                        return;
                    }
                    if (selectMode == 0) {
                        selectListener.onPhotoClick(photo.getPath());
                    } else {
                        // Built from every item the first time and reused for later taps. indexOf
                        // returns the first match, so with duplicate paths the preview starts at
                        // the first copy.
                        if (selectedPaths == null) {
                            selectedPaths = new ArrayList<>();
                            for (Photo photo : items) {
                                selectedPaths.add(photo.getPath());
                            }
                        }
                        selectListener.onPreview(selectedPaths, selectedPaths.indexOf(photo.getPath()));
                    }
                }
            });
        }
    }

    // the listener may refuse the change; then the item is shown as unselected
    public final void updateCheckState(View maskView, CheckBox checkBox, Photo photo) {
        // The requested state is the opposite of the photo's current flag.
        boolean newSelect = !photo.isSelected();
        // With no listener set, every change is treated as refused.
        boolean selected = selectListener != null && selectListener.onSelectChange(newSelect, photo.getPath());
        if (selected) {
            photo.setSelected(newSelect);
            maskView.setVisibility(newSelect ? View.VISIBLE : View.INVISIBLE);
            checkBox.setChecked(newSelect);
        } else {
            maskView.setVisibility(View.INVISIBLE);
            checkBox.setChecked(false);
        }
    }

    /**
     * onSelectChange returns whether the requested select or deselect is accepted.
     */
    public interface PhotoSelectListener {
        void onCameraClick();

        boolean onSelectChange(boolean select, String photoPath);

        void onPhotoClick(String photoPath);

        void onPreview(ArrayList<String> photoPaths, int itemPosition);
    }

    /**
     * One holder class serves both layouts. Ids missing from the inflated layout resolve to null,
     * so a camera holder has null photo fields and a photo holder has a null cameraLayout.
     */
    public class PhotoViewHolder extends BaseViewHolder {

        public FrameLayout cameraLayout, itemRoot;
        public UltraImageView photoImage;
        public CheckBox checkBox;
        public View maskView;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            cameraLayout = findView(R.id.uoko_lib__photo_dir_camera_layout);
            itemRoot = findView(R.id.uoko_lib__photo_dir_item_root_layout);
            photoImage = findView(R.id.uoko_lib__photo_dir_item_ultra_img);
            maskView = findView(R.id.uoko_lib__photo_dir_item_mask);
            checkBox = findView(R.id.uoko_lib__photo_dir_item_ck_box);
        }
    }

}
