/*
 * Turns an image path into a bitmap on an ImageView. A load first tags the view with its path,
 * then takes the cached bitmap if one exists for that path and size; otherwise it shows the
 * placeholder and hands decoding to a small thread pool. The pool thread decodes, caches the
 * bitmap on success, and posts the outcome back to the main thread, where it is applied only if
 * the view's tag still equals that path. The listener is told of success or failure on every path,
 * including the null-path and cache-hit cases.
 */
package uoko.android.img.lib.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads local files or http(s) images off the main thread, scaled down to the loader's size, and
 * keeps the decoded bitmaps in a memory cache keyed on path and size.
 */
public final class ImageManager {

    /**
     * One instance per process, so every caller shares the executor, handler and cache below.
     */
    private static final ImageManager INSTANCE = new ImageManager();

    /**
     * Three threads: at most three decodes run at once and further loads wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /**
     * Results are posted through this main-looper handler so that views and listeners are only
     * touched on the main thread.
     */
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Cache cache = new Cache();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing with the context; loads work without calling it.
     */
    public void init(Context context) {
    }

    public Cache getCache() {
        return cache;
    }

    public void load(final ImageView view, final String path, final ImageLoader loader) {
        // The tag is set before any early return, so even a null-path call makes a pending load
        // for an earlier path drop its result.
        view.setTag(path);
        if (path == null) {
            if (loader.error != 0) view.setImageResource(loader.error);
            if (loader.listener != null) loader.listener.onLoadFailed(new IOException("no path"));
            return;
        }
        // The cache key includes the loader's width and height, so the same path at another size
        // is a miss and decodes again.
        Bitmap cached = cache.getBitmap(path, loader);
        if (cached != null) {
            view.setImageBitmap(cached);
            // On a cache hit the listener is called synchronously, on the caller's thread, before
            // load returns.
            if (loader.listener != null) loader.listener.onLoadSuccess();
            return;
        }
        if (loader.placeHolder != 0) view.setImageResource(loader.placeHolder);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                Exception error = null;
                try {
                    bitmap = decode(path, loader.width, loader.height);
                    // A null bitmap is turned into an exception so that both kinds of failure
                    // reach the same error branch; only successful bitmaps get cached.
                    if (bitmap == null) throw new IOException("cannot decode " + path);
                    cache.put(path, loader, bitmap);
                } catch (Exception e) {
                    error = e;
                }
                final Bitmap result = bitmap;
                final Exception failure = error;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The view may since have been given another path.
                        if (!path.equals(view.getTag())) return;
                        if (result != null) {
                            view.setImageBitmap(result);
                            if (loader.listener != null) loader.listener.onLoadSuccess();
                        } else {
                            if (loader.error != 0) view.setImageResource(loader.error);
                            if (loader.listener != null) loader.listener.onLoadFailed(failure);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the source twice when a size is given: a bounds-only pass for the dimensions, then the
     * real decode at a power-of-two sample. Example: a 4000x3000 image for 1000x750 goes from
     * sample 1 to 2 (2000x1500 still fits) to 4 (1000x750 still fits) and stops, because 8 would
     * give 500x375. With width or height at 0, it decodes at full size.
     */
    private static Bitmap decode(String path, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (width > 0 && height > 0) {
            options.inJustDecodeBounds = true;
            decodeStream(path, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
                sample *= 2;
            }
            // Must be reset, or the second pass would again return only bounds and a null bitmap.
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
        }
        return decodeStream(path, options);
    }

    private static Bitmap decodeStream(String path, BitmapFactory.Options options) throws IOException {
        if (!path.startsWith("http://") && !path.startsWith("https://")) {
            return BitmapFactory.decodeFile(path, options);
        }
        // Each call opens a new connection, so a sized network load fetches the URL once per pass.
        InputStream in = new URL(path).openStream();
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    public static final class Cache {

        /**
         * Capped at an eighth of the maximum heap, measured in bytes because sizeOf returns each
         * bitmap's byte count; the least recently used bitmaps are evicted first.
         */
        private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(
                (int) (Runtime.getRuntime().maxMemory() / 8)) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };

        public Bitmap getBitmap(String path, ImageLoader loader) {
            return path == null ? null : bitmaps.get(key(path, loader));
        }

        void put(String path, ImageLoader loader, Bitmap bitmap) {
            bitmaps.put(key(path, loader), bitmap);
        }

        private static String key(String path, ImageLoader loader) {
            // For example "/sdcard/a.jpg" at 200x200 becomes "/sdcard/a.jpg@200x200", and a
            // full-size load ends in "@0x0".
            return path + "@" + loader.width + "x" + loader.height;
        }
    }
}
