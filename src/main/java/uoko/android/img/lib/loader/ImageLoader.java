package uoko.android.img.lib.loader;

/**
 * Options of one load: placeholder and error drawables, decode size (0 = full size) and listener.
 */
public class ImageLoader {

    int placeHolder, error, width, height;
    ImageLoadListener listener;

    public static ImageLoader create() {
        return new ImageLoader();
    }

    public void setPlaceHolder(int res) {
        placeHolder = res;
    }

    public void setError(int res) {
        error = res;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setListener(ImageLoadListener listener) {
        this.listener = listener;
    }
}
