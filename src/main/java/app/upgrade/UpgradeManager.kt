package app.upgrade

import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.repository.CommonRepository
import c.e.a.a.p
import com.velnevia.apartment.butler.data.ao.AppVersion
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge
import d.a.z.f_2
import java.io.File

class UpgradeManager {

    companion object {

        private var isDownloading = false
        private var apkFile: File? = null

        private var downloadDisposable: d.a.x.b_2? = null

        fun checkUpdate(activityContext: Context) {
            if (downloadDisposable != null && !downloadDisposable!!.b()) {
                downloadDisposable?.a()
            }
            downloadDisposable = CommonRepository.instance.api.getAppVersion()
                .a(d.a.w.b.a_2.a())
                .b(d.a.d0.b_2.b())
                .c(VersionCheckConsumer(activityContext))
        }

        private class VersionCheckConsumer(private val activityContext: Context) : f_2<BeanBridge<AppVersion>> {
            override fun accept(bridge: BeanBridge<AppVersion>) {
                val versionCode = c.e.a.a.d_2.a()
                if (bridge.code == 200) {
                    val versionInfo = bridge.data
                    if (versionInfo != null) {
                        val serverVersion = versionInfo.appVersionCode?.toIntOrNull() ?: 0
                        if (serverVersion > versionCode) {//有新版本
                            val builder = a.c.i.a.c_2.a_2(activityContext)
                            builder.b("有新版本,是否升级？")
                            builder.a(versionInfo.updateText)
                            if (bridge.data?.forceUpdate == "1") {//强制更新
                                builder.a(false)
                                builder.b("", ForceUpdateListener(bridge))
                                val dialog = builder.a()
                                dialog.setCanceledOnTouchOutside(false)
                                dialog.show()
                            } else {//非强制更新
                                builder.a(true)
                                builder.b("", ConfirmUpdateListener(bridge))
                                builder.a("", DismissUpdateListener)
                                builder.c()
                            }
                        }
                    }
                }
            }

            private class ForceUpdateListener(private val bridge: BeanBridge<AppVersion>) : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    if (!isDownloading) {
                        downloadApk(
                            downloadUrl = bridge.data!!.downloadUrl,
                            versionName = bridge.data!!.appVersionName ?: "")
                    } else {
                        Toast.makeText(p.a(), "下载中,请在通知栏查看进度", Toast.LENGTH_SHORT).show()

                    }
                }
            }

            private class ConfirmUpdateListener(private val bridge: BeanBridge<AppVersion>) : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                    downloadApk(downloadUrl = bridge.data!!.downloadUrl, versionName = bridge.data!!.appVersionName ?: "")
                }
            }

            object DismissUpdateListener : DialogInterface.OnClickListener {
                override fun onClick(di: DialogInterface, i: Int) {
                    di.dismiss()
                }
            }
        }

        private fun downloadApk(downloadUrl: String?, versionName: String) {
            if (downloadUrl != null) {
                val appName = "upgrade_${versionName}.apk"
                apkFile = File(p.a().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), appName)
                apkFile?.deleteOnExit()
                val manager = p.a().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(Uri.parse(downloadUrl))
                request.setDestinationInExternalFilesDir(p.a(), Environment.DIRECTORY_DOWNLOADS, appName)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                val enqueue = manager.enqueue(request)
                setDownloadId(enqueue)
                isDownloading = true
            }
        }

        @Suppress("UNUSED_PARAMETER")
        fun setDownloadId(downloadId: Long?) {

        }
    }
}
