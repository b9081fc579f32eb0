package uoko.android.img.lib.loader;

/**
 * Told when ImageManager has shown an image or given up on it.
 */
public interface ImageLoadListener {

    void onLoadSuccess();

    void onLoadFailed(Exception e);
}
