/*
 * Rounds corners through Glide's TransformationUtils.roundedCorners, which takes its bitmaps from
 * the pool. Glide keys its caches on equals, hashCode and updateDiskCacheKey, so all three include
 * radius. Two instances with the same radius share cached results; different radii do not.
 */
package app.upgrade;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the image's corners by the given radius in pixels.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private static final String ID = "app.upgrade.RoundedCornersTransformation";

    public final int radius;

    public RoundedCornersTransformation(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // A radius of 8 writes the UTF-8 bytes of ID followed by "8"; the ID keeps these keys
        // apart from other transformations.
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
