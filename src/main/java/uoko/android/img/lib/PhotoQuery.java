/*
 * Lists the device's images through query, which reads each image's path and folder name sorted by
 * DATE_ADDED, newest first. getAlbums groups one query into albums in a single pass.
 * createImageFile gives a file in the app's pictures folder, or its cache folder.
 */
package uoko.android.img.lib;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's images from the MediaStore, newest first.
 */
public final class PhotoQuery {

    /** Name of the album that holds every image; the selector opens it first. */
    private static final String RECENT = "最近照片";

    /**
     * query reads column 0 as the path and column 1 as the folder name, so the order must stay.
     */
    private static final String[] PROJECTION = {
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

    public static File createImageFile(Context context, String name) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The external folder is null when storage is unavailable, and then the cache folder is
        // used.
        if (dir == null) dir = context.getCacheDir();
        dir.mkdirs();
        return new File(dir, name);
    }

    public static List<Photo> getRecentPhotos(Context context) {
        return query(context, null, null, null);
    }

    public static List<Photo> getAlbumPhotos(Context context, String album) {
        return query(context, MediaStore.Images.Media.BUCKET_DISPLAY_NAME + " = ?",
                new String[] {album}, null);
    }

    /** The recent album first, then one album per folder, in the order of their newest image. */
    public static List<PhotoDirectory> getAlbums(Context context) {
        // LinkedHashMap keeps albums in the order they are first seen, which under newest-first
        // sorting is the order of their newest image.
        Map<String, PhotoDirectory> albums = new LinkedHashMap<>();
        List<String> buckets = new ArrayList<>();
        // buckets is filled in parallel, so buckets[i] is the folder of photos[i].
        List<Photo> photos = query(context, null, null, buckets);
        // The recent album's cover is the newest image, or null when there are none.
        PhotoDirectory recent = new PhotoDirectory(RECENT, photos.isEmpty() ? null : photos.get(0).getPath());
        for (int i = 0; i < photos.size(); i++) {
            recent.addPhoto();
            String bucket = buckets.get(i);
            // Images with no folder name count only toward the recent album.
            if (bucket == null) continue;
            PhotoDirectory dir = albums.get(bucket);
            if (dir == null) {
                // The first image seen in a folder is its newest and becomes the cover. For rows A
                // (Camera), B (Screenshots), C (Camera), recent has 3 with cover A, Camera has 2
                // with cover A, and Screenshots has 1 with cover B.
                dir = new PhotoDirectory(bucket, photos.get(i).getPath());
                albums.put(bucket, dir);
            }
            dir.addPhoto();
        }
        List<PhotoDirectory> result = new ArrayList<>();
        result.add(recent);
        result.addAll(albums.values());
        return result;
    }

    private static List<Photo> query(Context context, String selection, String[] args, List<String> buckets) {
        List<Photo> photos = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                PROJECTION, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor gives an empty list.
        if (cursor == null) return photos;
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows without a path are skipped before a folder name is added, so the two lists
                // stay aligned.
                if (path == null) continue;
                photos.add(new Photo(path));
                if (buckets != null) buckets.add(cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        return photos;
    }
}
