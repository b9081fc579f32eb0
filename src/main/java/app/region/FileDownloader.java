/*
 * Downloads one file from a URL into the app's download directory after getting runtime
 * write-storage permission, reporting through DownloadListener. Once permission is granted,
 * startDownload derives the target path, creates the file and enqueues the Retrofit call built in
 * the constructor. writeBody then copies the response body on an IO thread and posts progress,
 * completion and errors back through the Handler. savedPath is set by startDownload and read by
 * writeBody's callbacks.
 */
package app.region;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;

import app.network.client.ServiceFactory;
import app.core.AppConfig;
import app.network2.BaseHttpConfig;
import app.api.FileApi;
import app.rx.NetworkTasks;
import android.support.v7.app.AlertDialog;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloader {

    // 下载地址
    public String url;
    public DownloadListener listener;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * the downloader; every listener call from writeBody runs on that thread, which therefore must
     * have a Looper.
     */
    public Handler handler;
    /**
     * Built once in the constructor; a Retrofit Call can be enqueued only once, so each instance
     * serves a single startDownload.
     */
    public Call<ResponseBody> call;
    /**
     * Stays null until startDownload derives it; writeBody's onComplete reports this value.
     */
    public String savedPath;


    /**
     * A relative url is first expanded against the current host by ViewBindings.resolveUrl, and
     * that expanded form is both stored and requested.
     */
    public FileDownloader(String url, DownloadListener listener) {
        this.handler = new Handler();
        this.url = ViewBindings.resolveUrl(url);
        FileApi fileApi = new ServiceFactory(new BaseHttpConfig(){}).createService(FileApi.class);
        this.call = fileApi.downloadFile(this.url);
        this.listener = listener;
    }


    public void download(Context context) {
        checkPermissionAndDownload(context);
    }

    /**
     * Each call builds and starts a fresh permission request. A denial that is not permanent
     * simply repeats the request. When the user has chosen never to be asked again, a
     * non-cancelable dialog offers the system settings screen instead. In neither case does the
     * listener hear anything.
     */
    public final void checkPermissionAndDownload(Context context) {
        PermissionRequest permissionRequest = AndPermission.with(context).runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        permissionRequest.onGranted(granted ->
                startDownload());

        permissionRequest.onDenied(denied -> {
            if (AndPermission.hasAlwaysDeniedPermission(context, denied)) {
                AlertDialog dialog = new AlertDialog.Builder(context).create();
                dialog.setCancelable(false);
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "去设置", (dialog1, which) ->
                        AndPermission.with(context).runtime().setting().start(34));
                // Checked again so the dialog appears only while storage permission is still
                // missing; its button opens the app settings page and does not resume the
                // download.
                if (!AndPermission.hasPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    dialog.setTitle("写入存储权限");
                    dialog.setMessage("缺少写入存储权限，无法存储文件，请授予权限！\n设置：权限管理->存储");
                    dialog.show();
                }
            } else {
                checkPermissionAndDownload(context);
            }
        });


        // Shown when the system wants an explanation before asking again; the request stays paused
        // until the button calls continuation.execute.
        permissionRequest.rationale((requestContext, denied, continuation) -> {
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "授权", (dialog12, which) ->
                    continuation.execute());
            dialog.setCancelable(false);
            if (!AndPermission.hasPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                dialog.setTitle("写入存储权限");
                dialog.setMessage("缺少写入存储权限，无法存储文件，请授予权限！\n设置：权限管理->存储");
                dialog.show();
            }
        });

        permissionRequest.start();
    }

    /**
     * Meant to run once permission is granted. savedPath is the download directory plus the url's
     * last path segment, slash included: for a url ending in /files/a.pdf the segment is /a.pdf,
     * giving downloadDir + /a.pdf. onStart fires right after the request is queued, before any
     * response.
     */
    public final void startDownload() {

        String url = this.url;

        if (ensureDirectory(toFile(AppConfig.downloadDir))) {
            int lastSlashIndex = url.lastIndexOf('/');
            if (lastSlashIndex != -1) {
                String fn = url.substring(lastSlashIndex);
                savedPath = AppConfig.downloadDir + fn;
            }
        }

        // Reached with null when the download directory is blank or cannot be made, or when the
        // url has no slash.
        if (savedPath == null) {
            listener.onError("资源错误");
            return;
        }
        File destFile = new File(savedPath);
        // An existing file also passes, and writeBody overwrites it. If the path is a directory or
        // cannot be created, no request is sent and onError fires at once.
        if (ensureFile(destFile)) {
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    // The body is streamed to disk on an IO thread rather than on the thread
                    // Retrofit calls back on.
                    NetworkTasks.fetchOnIo(() -> writeBody(response, destFile, listener));
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Called directly on Retrofit's callback thread, not through handler.
                    listener.onError("网络错误");
                }
            });
            listener.onStart();
        } else {
            listener.onError("IO错误");
        }
    }


    /**
     * True only when the path ends up as an existing regular file. An existing directory gives
     * false, and a missing file is created after its parent directories; a failed creation or an
     * IOException also gives false.
     */
    public final boolean ensureFile(File file) {
        if (file == null) return false;
        if (file.exists()) {
            return file.isFile();
        }

        File parentDir = file.getParentFile();
        if (!ensureDirectory(parentDir)) return false;

        boolean result = false;
        try {
            result = file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * True when dir already is a directory or mkdirs created it; an existing plain file at that
     * path gives false.
     */
    public final boolean ensureDirectory(File dir) {
        if (dir == null) return false;
        boolean result = false;
        if (dir.exists()) {
            result = dir.isDirectory();
        } else {
            result = dir.mkdirs();
        }
        return result;
    }

    /**
     * 字符串转文件对象
     */
    public final File toFile(String filename) {
        // A blank or null name yields null, which ensureDirectory turns into false.
        File file = null;
        if (!isBlank(filename)) {
            file = new File(filename);
        }
        return file;
    }

    /**
     * Null, empty and whitespace-only strings count as blank; the loop stops at the first
     * non-whitespace character.
     */
    public final boolean isBlank(String str) {

        if (str == null) {
            return true;
        }

        int len = str.length();
        boolean result = true;

        for (int i = 0; i < len; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                result = false;
                break;
            }
        }
        return result;
    }


    /**
     * Runs on an IO thread through fetchOnIo, and every listener call is posted to handler. The
     * body is copied in 1024-byte chunks, and each chunk posts its own progress message.
     */
    public final void writeBody(Response<ResponseBody> response, File destFile, DownloadListener listener) {
        if (response.body() == null) {
            handler.post(() ->
                    listener.onError("资源错误"));
            return;
        }

        InputStream is = null;
        byte[] buf = new byte[1024];
        int len = 0;
        OutputStream out = null;
        is = response.body().byteStream();
        // contentLength is -1 when the server sends no length, which the total > 0 check below
        // handles.
        long total = response.body().contentLength();

        // A long, so sum * 100 does not overflow as it would in an int past about 21 MB.
        long sum = 0;
        try {
            // Fails with FileNotFoundException when destFile cannot be opened for writing; that
            // case is caught before the general IOException to get its own message.
            out = new FileOutputStream(destFile);
            while ((len = is.read(buf)) != -1) {
                out.write(buf, 0, len);
                sum += len;
                // With a total of 2048, progress after 512 bytes is 25, and onComplete fires only
                // when it reaches exactly 100. With no length given, progress stays 0 and
                // onComplete fires once the whole body is written.
                final int progress = total > 0 ? (int) (sum * 100 / total) : 0;

                handler.post(() -> {
                    listener.onProgress(progress);
                    if (progress == 100) {
                        listener.onComplete(savedPath);
                    }
                });
            }
            if (total <= 0) {
                handler.post(() -> listener.onComplete(savedPath));
            }
        } catch (FileNotFoundException e) {
            handler.post(() -> listener.onError("未找到文件"));
        } catch (IOException e) {
            handler.post(() -> listener.onError("IO错误"));
        } finally {
            // Both streams are closed whatever happened; close failures are only logged.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Callbacks from writeBody arrive on handler's thread, while errors raised in startDownload
     * and onFailure arrive on the caller's or Retrofit's thread.
     */
    public interface DownloadListener {

        void onStart();

        /**
         * 进度
         */
        void onProgress(int progress);

        /**
         * Receives savedPath.
         */
        void onComplete(String destFilepath);

        void onError(String message);
    }
}
