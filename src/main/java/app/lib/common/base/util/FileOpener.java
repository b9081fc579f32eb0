/*
 * Works out a MIME type from the file's extension and wraps the file in a FileProvider7 Uri. It
 * then sends an ACTION_VIEW intent and shows a toast when no app accepts it.
 */
package app.lib.common.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.Locale;

/**
 * Opens a downloaded file in an app that can show its type.
 */
public final class FileOpener {

    public static void openFile(Context context, File file) {
        String name = file.getName();
        // The text after the last dot is lowercased: "report.PDF" gives "pdf", "a.tar.gz" gives
        // "gz", and a name with no dot gives "".
        String extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider7.getUriForFile(context, file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type != null ? type : "*/*");
        // The read grant lets the receiving app open the Uri; NEW_TASK allows starting from a
        // non-Activity Context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开该文件的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
