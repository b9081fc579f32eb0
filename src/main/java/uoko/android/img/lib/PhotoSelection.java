package uoko.android.img.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import uoko.android.img.lib.preview.PhotoPreviewActivity;

/**
 * The paths picked in the selector and its preview, shared by both screens, up to a maximum count.
 */
public final class PhotoSelection {

    private static final ArrayList<String> paths = new ArrayList<>();
    private static int maxCount = 9;

    public static void reset() {
        paths.clear();
    }

    public static void setMaxCount(int max) {
        maxCount = max;
    }

    public static int getMaxCount() {
        return maxCount;
    }

    public static int getCount() {
        return paths.size();
    }

    public static ArrayList<String> getPaths() {
        return new ArrayList<>(paths);
    }

    public static boolean isSelected(String path) {
        return paths.contains(path);
    }

    /** Refuses the path, with a hint, once the maximum is reached. */
    public static boolean add(String path, Context context) {
        if (paths.contains(path)) return true;
        if (paths.size() >= maxCount) {
            Toast.makeText(context, "最多只能选择" + maxCount + "张", Toast.LENGTH_SHORT).show();
            return false;
        }
        paths.add(path);
        return true;
    }

    public static void remove(String path) {
        paths.remove(path);
    }

    public static void markSelected(List<Photo> photos) {
        if (photos == null) return;
        for (Photo photo : photos) {
            photo.setSelected(paths.contains(photo.getPath()));
        }
    }

    /** Opens the preview; a confirm there comes back to the activity with request code 0x000f. */
    public static void preview(List<String> photos, int index, boolean check, Activity activity) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class);
        intent.putStringArrayListExtra(PhotoPreviewActivity.KEY_PHOTOS, new ArrayList<>(photos));
        intent.putExtra(PhotoPreviewActivity.KEY_PHOTOS_INDEX, index);
        intent.putExtra(PhotoPreviewActivity.KEY_PHOTOS_CHECK, check);
        activity.startActivityForResult(intent, 0x000f);
    }
}
