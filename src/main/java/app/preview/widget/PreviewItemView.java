/*
 * A preview cell that inflates its layout into itself, with a zoomable photo view and a progress
 * bar exposed through getters. Taps on the photo are forwarded to an optional listener. The one-
 * and two-argument constructors chain to the three-argument one, so every instance inflates and
 * wires the layout the same way.
 */
package app.preview.widget;

import com.velnevia.apartment.butler.ctzc.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;


import uoko.android.img.lib.preview.UImagePreviewPager;

public class PreviewItemView extends FrameLayout {

    public PhotoView photoView;
    public ProgressBar progressBar;

    /**
     * May be null, in which case photo taps are ignored.
     */
    public UImagePreviewPager.OnImageTapedListener tapListener;

    public PreviewItemView(Context context) {
        this(context, null);
    }

    public PreviewItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Attaching to this frame makes the layout's views its children, which is why findViewById
        // on this view finds them.
        LayoutInflater.from(context).inflate(R.layout.uoko_lib__item_image_previewer, this, true);
        progressBar = (ProgressBar) findViewById(R.id.uoko_lib__image_previewer__progress_bar);
        photoView = (PhotoView) findViewById(R.id.uoko_lib__image_previewer__photo_view);
        // The tap listener field is read at tap time, so setOnImageTapedListener can be called at
        // any point after construction.
        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (tapListener != null) {
                    tapListener.onImageTaped();
                }
            }
        });
    }

    public PhotoView getPhotoView() {
        return photoView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public void setOnImageTapedListener(UImagePreviewPager.OnImageTapedListener tapListener) {
        this.tapListener = tapListener;
    }
}
