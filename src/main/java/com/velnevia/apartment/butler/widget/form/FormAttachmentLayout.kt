/*
 * A form field view that lets the user choose a file, uploads it, and exposes the uploaded file's
 * URL as its form value; in read-only mode it instead shows an existing attachment that can be
 * opened or downloaded. Tapping upload first asks for storage permission, then starts a system
 * chooser for result with the bound form index as request code. The host Activity passes the
 * returned Uri to setFileToUpload, which resolves it to a local path and calls uploadFile. Upload
 * callbacks update the views and the shared state in filePath, formItemValue and uploading. Attach
 * and detach dispose or restart the upload through one CompositeDisposable.
 */
package com.velnevia.apartment.butler.widget.form

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageButton
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import app.core.AppConfig
import app.form.BaseFormItem
import app.form.FormItem
import app.region.FileDownloader
import app.repository.FileRepository
import app.rx.RxTransformers
import app.rx.SimpleSubscriber
import app.upgrade.CommonUtils
import app.lib.common.base.util.FileOpener

import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.FileUploadRespBean
import com.velnevia.apartment.butler.data.ao.ServiceFormBean

import android.support.v7.app.AlertDialog

import com.yanzhenjie.permission.Action as PermissionAction
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.RequestExecutor

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.util.Locale

class FormAttachmentLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FormItem {

    /**
     * Holds the binding data (label, index, id) and does validation; its value callback reads this
     * view's formItemValue, so validation sees only a completed upload's URL.
     */
    private val formItemHelper = object : BaseFormItem() {
        override fun getFormItemValue(): String? = this@FormAttachmentLayout.formItemValue
    }
    private val typeIcon: ImageView
    private val nameText: TextView
    private val removeButton: AppCompatImageButton
    private val uploadButton: AppCompatImageButton
    private val hintText: TextView

    /**
     * Read once from the first attribute of the FormAttachmentLayout styleable at construction; it
     * decides which controls are shown and whether any click listeners are installed.
     */
    private var readOnly: Boolean = false

    /**
     * Set only by a successful upload; reset to null when an upload starts or the attachment is
     * removed.
     */
    private var formItemValue: String? = null

    override fun getFormItemValue(): String? = formItemValue
    /**
     * Local path of the last chosen file, reused by the retry tap and by the restart in
     * onAttachedToWindow.
     */
    private var filePath: String? = null

    init {
        if (attrs != null) {
            val typeArray = context.obtainStyledAttributes(attrs, R.styleable.FormAttachmentLayout, defStyleAttr, 0)
            readOnly = typeArray.getBoolean(0, false)
            typeArray.recycle()
        }
        LayoutInflater.from(context).inflate(R.layout.layout_attachment_upload_layout, this, true)

        typeIcon = findViewById(R.id.type_iv)
        nameText = findViewById(R.id.name_tv)
        removeButton = findViewById(R.id.remove_btn)
        uploadButton = findViewById(R.id.upload_btn)
        hintText = findViewById(R.id.hint_tv)

        // Read-only mode hides the editing controls and installs no listeners here; the name and
        // icon come later from showFileName.
        if (readOnly) {
            typeIcon.visibility = View.VISIBLE
            removeButton.visibility = View.GONE
            uploadButton.visibility = View.GONE
            hintText.visibility = View.GONE
            nameText.gravity = Gravity.START.or(Gravity.CENTER_VERTICAL)
        } else {
            // Removal also disposes any in-flight upload subscription and clears the uploading
            // flag, so a detach and reattach will not start it again.
            removeButton.setOnClickListener {
                nameText.text = ""
                removeButton.visibility = View.GONE
                hintText.visibility = View.GONE
                formItemValue = null
                compositeDisposable?.clear()
                uploading = false
            }
            // The request code is formItemHelper.index, which lets the host Activity's result
            // handler route the chosen Uri back to this item.
            uploadButton.setOnClickListener {
                requestStoragePermission(object : Action {
                    override fun call() {
                        val intent = Intent(Intent.ACTION_GET_CONTENT)
                        intent.type = "*/*"
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        try {
                            (context as? Activity)?.startActivityForResult(
                                    Intent.createChooser(intent, "选择一个文件管理器"),
                                    formItemHelper.index
                            )
                        } catch (ex: ActivityNotFoundException) {
                            CommonUtils.showToast("请安装文件管理软件")
                        }

                    }
                })
            }
            // The hint doubles as the retry control; onStart disables it and only onError enables
            // it again.
            hintText.setOnClickListener { uploadFile() }
        }
    }

    override fun getFormItemId() = formItemHelper.formItemId

    /**
     * On an empty path or a missing file it only shows a toast and leaves the current state
     * unchanged; otherwise it records the path and uploads.
     */
    fun setFileToUpload(uri: Uri) {
        val path: String? = getFilePathFromUri(context, uri)
        if (path == null || path.isEmpty()) {
            CommonUtils.showToast("获取文件失败")
        } else {
            val file = File(path)
            if (!file.exists()) {
                CommonUtils.showToast("文件不存在或者已被删除")
            } else {
                setFileToUpload(path)
            }
        }
    }

    private fun setFileToUpload(path: String) {
        filePath = path
        uploadFile()
    }

    private var compositeDisposable: CompositeDisposable? = null
    private var uploading = false
    /**
     * Requires filePath to be set. Clearing the composite first disposes any earlier upload, so
     * only one subscriber updates the views at a time.
     */
    fun uploadFile() {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.clear()
        val fileObservable = FileRepository().uploadFile(filePath!!, formItemHelper.label)
                .compose(RxTransformers.ioToMainTransformer())
        val uploadSubscriber = object : SimpleSubscriber<FileUploadRespBean>() {
            // Clearing formItemValue here stops validation from passing with an older URL while
            // the new file is uploading.
            override fun onStart() {
                nameText.text = File(filePath).name
                hintText.text = "上传中..."
                hintText.visibility = View.VISIBLE
                hintText.isEnabled = false
                formItemValue = null
                uploading = true
            }

            override fun onNext(bean: FileUploadRespBean) {
                removeButton.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hint's layout space.
                hintText.visibility = View.INVISIBLE
                formItemValue = bean.fileUrl
                uploading = false
            }

            // formItemValue stays null after a failure; the remove button is shown so the user can
            // discard the file instead of retrying.
            override fun onError(e: Throwable) {
                super.onError(e)
                uploading = false
                removeButton.visibility = View.VISIBLE
                hintText.text = "上传失败\n点击重试"
                hintText.isEnabled = true
            }
        }
        fileObservable.subscribeWith(uploadSubscriber)
        // Adding the subscriber to the composite lets clear() in remove, detach and the next
        // uploadFile call dispose it.
        compositeDisposable?.add(uploadSubscriber)
    }

    /**
     * Detaching disposes the upload but leaves uploading true, so reattaching restarts the whole
     * upload from filePath.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (uploading && filePath != null) {
            uploadFile()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        compositeDisposable?.clear()
    }

    /**
     * The index given here becomes the request code used for the file chooser.
     */
    fun bind(label: String, bean: ServiceFormBean, index: Int) {
        formItemHelper.bind(label, bean, index)
    }

    override fun validate(): Boolean = formItemHelper.validate()

    /**
     * A null or empty URL hides the whole view. The name is the text after the last '/', and its
     * lowercase suffix picks the icon: for example, ".../files/Report.DOCX" gives "Report.DOCX",
     * which ends with ".docx" and gets the Word icon.
     */
    fun showFileName(url: String?) {
        if (url == null || url.isEmpty()) {
            visibility = View.GONE
            return
        }
        val fileName = url.substringAfterLast("/")
        when {
            fileName.toLowerCase(Locale.CHINA).run { endsWith(".doc") || endsWith(".docx") } -> {
                typeIcon.setImageResource(R.drawable.ic_doc_word)
            }
            fileName.toLowerCase(Locale.CHINA).run { endsWith(".xls") || endsWith(".xlsx") } -> {
                typeIcon.setImageResource(R.drawable.ic_doc_excel)
            }
            fileName.toLowerCase(Locale.CHINA).run { endsWith(".zip") || endsWith(".rar") } -> {
                typeIcon.setImageResource(R.drawable.ic_doc_zip)
            }
            fileName.toLowerCase(Locale.CHINA).run { endsWith(".pdf") } -> {
                typeIcon.setImageResource(R.drawable.ic_doc_pdf)
            }
            else -> typeIcon.setImageResource(R.drawable.ic_doc_others)
        }
        nameText.text = fileName
        // If a copy already exists at AppConfig.downloadDir + fileName, it is opened after storage
        // permission is granted. Otherwise it is downloaded from url, and a later tap finds the
        // file and opens it.
        nameText.setOnClickListener {
            val path = AppConfig.downloadDir + fileName
            val file = File(path)
            if (file.exists()) {
                requestStoragePermission(object : Action {
                    override fun call() {
                        FileOpener.openFile(context, file)
                    }
                })
            } else {
                FileDownloader(url, DownloadListener()).download(context)
            }
        }
    }

    /**
     * Only reports download status through toasts; progress is ignored, and completion does not
     * open the file.
     */
    private class DownloadListener : FileDownloader.DownloadListener {
        override fun onStart() {
            CommonUtils.showToast("正在下载附件...")
        }

        override fun onProgress(progress: Int) {
            // do nothing
        }

        override fun onError(errorMsg: String?) {
            if (errorMsg != null) {
                CommonUtils.showToast(errorMsg)
            }
        }

        override fun onComplete(filePath: String?) {
            CommonUtils.showToast("下载完成，点击可尝试打开附件")
        }
    }

    /**
     * Callback run once the storage permission is granted.
     */
    interface Action {
        fun call()
    }

    /**
     * Requests READ_EXTERNAL_STORAGE through AndPermission and runs action when it is granted. If
     * denied with "never ask again", a non-cancelable dialog offers the system permission
     * settings. Any other denial starts the same request again, so the user is asked until they
     * grant or block it.
     */
    private fun requestStoragePermission(action: Action) {
        val request = AndPermission.with(context)
                .runtime()
                .permission("android.permission.READ_EXTERNAL_STORAGE")
        request.onGranted(PermissionGrantedAction(action))
        request.onDenied { permissions ->
            if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                // These permissions are denied by user with `Never remind`.
                // You need setting by user in the system.

                // 在使用 activity context 情况下，弹窗是需要用 AlertDialog
                AlertDialog.Builder(context)
                        .create()
                        .also {
                            it.setCancelable(false)
                            it.setButton(DialogInterface.BUTTON_POSITIVE, "去设置") { _, _ ->
                                // 适用所有权限的基础设置页
                                AndPermission.with(context)
                                        .runtime()
                                        .setting()
                                        .start(34)
                            }
                            // The dialog is shown only while the permission is still missing.
                            if (!AndPermission.hasPermissions(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                                it.setTitle("存储读取权限")
                                it.setMessage("上传附件需要被授予存储读取权限！\n设置：权限管理->存储")
                                it.show()
                            }
                        }
            } else {
                requestStoragePermission(action)
            }
        }
        request.rationale(PermissionRationale)
        request.start()
    }

    /**
     * Adapts Action to AndPermission's granted callback; the granted permission list is ignored.
     */
    private class PermissionGrantedAction(private val action: Action) : PermissionAction<List<String>> {
        override fun onAction(data: List<String>?) {
            action.call()
        }
    }

    /**
     * The rationale dialog is non-cancelable, and its single button continues the pending request,
     * so the request can't be abandoned from this dialog.
     */
    private object PermissionRationale : Rationale<List<String>> {
        override fun showRationale(context: Context?, data: List<String>?, executor: RequestExecutor?) {
            // 在使用 activity context 情况下，弹窗是需要用 AlertDialog
            AlertDialog.Builder(context!!)
                    .create()
                    .also {
                        it.setButton(DialogInterface.BUTTON_POSITIVE, "授权", CancelClickListener(executor!!))
                        it.setCancelable(false)
                        if (!AndPermission.hasPermissions(context, "android.permission.READ_EXTERNAL_STORAGE")) {
                            it.setTitle("存储读取权限")
                            it.setMessage("上传附件需要被授予存储读取权限！")
                            it.show()
                        }
                    }
        }

        /**
         * Clicking continues the suspended permission request through executor.execute().
         */
        private class CancelClickListener(private val executor: RequestExecutor) : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                executor.execute()
            }
        }
    }

    /**
     * Resolves a picker Uri to a filesystem path. An external-storage id such as
     * "primary:Download/a.pdf" gives the external storage directory + "/Download/a.pdf". A
     * Downloads id must be numeric; it is appended to the public downloads URI, and that row is
     * queried. A media id such as "image:42" queries the images collection for _id 42. Other
     * content Uris are queried directly, and file Uris return their path; anything else gives
     * null.
     */
    fun getFilePathFromUri(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) { //ExternalStorageProvider
            if (isExternalStorageUri(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // The ':' separates the volume or media type from the rest; dropLastWhile removes
                // trailing empty pieces.
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory().absolutePath + File.separator + split[1]
                }
            } else if (isDownloadsDocument(uri)) { // DownloadsProvider
                val id = DocumentsContract.getDocumentId(uri)
                val contentUri: Uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"),
                        id.toLongOrNull() ?: return null
                )
                return queryDataColumn(context, contentUri, null, null)
            } else if (isMediaDocumentUri(uri)) { // MediaProvider
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                // Any type other than image, video or audio leaves contentUri null, so
                // queryDataColumn returns null.
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                val selection = MediaStore.Images.Media._ID + "=?"
                val selectionArgs = arrayOf(split[1])
                return queryDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return queryDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * Returns the DATA column of the first row. A null Uri, a null or empty cursor, or any
     * exception gives null, and the cursor is closed in finally.
     */
    private fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) {
            return null
        }
        var cursor: Cursor? = null
        val column = MediaStore.Images.Media.DATA
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val column_index = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(column_index)
            }
        } catch (e: Exception) {
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Authority of the system external storage documents provider.
     */
    private fun isExternalStorageUri(uri: Uri) =
            "com.android.externalstorage.documents" == uri.authority

    /**
     * Authority of the system media documents provider.
     */
    private fun isMediaDocumentUri(uri: Uri) =
            "com.android.providers.media.documents" == uri.authority

    /**
     * Authority of the system downloads documents provider.
     */
    private fun isDownloadsDocument(uri: Uri) =
            "com.android.providers.downloads.documents" == uri.authority
}
