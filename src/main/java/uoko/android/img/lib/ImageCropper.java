/*
 * Launches the system crop screen for one image. Call setOutput and setSize, then prepare to fill
 * the intent, then start. Setters called after prepare do not change the intent.
 */
package uoko.android.img.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Crops an image to a fixed size through the system crop screen; the result comes back with
 * request code 0x1AC5.
 */
public class ImageCropper {

    private final Intent intent = new Intent("com.android.camera.action.CROP");
    private final Uri input;
    private Uri output;
    private int width, height;

    public ImageCropper(Uri input) {
        this.input = input;
    }

    public void setOutput(Uri output) {
        this.output = output;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void prepare() {
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        // The aspect ratio and the output size both come from width and height, so 300×200 gives a
        // 3:2 frame saved at 300×200.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        // With return-data false, the crop is written to the output Uri instead of being returned
        // in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The grant flags let the crop screen read the input Uri and write the output Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    public void start(Activity activity) {
        activity.startActivityForResult(intent, 0x1AC5);
    }
}
