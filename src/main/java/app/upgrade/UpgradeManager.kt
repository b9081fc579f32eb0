/*
 * Asks the server for the latest app version and, when it is newer, offers it in a dialog and
 * downloads the APK through the system DownloadManager. All state lives in the companion: the
 * pending version request, the target file and an isDownloading flag read by the forced-update
 * button. checkUpdate needs a Context that can host a dialog, because the result is shown on that
 * Context from the main thread. A forced update keeps its dialog open and will not queue a second
 * download once one is queued. An optional update closes its dialog and starts the download when
 * the user confirms.
 */
package app.upgrade

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.repository.CommonRepository
import android.support.v7.app.AlertDialog
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.velnevia.apartment.butler.data.ao.AppVersion
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File

class UpgradeManager {

    companion object {

        /**
         * Set once a download has been queued; the forced-update button reads it so the same APK
         * is not queued twice.
         */
        private var isDownloading = false
        private var apkFile: File? = null

        /**
         * Holds the latest version request so that a repeated checkUpdate can drop the earlier
         * one.
         */
        private var downloadDisposable: Disposable? = null

        fun checkUpdate(activityContext: Context) {
            // Disposing the previous request first means only the newest check can reach the
            // dialog, so two quick calls show at most one.
            if (downloadDisposable != null && !downloadDisposable!!.isDisposed) {
                downloadDisposable?.dispose()
            }
            // The request runs on the io scheduler and its result arrives on the main thread,
            // where the dialog must be built.
            downloadDisposable = CommonRepository.instance.createService().getAppVersion()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(VersionCheckConsumer(activityContext), Consumer<Throwable> {
                    // A failed check offers no update; the app goes on with this version.
                })
        }

        private class VersionCheckConsumer(private val activityContext: Context) : Consumer<BeanBridge<AppVersion>> {
            override fun accept(bridge: BeanBridge<AppVersion>) {
                val versionCode = AppUtils.getAppVersionCode()
                // Only a reply with code 200 and non-null data is acted on; any other reply is
                // ignored without notice.
                if (bridge.code == 200) {
                    val versionInfo = bridge.data
                    if (versionInfo != null) {
                        // The server sends the version code as text, and null or non-numeric text
                        // becomes 0, which never beats an installed code of 0 or more. For
                        // example, "105" against an installed 104 shows the dialog, while "105"
                        // against 105 does not.
                        val serverVersion = versionInfo.appVersionCode?.toIntOrNull() ?: 0
                        if (serverVersion > versionCode) {//有新版本
                            val builder = AlertDialog.Builder(activityContext)
                            builder.setTitle("有新版本,是否升级？")
                            builder.setMessage(versionInfo.updateText)
                            // Only the exact string "1" forces the update; null or any other value
                            // gives the optional dialog.
                            if (bridge.data?.forceUpdate == "1") {//强制更新
                                // With no back-press cancel, no outside-touch cancel and no
                                // negative button, the user can leave only by upgrading.
                                builder.setCancelable(false)
                                builder.setPositiveButton("升级", ForceUpdateListener(bridge))
                                val dialog = builder.create()
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.show()
                                // The button's own listener keeps the dialog open, so the update stays forced.
                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener { ForceUpdateListener(bridge).onClick(dialog, DialogInterface.BUTTON_POSITIVE) }
                            } else {//非强制更新
                                builder.setCancelable(true)
                                builder.setPositiveButton("升级", ConfirmUpdateListener(bridge))
                                builder.setNegativeButton("取消", DismissUpdateListener)
                                builder.show()
                            }
                        }
                    }
                }
            }

            /**
             * The first press queues the download and sets isDownloading, so every later press
             * only shows the toast pointing to the notification.
             */
            private class ForceUpdateListener(private val bridge: BeanBridge<AppVersion>) : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    if (!isDownloading) {
                        downloadApk(
                            downloadUrl = bridge.data!!.downloadUrl,
                            versionName = bridge.data!!.appVersionName ?: "")
                    } else {
                        Toast.makeText(Utils.getApp(), "下载中,请在通知栏查看进度", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            private class ConfirmUpdateListener(private val bridge: BeanBridge<AppVersion>) : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    // The dialog closes before the download is queued, and the download then runs
                    // in the background.
                    di.dismiss()
                    downloadApk(downloadUrl = bridge.data!!.downloadUrl, versionName = bridge.data!!.appVersionName ?: "")
                }
            }

            /**
             * A single shared object is enough because it holds no state and only closes the
             * dialog.
             */
            object DismissUpdateListener : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                }
            }
        }

        /**
         * A null URL queues nothing and changes no state. Otherwise a version name of 2.1.0 gives
         * the file upgrade_2.1.0.apk in the app's external Downloads folder.
         */
        private fun downloadApk(downloadUrl: String?, versionName: String) {
            if (downloadUrl != null) {
                val appName = "upgrade_${versionName}.apk"
                // apkFile points at the same path the request writes to below, in the app-specific
                // external files directory.
                apkFile = File(Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), appName)
                apkFile?.deleteOnExit()
                val manager = Utils.getApp().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(downloadUrl))
                request.setDestinationInExternalFilesDir(Utils.getApp(), Environment.DIRECTORY_DOWNLOADS, appName)
                // The visible notification shows the download progress that the forced-update
                // toast tells the user to check.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                val enqueue = manager.enqueue(request)
                setDownloadId(enqueue)
                // The flag is set only after enqueue has returned an id.
                isDownloading = true
            }
        }

        @Suppress("UNUSED_PARAMETER")
        fun setDownloadId(downloadId: Long?) {

        }
    }
}
