/*
 * Shows photo paths in a grid form field, uploads each photo and reports the uploaded links as the
 * field's value. The adapter holds the path list and adds an add tile at the end while fewer than
 * maxSize photos are held. Binding a photo cell starts its upload through uploadPhoto, which
 * compresses the file with Luban and passes the result to an UploadObserver. That observer writes
 * the returned URL into the cell's itemView tag, and getFormItemValue joins those tags. Id, label,
 * index and validation come from an inner BaseFormItem whose value is read back from this view.
 */
package com.velnevia.apartment.butler.widget.form

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import app.repository.FileRepository
import app.rx.RxTransformers
import app.dialog.GridSpacingItemDecoration
import app.form.BaseFormItem
import app.form.FormItem
import app.region.ViewBindings

import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.ServiceFormBean

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import top.zibin.luban.Luban

import uoko.android.img.lib.preview.PhotoPreviewActivity
import uoko.android.img.lib.selector.PhotoSelectorActivity

class PhotoGridSelector @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), FormItem {

    /**
     * Largest number of photos the grid holds; the add tile goes away once the list reaches it.
     */
    internal var maxSize: Int = 9
    internal var spanCount: Int = 3
    internal var gap: Int = 0
    /**
     * When true, the grid only shows photos: there is no add tile, no upload starts, and remove
     * buttons are hidden.
     */
    internal var onlyDisplay: Boolean = false

    /**
     * Delegate for id, label, index and validation; it reads its value back from this view's
     * uploaded links.
     */
    private val formItem: BaseFormItem = object : BaseFormItem() {
        override fun getFormItemValue(): String? = this@PhotoGridSelector.getFormItemValue()
    }

    private var disposables: CompositeDisposable? = null

    /**
     * Converts dp to pixels using the system display metrics.
     */
    val Int.dp: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics).toInt()

    init {
        if (attrs != null) {
            // The defaults above stay in place when no attributes are given; the layout manager
            // and spacing are built after this block so they use the values read here.
            val array = context.obtainStyledAttributes(attrs, R.styleable.PhotoGridSelector, defStyle, 0)
            maxSize = array.getInteger(1, 9)
            spanCount = array.getInteger(3, 3)
            gap = array.getInteger(0, 8.dp)
            onlyDisplay = array.getBoolean(2, false)
            array.recycle()
        }
        setLayoutManager(GridLayoutManager(context, spanCount))
        addItemDecoration(GridSpacingItemDecoration(spanCount, gap, false))
        adapter = PhotoAdapter(this@PhotoGridSelector)
    }

    override fun getFormItemId(): String? = formItem.getFormItemId()

    /**
     * Joins the String tags of the children currently laid out, in child order. For example, tags
     * "u1" and "u2" give "u1,u2", and no String tag gives null. These tags are the URLs that
     * UploadObserver stores after a successful upload.
     */
    override fun getFormItemValue(): String? {
        // 已上传文件的链接，逗号分隔
        var value: String? = null
        if (childCount > 0) {
            var photos = ""
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val url = child.tag
                if (url is String) {
                    photos += "${url},"
                }
            }
            if (photos.isNotEmpty()) {
                value = photos.removeSuffix(",")
            }
        }
        return value
    }

    override fun onDetachedFromWindow() {
        // Stops uploads from updating cells after the view leaves the window. clear keeps the set
        // usable for uploads started after the view is attached again.
        disposables?.clear()
        super.onDetachedFromWindow()
    }

    override fun validate(): Boolean {
        return formItem.validate()
    }

    fun bind(label: String, serviceFormBean: ServiceFormBean, index: Int) {
        formItem.bind(label, serviceFormBean, index)
    }

    fun setPhotos(photos: List<String>?) {
        (adapter as PhotoAdapter).setPhotos(photos)
    }

    /**
     * Creates the disposable set on first use, then compresses the file and uploads it under the
     * form label. The observer goes into the set so onDetachedFromWindow can stop it.
     */
    private fun uploadPhoto(filePath: String, holder: PhotoAdapter.PhotoViewHolder) {
        if (disposables == null) {
            disposables = CompositeDisposable()
        }

        val upload = Observable.just(filePath)
                .map {
                    Luban.with(context).let {
                        it.load(filePath)
                        // Files under this size threshold skip compression; CompressSkipper lets
                        // any non-empty path be compressed.
                        it.ignoreBy(100)
                        it.filter(CompressSkipper)
                        it.get(filePath)
                    }
                }
                .flatMap { FileRepository().uploadFile(it.absolutePath, formItem.label) }
                .compose(RxTransformers.ioToMainTransformer())

        val observer = UploadObserver(holder)
        upload.subscribe(observer)
        disposables?.add(observer)
    }

    class PhotoAdapter(private val selector: PhotoGridSelector) : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

        /**
         * Local paths in display order; this is null until setPhotos first runs, and the count and
         * type lookups treat null as empty.
         */
        private var photos: MutableList<String>? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = when (viewType) {
                VIEW_TYPE_ADD -> layoutInflater.inflate(R.layout.item_photo_grid_selector_add, parent, false)
                else -> layoutInflater.inflate(R.layout.item_photo_grid_selector_display, parent, false)
            }
            return PhotoViewHolder(view, viewType)
        }

        override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
            val context = holder.itemView.context as Activity
            val layoutParams = selector.layoutParams as ViewGroup.MarginLayoutParams
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // Splits the screen width, minus the grid's margins, padding and column gaps, evenly
            // across spanCount. For example, 1080 px, no margins or padding, gap 24 and 3 columns
            // give (1080 - 48) / 3 = 344 px square cells.
            val itemWidth = ((screenWidth - layoutParams.marginStart - layoutParams.marginEnd - selector.paddingStart - selector.paddingEnd - selector.gap * (selector.spanCount - 1)).toFloat() / selector.spanCount).toInt()
            val itemLayoutParams = ViewGroup.MarginLayoutParams(itemWidth, itemWidth)
            holder.itemView.layoutParams = itemLayoutParams
            if (holder.itemViewType == VIEW_TYPE_ADD) {
                // Asks for at most the remaining slots; for example, maxSize 9 with 4 photos
                // allows 5 more.
                holder.itemView.setOnClickListener {
                    PhotoSelectorActivity.launch(context, selector.formItem.index, true, true, false, selector.maxSize - (photos?.size ?: 0))
                }
            } else {
                val photo = photos!![position]
                // Each bind of a photo cell starts a new upload of its path, unless the grid is
                // display-only.
                if (!selector.onlyDisplay && photo.isNotEmpty()) {
                    selector.uploadPhoto(photo, holder)
                }
                ViewBindings.loadImage(holder.displayView!!, photo, 0)
                holder.displayView!!.setOnClickListener {
                    val localPhotos = ArrayList(photos!!)
                    PhotoPreviewActivity.start(context, localPhotos, holder.adapterPosition)
                }
                if (selector.onlyDisplay) {
                    holder.removeButton!!.visibility = View.INVISIBLE
                } else {
                    holder.removeButton!!.setOnClickListener {
                        holder.displayView!!.tag = null
                        // adapterPosition is read at click time, so the index still matches after
                        // earlier removals shift this cell.
                        val removeIndex = holder.adapterPosition
                        photos!!.removeAt(removeIndex)
                        notifyItemRemoved(removeIndex)
                        // Below maxSize again, so the add tile comes back at the end.
                        if (photos!!.size == selector.maxSize - 1) notifyItemInserted(photos!!.size)
                    }
                    // The hint is enabled only after a failed upload, so a click here acts as the
                    // retry.
                    holder.hintView!!.setOnClickListener {
                        selector.uploadPhoto(photo, holder)
                    }
                }
            }
        }

        /**
         * With maxSize 9, no photos gives just the add tile, 4 photos give 5 cells, and 9 photos
         * give 9 cells with no add tile; a display-only grid shows only the photos.
         */
        override fun getItemCount(): Int {
            val photos = this.photos.orEmpty()
            return when {
                selector.onlyDisplay -> photos.size
                else -> when {
                    photos.isEmpty() -> 1
                    photos.size < selector.maxSize -> photos.size + 1
                    else -> selector.maxSize
                }
            }
        }

        /**
         * The add tile sits right after the last photo, for example at position 4 with 4 photos;
         * it is not used once the list is full or in display-only mode.
         */
        override fun getItemViewType(position: Int): Int {
            return when {
                selector.onlyDisplay -> VIEW_TYPE_DISPLAY
                else -> {
                    return photos.orEmpty().let {
                        when {
                            it.isEmpty() -> VIEW_TYPE_ADD
                            it.size < selector.maxSize -> {
                                when (position) {
                                    it.size -> VIEW_TYPE_ADD
                                    else -> VIEW_TYPE_DISPLAY
                                }
                            }
                            else -> VIEW_TYPE_DISPLAY
                        }
                    }
                }
            }
        }

        /**
         * Appends to the existing list instead of replacing it, then announces only the affected
         * cells. For example, with maxSize 9, 3 photos and 6 added, positions 3 to 7 are inserted
         * and position 8, which was the add tile, is changed, giving 9 photo cells.
         */
        fun setPhotos(photos: List<String>?) {
            if (this.photos == null) {
                this.photos = mutableListOf()
            }
            if (photos != null) {
                val preSize = this.photos!!.size
                this.photos!!.addAll(photos)
                val postSize = this.photos!!.size
                if (preSize < selector.maxSize - 1) {
                    if (postSize == selector.maxSize) {
                        notifyItemRangeInserted(preSize, photos.size - 1)
                        notifyItemChanged(selector.maxSize - 1)
                    } else {
                        notifyItemRangeInserted(preSize, photos.size)
                    }
                } else {
                    notifyItemChanged(selector.maxSize - 1)
                }
            }
        }

        /**
         * Only photo cells look up their child views; for the add tile all three stay null.
         */
        class PhotoViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {

            var displayView: ImageView? = null
            var removeButton: ImageButton? = null
            var hintView: TextView? = null

            init {
                if (viewType == VIEW_TYPE_DISPLAY) {
                    displayView = itemView.findViewById(R.id.display_iv)
                    removeButton = itemView.findViewById(R.id.remove_btn)
                    hintView = itemView.findViewById(R.id.hint_tv)
                }
            }
        }

        companion object {
            const val VIEW_TYPE_ADD = 0
            const val VIEW_TYPE_DISPLAY = 1
        }
    }
}
