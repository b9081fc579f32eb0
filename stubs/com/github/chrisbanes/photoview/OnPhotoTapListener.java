// Small working replacement for PhotoView's tap listener (com.github.chrisbanes:PhotoView 2.x,
// served on JitPack only): x and y are the tap's place in the photo, from 0 to 1.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
