/*
 * Implements a house-listing filter bar with five tappable tabs; each tab opens a full-screen
 * PopupWindow for region, rent, rent type, sort order or floor area. Each popup fills a
 * SingleSelectionAdapter with RegionBean rows, and which row starts selected depends on the code
 * fields stored here. Picking a row writes the matching name field and then calls an update
 * method. That method stores the new code and, only when it differs, sends the full current filter
 * to the OnFilterChangedListener. Region rows come from RegionDatabase through an RxJava chain,
 * while the rent popup adds a range seek bar whose text is parsed on confirm.
 */
package com.velnevia.apartment.butler.widget

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.databinding.DataBindingUtil
import android.graphics.Rect
import android.os.Build
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.RegionBean
import com.velnevia.apartment.butler.data.ao.SingleSelectionBean
import app.databinding.BaseRangeSeekBinding
import app.databinding.RecyclerBinding
import app.databinding.ViewRecyclerBinding
import app.rx.RxTransformers
import app.rx.SimpleSubscriber
import app.region.RegionDatabase
import app.ui.adapter.SingleSelectionAdapter
import com.velnevia.apartment.butler.util.getScreenHeight
import com.velnevia.apartment.butler.util.getStatusBarHeight
import com.velnevia.apartment.butler.widget.rangbar.RangeSeekBar
import app.rangebar.RangeSeekBarListener
import com.xw.repo.VectorCompatTextView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function as Mapper

/**
 * Implements View.OnClickListener itself, so all five tab containers share one onClick that
 * dispatches on the view id.
 */
class HouseResFilterLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), View.OnClickListener {
    /**
     * 行政区划
     */
    internal var adminRegionCode: Int? = 510100
    /**
     * 区域
     */
    internal var regionCode: Int? = null
    /**
     * 租金
     */
    internal var rentCode: Int? = null
    /**
     * 出租方式
     */
    internal var rentType: Int? = null
    /**
     * Rent-type code copied from the picked RentTypePopup row (1, 2, or null for the unlimited
     * row); this value, not rentType, reaches the listener as rentTypeName.
     */
    internal var renttypeName: Int? = null
    /**
     * 排序
     */
    internal var sortType: Int? = null
    /**
     * Code of the picked sort row (1 to 4, or null for default order), passed to the listener as
     * sortCategory.
     */
    internal var sortcategory: Int? = null
    /**
     * Dedupe key for updateAreaCode and the value that decides which area row starts selected: 1
     * to 7, or null for the unlimited row.
     */
    internal var areaCode: Int? = null
    /**
     * Lower and upper rent bounds as strings. They come either from splitting a list row's
     * shortName, for example "1500-2000" giving ["1500","2000"], or from the confirm button, for
     * example ["0","500000"]. The unlimited list row has a null shortName, so picking it sets this
     * to null.
     */
    internal var rentName: Array<out String>? = null
    /**
     * Split of the picked area row's shortName, for example "300-500" giving ["300","500"]; the
     * listener receives this array rather than areaCode.
     */
    internal var areaName: Array<out String>? = null
    /**
     * Sort key read from the picked row's pinyin slot, for example "RENT_LOW_TO_HIGH"; the default
     * row's pinyin is null, so picking it sets this to null.
     */
    internal var sortName: String? = null

    /**
     * Each popup field is non-null only while that popup exists; onClick uses null to choose
     * between creating and dismissing, and every dismiss listener resets it to null.
     */
    private var regionPopup: RegionPopup? = null
    private var blankPopup: BlankPopup? = null
    private var rentPopup: RentPopup? = null
    private var rentTypePopup: RentTypePopup? = null
    private var sortPopup: SortPopup? = null
    private var areaPopup: AreaPopup? = null

    /**
     * Every call carries the whole current filter, not just the field that changed, so a receiver
     * can rebuild its query from one callback.
     */
    interface OnFilterChangedListener {
        /**
         * 过滤条件改变回调
         * @param regionCode 行政区
         */
        fun onFilterChanged(regionCode: Int?, rentName: Array<out String>?, rentTypeName: Int?,
                            areaName: Array<out String>?, sortName: String?, sortCategory: Int?)
    }

    /**
     * Besides showing the region tab state, regionTextView is the drop-down anchor for every
     * popup.
     */
    private lateinit var regionTextView: VectorCompatTextView
    private lateinit var regionIndicator: VectorCompatTextView

    private lateinit var acreageTextView: VectorCompatTextView
    private lateinit var amountTextView: VectorCompatTextView

    private lateinit var sortTextView: VectorCompatTextView
    private lateinit var sortIndicator: VectorCompatTextView

    private lateinit var areaTextView: VectorCompatTextView
    private lateinit var areaIndicator: VectorCompatTextView

    /**
     * Set through setOnFilterOutputListener; while it is null, filter changes are stored but
     * nobody is told.
     */
    private var filterListener: OnFilterChangedListener? = null

    /**
     * Set to true at the end of init and later to the isLeft flag whenever the user starts
     * dragging a rent seek bar thumb.
     */
    var direction: Boolean = false

    init {
        // attachToRoot is true, so the inflated children belong to this layout and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_house_res_filter_layout, this, true)

        /* Region View Group */
        regionTextView = findViewById(R.id.region_tv)
        regionIndicator = findViewById(R.id.region_idc_tv)

        /* Acreage View Group */
        acreageTextView = findViewById(R.id.acreage_tv)
        val acreageIndicator = findViewById<AppCompatImageView>(R.id.acreage_idc_iv)

        /* Amount View Group */
        amountTextView = findViewById(R.id.amount_tv)
        val amountIndicator = findViewById<AppCompatImageView>(R.id.amount_idc_iv)

        /* Sort View Group */
        sortTextView = findViewById(R.id.sort_tv)
        sortIndicator = findViewById(R.id.sort_idc_tv)

        /* Area View Group */
        areaTextView = findViewById(R.id.area_tv)
        areaIndicator = findViewById(R.id.area_idc_tv)

        // Checked gives orange and unchecked gives secondary black; here the state list is applied
        // only to regionIndicator.
        val color = createTextColors()

        regionIndicator.setTextColor(color)

        // All five tab containers route their taps to onClick below.
        findViewById<View>(R.id.layout1).setOnClickListener(this)
        findViewById<View>(R.id.layout2).setOnClickListener(this)
        findViewById<View>(R.id.layout3).setOnClickListener(this)
        findViewById<View>(R.id.layout4).setOnClickListener(this)
        findViewById<View>(R.id.layout5).setOnClickListener(this)

        direction = true

    }

    /**
     * Last integer values of the rent seek bar thumbs, set by onRangeChanged, each within the
     * bar's 0 to 500 range.
     */
    var leftVa: Int = 0
    var rightVa: Int = 0

    @SuppressLint("NewApi")
    @TargetApi(Build.VERSION_CODES.N)
    override fun onClick(v: View) {
        // Each branch toggles one popup: the first tap creates and shows it, and a second tap
        // while it exists dismisses it.
        when (v.id) {
            R.id.layout1 -> {
                highlightTab(0)

                regionTextView.isChecked = true

                // Shows the popup before registering the dismiss listener; the listener is still
                // in place for any later dismiss, whether from a row pick, an empty-area tap, an
                // outside touch or this tab again.
                if (regionPopup == null) {
                    regionPopup = RegionPopup(this)
                    showPopup(regionPopup, regionTextView, 0)
                    // Unchecks the tab, calls release() to dispose the region loading subscription
                    // and close the region database, then nulls the field so the next tap builds a
                    // fresh popup with a fresh query.
                    regionPopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            regionTextView.isChecked = false
                            regionIndicator.isChecked = false

                            regionPopup?.release()
                            regionPopup = null
                        }
                    })
                } else {
                    // Dismissing also runs the dismiss listener above, which releases the popup;
                    // setting null here again leaves the field null either way.
                    regionPopup?.dismiss()
                    regionPopup = null
                }

                blankPopup?.dismiss()
                blankPopup = null
            }
            R.id.layout2 -> {
                highlightTab(1)
                acreageTextView.isChecked = true

                if (rentPopup == null) {
                    rentPopup = RentPopup(this)
                    // Anchored to regionTextView like the other popups, so every popup drops from
                    // the same position whichever tab was tapped.
                    showPopup(rentPopup, regionTextView, 0)
                    rentPopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            acreageTextView.isChecked = false

                            rentPopup?.release()
                            rentPopup = null
                        }
                    })
                } else {
                    rentPopup?.dismiss()
                    rentPopup = null
                }
            }
            R.id.layout3 -> {
                highlightTab(2)
                amountTextView.isChecked = true

                if (rentTypePopup == null) {
                    rentTypePopup = RentTypePopup(this)
                    showPopup(rentTypePopup, regionTextView, 0)
                    rentTypePopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            amountTextView.isChecked = false

                            rentTypePopup?.release()
                            rentTypePopup = null
                        }
                    })
                } else {
                    rentTypePopup?.dismiss()
                    rentTypePopup = null
                }
            }
            R.id.layout4 -> {
                highlightTab(3)
                sortTextView.isChecked = true

                if (sortPopup == null) {
                    sortPopup = SortPopup(this)
                    showPopup(sortPopup, regionTextView, 0)
                    sortPopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            // SortPopup has no release method, so this listener only clears the
                            // checked states and the field.
                            sortIndicator.isChecked = false
                            sortTextView.isChecked = false
                            sortPopup = null
                        }
                    })
                } else {
                    sortPopup?.dismiss()
                    sortPopup = null
                }
            }
            R.id.layout5 -> {
                areaTextView.isChecked = true
                areaIndicator.isChecked = true

                if (areaPopup == null) {
                    areaPopup = AreaPopup(this)
                    showPopup(areaPopup, regionTextView, 0)
                    areaPopup?.setOnDismissListener(object : PopupWindow.OnDismissListener {
                        override fun onDismiss() {
                            areaTextView.isChecked = false
                            areaIndicator.isChecked = false
                            areaPopup = null
                        }
                    })
                } else {
                    areaPopup?.dismiss()
                    areaPopup = null
                }
            }
        }
    }

    private fun highlightTab(tabIndex: Int) {

    }

    /**
     * 设置限定行政区划
     *
     * @param regionCode 行政区划代码
     */
    fun setRegionCode(regionCode: Int?) {
        // Returns early when the value is unchanged; the default is 510100, so setting that same
        // code does nothing.
        if (adminRegionCode == regionCode) return

        adminRegionCode = regionCode
        // Passing the new admin code makes the region filter equal to the admin region itself,
        // which is the code the "不限" row carries, so that row is the one marked selected the next
        // time the region list loads.
        updateRegionCode(adminRegionCode)
    }

    fun setOnFilterOutputListener(listener: OnFilterChangedListener) {
        this.filterListener = listener
    }

    fun updateRegionCode(regionCode: Int?) {
        // Dedupes on the code, so picking the already-selected row sends no callback.
        if (this.regionCode == regionCode) return

        this.regionCode = regionCode
        // Apart from the region code, the listener gets the name fields (rentName, renttypeName,
        // areaName, sortName, sortcategory), so callers must set those before calling any update
        // method.
        filterListener?.onFilterChanged(this.regionCode, rentName, renttypeName, areaName, sortName, sortcategory)
    }

    /**
     * The popups set rentName before calling this, because the callback reads rentName, not
     * rentCode.
     */
    fun updateRentCode(rentCode: Int?) {
        if (this.rentCode == rentCode) return

        this.rentCode = rentCode
        filterListener?.onFilterChanged(this.regionCode, rentName, renttypeName, areaName, sortName, sortcategory)
    }

    fun updateRentType(rentType: Int?) {
        if (this.rentType == rentType) return

        this.rentType = rentType
        filterListener?.onFilterChanged(this.regionCode, rentName, renttypeName, areaName, sortName, sortcategory)
    }

    fun updateSortType(sortType: Int?) {
        if (this.sortType == sortType) return

        this.sortType = sortType
        filterListener?.onFilterChanged(this.regionCode, rentName, renttypeName, areaName, sortName, sortcategory)
    }

    fun updateAreaCode(areaCode: Int?) {
        if (this.areaCode == areaCode) return

        this.areaCode = areaCode
        filterListener?.onFilterChanged(this.regionCode, rentName, renttypeName, areaName, sortName, sortcategory)
    }

    /**
     * Closes only the region and blank popups, leaving the other popups as they are.
     */
    fun dismissPopups() {
        regionPopup?.dismiss()
        regionPopup = null

        blankPopup?.dismiss()
        blankPopup = null
    }

    private inner class BlankPopup : PopupWindow() {
    }

    /**
     * Region list popup; its rows come from a database query for the children of
     * host.adminRegionCode, with an extra "不限" row placed first.
     */
    private inner class RegionPopup(private val host: HouseResFilterLayout) : PopupWindow() {
        /**
         * Holds the region-loading subscription; loadRegions clears it before subscribing again,
         * and release disposes it.
         */
        private val disposables = CompositeDisposable()
        /**
         * Opened lazily inside RegionLoader on first load and closed by release().
         */
        private var regionDao: RegionDatabase? = null

        init {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT

            // With outside touch allowed, touching outside dismisses the popup, which triggers the
            // dismiss listener set in onClick.
            isOutsideTouchable = true

            val binding = DataBindingUtil.inflate<ViewRecyclerBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_house_res_filter_regions,
                    null, false)

            // emptyView covers the area around the list, so tapping it closes the popup without
            // changing the filter.
            binding.emptyView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })

            val adapter = SingleSelectionAdapter<RegionBean>(object : SingleSelectionAdapter.OnItemSelectedListener<RegionBean> {
                override fun onItemSelected(bean: SingleSelectionBean<RegionBean>) {
                    // The "不限" row's code is adminRegionCode, so picking it sets regionCode back
                    // to the admin code instead of to null.
                    host.updateRegionCode(bean.data.code)

                    // Waits 500 ms before dismissing so the new selection can be shown in the list
                    // before the popup closes.
                    binding.root.postDelayed(object : Runnable {
                        override fun run() {
                            dismiss()
                        }
                    }, 500)
                }
            })
            binding.recyclerView.adapter = adapter

            loadRegions(adapter)

            contentView = binding.root
        }

        fun release() {
            disposables.dispose()

            regionDao?.close()
        }

        fun loadRegions(adapter: SingleSelectionAdapter<RegionBean>) {
            // Clearing disposes any earlier load still running, so its result cannot overwrite the
            // adapter after a new load begins.
            disposables.clear()

            // The single "" item exists only to trigger map(), so the database read inside
            // RegionLoader runs under whatever schedulers ioToMainTransformer applies.
            val o = io.reactivex.Observable.just<String>("")
                    .map(RegionLoader())
                    .compose(RxTransformers.ioToMainTransformer())

            val observer = RegionSubscriber(adapter)
            o.subscribe(observer)

            // Adding the observer lets release() cancel a load that is still pending when the
            // popup closes.
            disposables.add(observer)
        }

        /**
         * Builds the region rows: a "不限" row first, then one row for each child region returned by
         * the query.
         */
        private inner class RegionLoader : Mapper<String, List<SingleSelectionBean<RegionBean>>> {

            override fun apply(name: String): List<SingleSelectionBean<RegionBean>> {
                if (regionDao == null) {
                    regionDao = RegionDatabase(context)
                }

                val regions = ArrayList<SingleSelectionBean<RegionBean>>()

                // The "不限" row carries adminRegionCode as its code and is marked selected when no
                // region has been chosen or the chosen region is the admin region itself.
                val regionBean = RegionBean(host.adminRegionCode, -1, 2, "不限",
                        "", "", 0.0, 0.0)
                regions.add(object : SingleSelectionBean<RegionBean>(
                        null == host.regionCode
                                || host.regionCode == host.adminRegionCode, regionBean) {

                    override fun displayText(): String {
                        return regionBean.name!!
                    }
                })

                // Reads the regions whose ParentCode equals the admin code; for 510100 the
                // condition is ParentCode = '510100'.
                val subRegions = regionDao!!.queryRegions("SELECT * FROM Regions WHERE ParentCode = '${host.adminRegionCode}'")
                // A null query result leaves the list with only the "不限" row.
                subRegions?.let {
                    for (region in it) {
                        regions.add(RegionItem(region, region.code == host.regionCode, region))
                    }
                }

                return regions
            }

            /**
             * Shows the region name, or "—" when the bean has none.
             */
            private inner class RegionItem(private val bean: RegionBean, selected: Boolean, data: RegionBean?) : SingleSelectionBean<RegionBean>(selected, data) {

                override fun displayText(): String {
                    return bean.name ?: "—"
                }
            }
        }

        /**
         * Hands each loaded row list to the adapter, replacing any rows shown before.
         */
        private inner class RegionSubscriber(private val adapter: SingleSelectionAdapter<RegionBean>) : SimpleSubscriber<List<SingleSelectionBean<RegionBean>>>() {
            override fun onNext(regions: List<SingleSelectionBean<RegionBean>>) {
                adapter.setItems(regions)
            }
        }
    }

    /**
     * Rent popup that combines a list of fixed rent bands with a custom range seek bar and a
     * confirm button.
     */
    private inner class RentPopup(private val host: HouseResFilterLayout) : PopupWindow() {

        init {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT

            isOutsideTouchable = true

            val binding = DataBindingUtil.inflate<BaseRangeSeekBinding>(
                    LayoutInflater.from(context),
                    R.layout.layout_house_res_filter_rent,
                    null, false)

            binding.dividerView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })
            // Range 0 to 500 with both thumbs at the ends, the position onRangeChanged shows as
            // "不限".
            binding.priceRangeBar.setRange(0f, 500f)
            binding.priceRangeBar.setValue(0f, 500f)

            // Confirm turns the text built by onRangeChanged into rentName.
            binding.confirmButton.setOnClickListener {
                val str = binding.customNumber.text.toString()
                // Text of the form "low-high" as written by onRangeChanged; the layout's word, or
                // "不限" for the full range, means 0 to "不限". An upper bound of "不限" becomes 500000.
                val array = if (str.contains("-")) str.split("-") else listOf("0", "不限")

                // For example "1000-2500" gives upper 2500, and "1000-不限" gives upper 500000.
                val upper = if (array[1].equals("不限")) 500000 else Integer.parseInt(array[1])

                // Calls the listener directly instead of updateRentCode, so rentCode is not
                // changed and the callback fires on every confirm, even with an unchanged range.
                rentName = arrayOf(array[0], upper.toString())
                filterListener?.onFilterChanged(this@HouseResFilterLayout.regionCode, rentName, renttypeName, areaName, sortName, sortcategory)

                // Closes this popup at once after confirming, with no delay.
                if (rentPopup != null) {
                    rentPopup!!.dismiss()
                }
            }


            binding.priceRangeBar.setOnRangeChangedListener(object : RangeSeekBarListener {
                override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
                    direction = isLeft
                    // If a band was picked from the list, starting a drag clears rentCode and
                    // rebuilds the rows; with rentCode null, no row matches, not even "不限" (code
                    // -1), so the list shows nothing selected.
                    if (rentCode != null) {
                        rentCode = null;
                        fillPriceItems(host, binding.recyclerView.adapter as SingleSelectionAdapter<RegionBean>)
                        binding.recyclerView.adapter?.run {
                            notifyDataSetChanged()
                        }
                    }
                }

                override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {}

                override fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean) {
                    // Truncates the float thumb values, so for example 37.8 becomes 37.
                    val _leftValue = leftValue.toInt()
                    val _rightValue = rightValue.toInt()

                    this@HouseResFilterLayout.leftVa = _leftValue
                    this@HouseResFilterLayout.rightVa = _rightValue

                    val offset = _rightValue - _leftValue
                    // Both thumbs at the ends of the bar read as no rent limit.
                    if (_leftValue == 0 && _rightValue == 500) {
                        binding.customNumber.text = "不限"
                    } else if (offset == 5000) {
                        binding.customNumber.text = "不限"
                    } else {
                        // Integer division by 10 happens before multiplying by 100, so each 10 bar
                        // units step the price by 100. For example left 37 and right 250 show
                        // "300-2500", and a right thumb at 500 shows "300-不限".
                        val price = (this@HouseResFilterLayout.leftVa / 10 * 100).toString()
                        val priceMax = if (this@HouseResFilterLayout.rightVa == 500) "不限" else (this@HouseResFilterLayout.rightVa / 10 * 100).toString()
                        binding.customNumber.text = "$price-$priceMax"
                    }
                }
            })

            val adapter = SingleSelectionAdapter<RegionBean>(object : SingleSelectionAdapter.OnItemSelectedListener<RegionBean> {
                override fun onItemSelected(bean: SingleSelectionBean<RegionBean>) {
                    // The split must come before updateRentCode because the callback reads
                    // rentName; the unlimited row's shortName is null, so rentName becomes null.
                    rentName = bean.data.shortName?.split("-")?.toTypedArray()
                    // The unlimited row's code is -1, which is why fillPriceItems marks it
                    // selected when rentCode == -1.
                    host.updateRentCode(bean.data.code)

                    binding.root.postDelayed(object : Runnable {
                        override fun run() {
                            dismiss()
                        }
                    }, 500)
                }
            })
            binding.recyclerView.setAdapter(adapter)

            loadItems(adapter)

            contentView = binding.root
        }

        fun loadItems(adapter: SingleSelectionAdapter<RegionBean>) {
            fillPriceItems(host, adapter)
        }

        fun release() {
        }
    }

    /**
     * Builds eight rent rows: "不限" with code -1; codes 500, 1000, 1500, 2000 and 2500 in steps of
     * 500, where 500 is labelled "1000以下" with bounds "0-1000"; then codes 3000 and 4000 in steps
     * of 1000. Each band's bounds go into shortName, and a row is selected when its code equals
     * host.rentCode.
     */
    fun fillPriceItems(host: HouseResFilterLayout, adapter: SingleSelectionAdapter<RegionBean>) {
        val items = mutableListOf<SingleSelectionBean<RegionBean>>()

        val unlimited = RegionBean(-1, -1, 2, "不限",
                null, "", 0.0, 0.0)
        items.add(UnlimitedRegionItem(unlimited, host,
                host.rentCode == -1, unlimited))

        var j = 500
        while (j < 3000) {
            // For example j = 1500 gives the label "1500-2000元" and the shortName "1500-2000".
            val bean = RegionBean(j, -1, 2, if (j < 1000) "1000以下" else "$j-${j + 500}元",
                    if (j < 1000) "0-1000" else "$j-${(j + 500)}", "", 0.0, 0.0)
            items.add(LowRentRangeItem(bean, host, bean.code == host.rentCode, bean))
            j += 500
        }

        j = 3000
        while (j < 5000) {
            // For example j = 3000 gives the label "3000-4000元" and the shortName "3000-4000".
            val bean = RegionBean(j, -1, 2, "$j-${(j + 1000)}元",
                    "$j-${(j + 1000)}", "", 0.0, 0.0)
            items.add(HighRentRangeItem(bean, host, bean.code == host.rentCode, bean))
            j += 1000
        }

        adapter.setItems(items)
    }

    /**
     * Row showing the bean's name; the host argument is accepted but not used for display.
     */
    private inner class UnlimitedRegionItem(private val bean: RegionBean, host: HouseResFilterLayout, isSelected: Boolean, data: RegionBean?) : SingleSelectionBean<RegionBean>(isSelected, data) {
        override fun displayText(): String {
            return bean.name!!
        }
    }

    private class LowRentRangeItem(private val bean: RegionBean, host: HouseResFilterLayout, isSelected: Boolean, data: RegionBean?) : SingleSelectionBean<RegionBean>(isSelected, data) {
        override fun displayText(): String {
            return bean.name!!
        }
    }

    private class HighRentRangeItem(private val bean: RegionBean, host: HouseResFilterLayout, isSelected: Boolean, data: RegionBean?) : SingleSelectionBean<RegionBean>(isSelected, data) {
        override fun displayText(): String {
            return bean.name!!
        }
    }

    /**
     * Rent-type popup with three rows: unlimited (code null), 1 labelled "整租" and 2 labelled "合租".
     */
    private inner class RentTypePopup(private val host: HouseResFilterLayout) : PopupWindow() {

        init {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT

            isOutsideTouchable = true

            val binding = DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(context), R.layout.layout_house_res_filter_region, null, false)

            binding.emptyView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })

            val adapter = SingleSelectionAdapter<RegionBean>(object : SingleSelectionAdapter.OnItemSelectedListener<RegionBean> {
                override fun onItemSelected(bean: SingleSelectionBean<RegionBean>) {
                    // renttypeName is set before updateRentType because the callback reads it;
                    // picking the unlimited row sets both to null.
                    renttypeName = bean.data.code
                    host.updateRentType(bean.data.code)

                    binding.root.postDelayed(object : Runnable {
                        override fun run() {
                            dismiss()
                        }
                    }, 500)
                }
            })
            binding.recyclerView.adapter = adapter

            loadItems(adapter)

            contentView = binding.root
        }

        fun loadItems(adapter: SingleSelectionAdapter<RegionBean>) {
            val regions = ArrayList<SingleSelectionBean<RegionBean>>()

            // A null code makes this row selected while rentType is null, and picking it resets
            // the filter to null.
            val unlimited = RegionBean(null, -1, 2, "不限",
                    "", "", 0.0, 0.0)
            regions.add(object : SingleSelectionBean<RegionBean>(
                    null == host.rentType, unlimited) {
                override fun displayText(): String {
                    return unlimited.name!!
                }
            })

            // i = 1 gives "整租" and i = 2 gives "合租", and the loop index is the row code.
            for (i in 1..2) {
                val bean = RegionBean(i, -1, 2, if (i < 2) "整租" else "合租",
                        "", "", 0.0, 0.0)

                regions.add(object : SingleSelectionBean<RegionBean>(
                        bean.code == host.rentType, bean) {
                    override fun displayText(): String {
                        return bean.name!!
                    }
                })
            }

            adapter.setItems(regions)
        }

        fun release() {

        }
    }

    /**
     * Sort popup: a default row with a null code and null key, then four rows with codes 1 to 4
     * whose sort key sits in the pinyin slot.
     */
    private inner class SortPopup(private val host: HouseResFilterLayout) : PopupWindow() {

        init {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT

            isOutsideTouchable = true

            val binding = DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(context), R.layout.layout_house_res_filter_region, null, false)

            binding.emptyView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })

            val adapter = SingleSelectionAdapter<RegionBean>(object : SingleSelectionAdapter.OnItemSelectedListener<RegionBean> {
                override fun onItemSelected(bean: SingleSelectionBean<RegionBean>) {
                    // Both name fields must be set before updateSortType, because its callback
                    // sends sortcategory and sortName.
                    sortcategory = bean.data.code
                    sortName = bean.data.pinyin

                    host.updateSortType(bean.data.code)

                    binding.root.postDelayed(object : Runnable {
                        override fun run() {
                            dismiss()
                        }
                    }, 500)
                }
            })
            binding.recyclerView.adapter = adapter

            loadItems(adapter)

            contentView = binding.root
        }

        fun loadItems(adapter: SingleSelectionAdapter<RegionBean>) {
            val regions = ArrayList<SingleSelectionBean<RegionBean>>()

            // The pinyin argument is null, so picking this row sets sortName to null.
            val unlimited = RegionBean(null, -1, 2, "默认排序",
                    "", null, 0.0, 0.0)
            regions.add(object : SingleSelectionBean<RegionBean>(
                    null == host.sortType, unlimited) {
                override fun displayText(): String {
                    return unlimited.name!!
                }
            })

            // The index becomes the row code and selects the label and key, for example 2 gives
            // "价格从高到低" with "RENT_HIGH_TO_LOW".
            for (i in 1..4) {
                var type = ""
                var name = ""

                when (i) {
                    1 -> {
                        name = "价格从低到高"
                        type = "RENT_LOW_TO_HIGH"
                    }
                    2 -> {
                        name = "价格从高到低"
                        type = "RENT_HIGH_TO_LOW"
                    }
                    3 -> {
                        name = "面积从小到大"
                        type = "AREA_SMELL_TO_LARGE"
                    }
                    4 -> {
                        name = "面积从大到小"
                        type = "AREA_LARGE_TO_SMALL"
                    }
                }

                // The key goes in the pinyin position, which onItemSelected reads back as
                // sortName.
                val bean = RegionBean(i, -1, 2, name,
                        "", type, 0.0, 0.0)
                regions.add(object : SingleSelectionBean<RegionBean>(bean.code == host.sortType, bean) {
                    override fun displayText(): String {
                        return bean.name!!
                    }
                })
            }

            adapter.setItems(regions)
        }

    }

    /**
     * Area popup: an unlimited row with a null code, then seven area bands with codes 1 to 7 whose
     * numeric bounds sit in shortName.
     */
    private inner class AreaPopup(private val host: HouseResFilterLayout) : PopupWindow() {

        init {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.MATCH_PARENT

            isOutsideTouchable = true

            val binding = DataBindingUtil.inflate<RecyclerBinding>(LayoutInflater.from(context), R.layout.layout_house_res_filter_region, null, false)

            binding.emptyView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    dismiss()
                }
            })

            val adapter = SingleSelectionAdapter<RegionBean>(object : SingleSelectionAdapter.OnItemSelectedListener<RegionBean> {
                override fun onItemSelected(bean: SingleSelectionBean<RegionBean>) {
                    // Split before updateAreaCode because the callback sends areaName; for example
                    // "800-1000" gives ["800","1000"].
                    areaName = bean.data.shortName?.split("-")?.toTypedArray()
                    host.updateAreaCode(bean.data.code)

                    binding.root.postDelayed(object : Runnable {
                        override fun run() {
                            dismiss()
                        }
                    }, 500)
                }
            })
            binding.recyclerView.adapter = adapter

            loadItems(adapter)

            contentView = binding.root
        }

        fun loadItems(adapter: SingleSelectionAdapter<RegionBean>) {
            val regions = ArrayList<SingleSelectionBean<RegionBean>>()

            val unlimited = RegionBean(null, -1, 2, "不限",
                    "", "", 0.0, 0.0)
            // A null code makes this row selected while areaCode is null.
            regions.add(object : SingleSelectionBean<RegionBean>(null == host.areaCode, unlimited) {
                override fun displayText(): String {
                    return unlimited.name!!
                }
            })

            // The index picks a display label and a "low-high" bound string; the open-ended last
            // band uses 1000-10000.
            for (i in 1..7) {
                var area = ""
                var name = ""

                when (i) {
                    1 -> {
                        area = "100m²以下"
                        name = "0-100"
                    }
                    2 -> {
                        area = "100 - 200m²"
                        name = "100-200"
                    }
                    3 -> {
                        area = "200 - 300m²"
                        name = "200-300"
                    }
                    4 -> {
                        area = "300 - 500m²"
                        name = "300-500"
                    }
                    5 -> {
                        area = "500 - 800m²"
                        name = "500-800"
                    }
                    6 -> {
                        area = "800 - 1000m²"
                        name = "800-1000"
                    }
                    7 -> {
                        area = "1000m²以上"
                        name = "1000-10000"
                    }
                }

                // The display label is stored as name and the bound string as shortName.
                val bean = RegionBean(i, -1, 2, area,
                        name, "", 0.0, 0.0)
                regions.add(object : SingleSelectionBean<RegionBean>(bean.code == host.areaCode, bean) {
                    override fun displayText(): String {
                        return bean.name!!
                    }
                })
            }

            adapter.setItems(regions)
        }

    }

    /**
     * 产生文本前景色（授予选中与文本前景色）
     */
    private fun createTextColors(): ColorStateList {
        // A negated state id matches when that state is absent, so the second entry matches every
        // unchecked view.
        val selectableState = intArrayOf(android.R.attr.state_checked)
        val unselectableState = intArrayOf(-android.R.attr.state_checked)

        val colors = intArrayOf(
                ContextCompat.getColor(context, R.color.colorOrange),
                ContextCompat.getColor(context, R.color.colorTextBlackSecondary))

        // Index 0 is the checked state, matching colors[0] (orange); index 1 is the unchecked
        // state, matching secondary black.
        val states = Array(2, { i -> if (i == 0) selectableState else unselectableState })

        return ColorStateList(states, colors)
    }

    /**
     * 解决兼容问题，NavigationBar 底部导航栏
     *
     * @param popupWindow
     * @param pressedView
     * @param yOffset
     */
    private fun showPopup(popupWindow: PopupWindow?, pressedView: View?, yOffset: Int) {
        // Does nothing if either the popup or the anchor is missing.
        if (null == popupWindow) return
        if (null == pressedView) return

        // On API 24 and above, sets the height explicitly to the space from the anchor's bottom
        // edge to the bottom of the screen plus |yOffset|. For example heightPixels 1920 and
        // rect.bottom 400 give 1520. Below API 24 the MATCH_PARENT height set in each popup is
        // kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            pressedView.getGlobalVisibleRect(rect)
            val contentView = popupWindow.contentView

            // Uses displayMetrics height when a navigation bar is detected and getScreenHeight()
            // otherwise; both use the anchor's visible bottom edge.
            val screenHeight = if (hasNavigationBar(contentView.context)) {
                val bottomHeight = pressedView.resources.displayMetrics.heightPixels - rect.bottom
                bottomHeight + Math.abs(yOffset)
            } else {
                val bottomHeight = getScreenHeight() - rect.bottom
                bottomHeight + Math.abs(yOffset)
            }
            popupWindow.height = screenHeight
        }
        // yOffset is applied both to the drop-down position and, on API 24 and above, as its
        // absolute value to the height.
        popupWindow.showAsDropDown(pressedView, 0, yOffset)
    }

    /**
     * Returns true when the window's visible frame is shorter than the screen minus the status
     * bar; returns false for a null context or one that is not an Activity.
     */
    private fun hasNavigationBar(context: Context?): Boolean {
        if (context == null) return false

        val visibleBounds = Rect()
        try {
            // A context that is not an Activity makes this cast throw; the exception is caught and
            // the method returns false.
            val window = (context as Activity).window
            window.decorView.getWindowVisibleDisplayFrame(visibleBounds)
        } catch (e: ClassCastException) {
            e.printStackTrace()
            return false
        }

        val contentViewHeight = visibleBounds.height()
        // For example a 1920 screen and a 60 status bar expect 1860; a visible height of 1740
        // gives true.
        return contentViewHeight != getScreenHeight() - getStatusBarHeight()
    }

}
