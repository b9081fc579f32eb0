/*
 * ImageView that loads an image by path through the shared ImageManager, using a default loader
 * built once from placeholder and error attributes whenever the caller passes none. loadImage
 * records the path in url, which getCacheBitmap then uses to look up a cached bitmap sized to the
 * view's current width and height.
 */
package uoko.android.img.lib.preview;

import com.velnevia.apartment.butler.ctzc.R;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import uoko.android.img.lib.loader.ImageLoader;
import uoko.android.img.lib.loader.ImageManager;

public class UltraImageView extends AppCompatImageView {

    public String url;

    private ImageLoader defaultLoader;

    public UltraImageView(Context context) {
        this(context, null);
    }

    public UltraImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UltraImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ImageManager.getInstance().init(context);

        int placeholder = R.drawable.uoko_lib__ic_image_loading;
        int error = R.drawable.uoko_lib__ic_image_load_failed;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UltraImageView,
                    defStyleAttr, 0);
            // Attribute values override the built-in loading and failed drawables only when
            // present.
            placeholder = a.getResourceId(R.styleable.UltraImageView_uiv_placeHolder, placeholder);
            error = a.getResourceId(R.styleable.UltraImageView_uiv_error, error);
            a.recycle();
        }

        ImageLoader loader = ImageLoader.create();
        loader.setPlaceHolder(placeholder);
        loader.setError(error);
        defaultLoader = loader;
    }

    public Bitmap getCacheBitmap() {
        ImageLoader loader = ImageLoader.create();
        // Before layout both sizes are 0, so the cache lookup uses a zero size.
        loader.setSize(getWidth(), getHeight());
        return ImageManager.getInstance().getCache().getBitmap(url, loader);
    }

    public String getUrl() {
        return url;
    }

    public String getCachePath() {
        return null;
    }

    public void loadImage(String path, ImageLoader loader) {
        url = path;
        // A null loader falls back to the default built in the constructor.
        ImageManager.getInstance().load(this, path, loader != null ? loader : defaultLoader);
    }
}
