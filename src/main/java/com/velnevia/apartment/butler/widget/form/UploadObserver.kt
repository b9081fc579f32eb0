/*
 * Drives one photo cell's hint and link through an upload. Start shows a disabled progress hint
 * and clears the tag, success hides the hint and stores the URL for getFormItemValue, and failure
 * shows a retry message and enables the hint so its click re-uploads.
 */
package com.velnevia.apartment.butler.widget.form

import android.view.View

import app.rx.SimpleSubscriber

import com.velnevia.apartment.butler.data.ao.FileUploadRespBean

class UploadObserver(private val viewHolder: PhotoGridSelector.PhotoAdapter.PhotoViewHolder) : SimpleSubscriber<FileUploadRespBean>() {

    override fun onStart() {
        viewHolder.hintView?.text = "上传中..."
        viewHolder.hintView?.visibility = View.VISIBLE
        viewHolder.hintView?.isEnabled = false
        viewHolder.itemView.tag = null
    }

    override fun onNext(bean: FileUploadRespBean) {
        viewHolder.hintView?.visibility = View.INVISIBLE
        viewHolder.itemView.tag = bean.fileUrl
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        viewHolder.hintView?.text = "上传失败\n点击重试"
        viewHolder.hintView?.isEnabled = true
    }
}
