/*
 * ViewPager that shows one page per image path, loading each through the shared ImageManager with
 * a placeholder and error drawable taken from XML attributes or built-in defaults. showPhotos must
 * run first: it stores the list and installs the adapter, and setOnImagePageSelectedListener reads
 * that list at once. Each page is a new PreviewItemView that gets the tap listener current at
 * creation and hides its progress bar when the load succeeds or fails. Page selections reach
 * pageListener through one internal OnPageChangeListener.
 */
package uoko.android.img.lib.preview;

import com.velnevia.apartment.butler.ctzc.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import uoko.android.img.lib.loader.ImageLoadListener;
import uoko.android.img.lib.loader.ImageLoader;
import uoko.android.img.lib.loader.ImageManager;
import app.preview.widget.PreviewItemView;

public class UImagePreviewPager extends ViewPager {

    public OnImagePageSelectedListener pageListener;
    public OnImageTapedListener tapListener;
    public int placeHolderRes, errorRes;
    public List<String> photos;
    private OnPageChangeListener pageChangeListener;

    public UImagePreviewPager(Context context) {
        this(context, null);
    }

    public UImagePreviewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Every constructor initialises the ImageManager singleton before any page can load
        // through it.
        ImageManager.getInstance().init(context);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UImagePreviewPager);
            // With attributes but no placeholder given, the id is 0, while the no-attribute branch
            // uses the loading drawable; the error drawable defaults to the load-failed image
            // either way.
            placeHolderRes = a.getResourceId(R.styleable.UImagePreviewPager_uipp_placeHolder, 0);
            errorRes =
                    a.getResourceId(R.styleable.UImagePreviewPager_uipp_error, R.drawable
                            .uoko_lib__ic_image_load_failed);
            a.recycle();
        } else {
            placeHolderRes = R.drawable.uoko_lib__ic_image_loading;
            errorRes = R.drawable.uoko_lib__ic_image_load_failed;
        }
    }

    public OnImagePageSelectedListener getOnImagePageSelectedListener() {
        return pageListener;
    }

    public void setOnImagePageSelectedListener(OnImagePageSelectedListener listener) {
        this.pageListener = listener;
        if (pageListener != null) {
            // Fires once immediately for the current page, so photos must already be set by
            // showPhotos.
            pageListener.onImagePageSelected(photos.get(getCurrentItem()), getCurrentItem());
            // The internal listener is created and added only once; later calls just replace
            // pageListener, which it reads on each selection.
            if (pageChangeListener == null) {
                pageChangeListener = new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset,
                                               int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // pageListener may be cleared on detach or by passing null, hence the
                        // check.
                        if (pageListener != null) {
                            pageListener.onImagePageSelected(photos.get(position), position);
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                addOnPageChangeListener(pageChangeListener);
            }
        }
    }

    /**
     * Read only when a page is instantiated, so pages already built keep the listener they were
     * given.
     */
    public void setOnImageTapedListener(OnImageTapedListener listener) {
        tapListener = listener;
    }

    public void showPhotos(List<String> photos, int index) {
        // A null or empty list is ignored, leaving any earlier list and adapter in place.
        if (photos != null && !photos.isEmpty()) {
            this.photos = photos;
            // Keeps one page on each side of the current one alive, so adjacent images are loaded
            // ahead of a swipe.
            setOffscreenPageLimit(1);
            setAdapter(new ImagePagerAdapter());
            setCurrentItem(index);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        pageListener = null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touch events the pager cannot handle are ignored instead of crashing
        try {
            // A failure inside the parent's touch handling is treated as "do not intercept", so
            // the gesture stays with the child.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static interface OnImagePageSelectedListener {
        void onImagePageSelected(String path, int index);
    }

    public static interface OnImageTapedListener {
        void onImageTaped();
    }

    public class ImagePagerAdapter extends PagerAdapter {
        public ImagePagerAdapter() {

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Reports zero pages while no list has been stored.
            return photos != null ? photos.size() : 0;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // Each position gets a fresh view, removed again in destroyItem; returning the view
            // itself is what lets isViewFromObject compare by identity.
            final PreviewItemView itemView = new PreviewItemView(container.getContext());
            itemView.setOnImageTapedListener(tapListener);
            container.addView(itemView);
            String path = photos.get(position);
            ImageLoader loader = ImageLoader.create();
            loader.setPlaceHolder(placeHolderRes);
            loader.setError(errorRes);
            loader.setListener(new ImageLoadListener() {
                @Override
                public void onLoadSuccess() {
                    itemView.getProgressBar().setVisibility(GONE);
                }

                @Override
                public void onLoadFailed(Exception e) {
                    itemView.getProgressBar().setVisibility(GONE);
                }
            });
            ImageManager.getInstance().load(itemView.getPhotoView(), path, loader);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
