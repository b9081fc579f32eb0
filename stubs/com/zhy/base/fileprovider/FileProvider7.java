// Small working replacement for the FileProvider7 helper (com.zhy.base:fileprovider, not served):
// a content Uri for a file through the app's FileProvider (authority <package>.android7.fileprovider,
// which the app's manifest declares) from Android 7 on, a file Uri before.
package com.zhy.base.fileprovider;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class FileProvider7 {
    private FileProvider7() {
    }

    public static Uri getUriForFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".android7.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
