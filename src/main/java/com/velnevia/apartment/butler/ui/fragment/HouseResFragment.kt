/*
 * Shows a paged list of housing resources that the user narrows by search text, filters, sort
 * order, city and a residential/business type popup. All query state lives in the ViewModel's
 * postBean. Each handler changes postBean, resets the page to 1 and calls loadMore, which copies
 * the current page into postBean and asks the ViewModel to load it. Results come back through the
 * observed houseResList LiveData: RefreshHelper updates the status view, and the adapter either
 * replaces or extends its items. The cached region is read on the IO thread and applied on the
 * main thread.
 */
package com.velnevia.apartment.butler.ui.fragment

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.PopupWindow
import app.databinding.HouseListBaseBinding
import app.databinding.ResidentialTypeBinding
import app.rx.NetworkTasks
import app.ui.adapter.HouseResAdapter
import app.ui.refresh.PagingCallback
import app.ui.refresh.RefreshHelper
import app.ui.refresh.RefreshMarker
import app.upgrade.CommonUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.HouseResPostBean
import com.velnevia.apartment.butler.data.ao.RegionBean
import com.velnevia.apartment.butler.ui.activity.HouseResDetailActivity
import com.velnevia.apartment.butler.ui.activity.PickCityActivity
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment
import com.velnevia.apartment.butler.ui.refresh_status.StatusView
import com.velnevia.apartment.butler.viewmodel.HouseResViewModel
import com.velnevia.apartment.butler.widget.HouseResFilterLayout
import data.resource.Resource

/**
 * 房源列表
 */
class HouseResFragment : BaseFragment<HouseListBaseBinding>(), PagingCallback, RefreshMarker {

    /**
     * Built on the first tap of typeTv, so the popup layout is only inflated if the user opens it.
     */
    private val popupLazy = lazy { LeaseTypePopup() }
    private val popup by popupLazy

    /**
     * ViewModelProviders.of(this) scopes the ViewModel to this fragment, so every handler below
     * reads and writes the same postBean.
     */
    private val viewModelLazy = lazy { ViewModelProviders.of(this).get(HouseResViewModel::class.java) }
    private val viewModel by viewModelLazy

    private lateinit var adapter: HouseResAdapter
    private lateinit var refreshStatusDelegate: RefreshHelper

    override fun getLayoutId() = R.layout.fragment_house_res

    override fun initView() {
        // 初始化 Refresh
        refreshStatusDelegate = RefreshHelper(this, mBinding.swipeRefreshLayout, mBinding.recyclerView, mBinding.statusView)
        // This starting state must match the residential branch of LeaseTypePopup: purpose 1,
        // layouts 2 and 3 shown, layout 5 hidden.
        mBinding.typeTv.setText("住房")
        viewModel.postBean.resourcePurpose = 1
        mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout2)!!.visibility = View.VISIBLE
        mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout3)!!.visibility = View.VISIBLE
        mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout5)!!.visibility = View.GONE

        mBinding.typeTv.setOnClickListener {
            popup.showAsDropDown(mBinding.typeTv)
        }
        mBinding.inputEt.setOnEditorActionListener {
            _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                CommonUtils.hideKeyboard(requireActivity())
                val name = mBinding.inputEt.text.toString().trim()
                // Only a non-blank trimmed query starts a search; clearing the field is handled by
                // the TextWatcher below.
                if (name.isNotEmpty()) {
                    viewModel.postBean.name = name
                    setPage(1)
                    loadMore()
                }
            }
            // Returning true consumes every editor action, not only IME_ACTION_SEARCH.
            return@setOnEditorActionListener true
        }

        mBinding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // When the field becomes empty, the name filter is dropped and the list reloads
                // from page 1.
                if (p0?.isEmpty()!!) {
                    viewModel.postBean.name = null
                    setPage(1)
                    loadMore()
                }
            }
        })

        mBinding.locationTv.setOnClickListener {
            // Open filter popups are closed before the city picker starts; its answer arrives in
            // onActivityResult.
            mBinding.filterLayout.dismissPopups()
            CommonUtils.hideKeyboard(requireActivity())
            startActivityForResult(Intent(requireActivity(), PickCityActivity::class.java), REQUEST_CODE_CITY_PICK)
        }

        mBinding.filterLayout.setOnFilterOutputListener(object : HouseResFilterLayout.OnFilterChangedListener {
            override fun onFilterChanged(
                who: Int?,
                rentRange: Array<out String>?,
                houseType: Int?,
                areaRange: Array<out String>?,
                orderValue: String?,
                orderType: Int?
            ) {
                // Position
                viewModel.postBean.position = who?.toString()
                // Rent-range
                viewModel.postBean.rentPrice = rentRange
                // Area-range
                viewModel.postBean.area = areaRange
                // Type
                viewModel.postBean.type = houseType
                // Only one sort field is kept at a time. For example, orderType 3 with orderValue
                // "asc" sets areOrderBy to "asc" and clears rentOrderBy. Order types outside 1–4
                // leave both fields as they were.
                when (orderType) {
                    null -> {
                        viewModel.postBean.rentOrderBy = null
                        viewModel.postBean.areOrderBy = null
                    }
                    // By Rent
                    1, 2 -> {
                        viewModel.postBean.rentOrderBy = orderValue
                        viewModel.postBean.areOrderBy = null
                    }
                    // By Area
                    3, 4 -> {
                        viewModel.postBean.areOrderBy = orderValue
                        viewModel.postBean.rentOrderBy = null
                    }
                }
                CommonUtils.hideKeyboard(requireActivity())
                // Any filter change restarts paging at page 1, so the observer replaces the list
                // instead of appending.
                setPage(1)
                loadMore()
            }
        })

        adapter = HouseResAdapter(this)
        mBinding.recyclerView.adapter = adapter

        resetRefreshStatus()

        mBinding.setStatusType(object : StatusView.OnReloadListener {
            override fun onReload() = reload()
        })

        // applyResult runs first so RefreshHelper can update its status. A successful first page
        // replaces the items and later pages append. An empty result clears the list. A failure
        // leaves the current items in place.
        viewModel.houseResList.observe(viewLifecycleOwner, Observer {
            applyResult(it)
            if (it!!.isSuccess) {
                if (isRefreshing()) {
                    adapter.clear()
                    // The list is cleared now and refilled in a later message on the
                    // RecyclerView's queue.
                    mBinding.recyclerView.post { adapter.setItems(it.data) }
                } else {
                    adapter.addItems(it.data)
                }
            } else if (it.isEmpty) {
                adapter.clear()
            }
        })

    }

    /**
     * The cached region is read from MMKV on an IO thread, and the label and filter are updated
     * back on the main thread. loadMore runs straight away and does not wait for this.
     */
    override fun onLoadData() {
        NetworkTasks.fetchOnIo(object : NetworkTasks.Completion {
            override fun onDone() {
                val jsonBean = MMKV.defaultMMKV().decodeString(getString(R.string.key_region), null)
                val cacheBean = Gson().fromJson(jsonBean, RegionBean::class.java)
                // If no region is cached, fromJson gets null and returns null, so the label and
                // region code keep their current values.
                if (cacheBean != null) {
                    NetworkTasks.fetchOnMain(object : NetworkTasks.Completion {
                        override fun onDone() {
                            mBinding.locationTv.text = cacheBean.shortName
                            mBinding.filterLayout.setRegionCode(cacheBean.code)
                        }
                    })
                }
            }
        })
        loadMore()
    }

    override fun reload() = loadMore()

    /**
     * Page 1 counts as refreshing, which the observer uses to choose between replacing and
     * appending items.
     */
    fun isRefreshing() = refreshStatusDelegate.isFirstPage

    fun openDetail(id: String?, resourcePurpose: Int?) = startActivity(HouseResDetailActivity::class.java, id, resourcePurpose?.toString())

    fun setPage(mPage: Int) {
        refreshStatusDelegate.page = mPage
    }

    fun applyResult(it: Resource<*>?) {
        refreshStatusDelegate.handleResource(it)
    }

    /**
     * The same page number is stored in postBean and also passed to loadPage.
     */
    override fun loadMore() {
        viewModel.postBean.pageIndex = getPageIndex()
        viewModel.loadPage(getPageIndex())
    }

    fun resetRefreshStatus() {
        refreshStatusDelegate.attachScrollListener()
    }

    fun getPageIndex() = refreshStatusDelegate.page

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result that carries data is handled; a cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_CITY_PICK -> {
                    // If "param_1" is missing, a fixed default code is used. The picked region
                    // updates the filter and label but does not reload the list here.
                    val cityCode = data.getIntExtra("param_1", 510100)
                    val shortName = data.getStringExtra("param_2")
                    mBinding.filterLayout.setRegionCode(cityCode)
                    mBinding.locationTv.text = shortName
                }
                else -> {
                }
            }
        }
    }

    /**
     * A full-screen popup for picking residential or business listings. Each choice swaps in a
     * fresh HouseResPostBean, which drops the search name, filters and sort. It then sets the
     * purpose, toggles the filter layouts, closes the popup and loads page 1.
     */
    inner class LeaseTypePopup: PopupWindow() {
        init {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            isOutsideTouchable = true
            val binding: ResidentialTypeBinding = DataBindingUtil.inflate(
                LayoutInflater.from(this@HouseResFragment.context), R.layout.layout_house_res_filter_lease_types, null, false)
            // 选择住房、商务
            binding.typeGroup.setOnCheckedChangeListener {
                _, checkedId ->
                when (checkedId) {
                    // 住房
                    R.id.residential_rb -> {
                        this@HouseResFragment.mBinding.typeTv.text = "住房"
                        // postBean is replaced rather than edited, so no earlier filter values
                        // carry over into the new type.
                        viewModel.postBean = HouseResPostBean()
                        viewModel.postBean.resourcePurpose = 1
                        this@HouseResFragment.mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout2)!!.visibility = View.VISIBLE
                        this@HouseResFragment.mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout3)!!.visibility = View.VISIBLE
                        this@HouseResFragment.mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout5)!!.visibility = View.GONE
                        dismiss()
                        this@HouseResFragment.setPage(1)
                        this@HouseResFragment.loadMore()
                    }
                    // 生意
                    R.id.business_rb -> {
                        // Business uses purpose 2 and shows the opposite layouts to residential:
                        // layout 5 visible, layouts 2 and 3 hidden.
                        viewModel.postBean = HouseResPostBean()
                        viewModel.postBean.resourcePurpose = 2
                        this@HouseResFragment.mBinding.typeTv.text = "商办"
                        this@HouseResFragment.mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout2)!!.visibility = View.GONE
                        this@HouseResFragment.mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout3)!!.visibility = View.GONE
                        this@HouseResFragment.mBinding.filterLayout.findViewById<LinearLayout>(R.id.layout5)!!.visibility = View.VISIBLE
                        dismiss()
                        this@HouseResFragment.setPage(1)
                        this@HouseResFragment.loadMore()
                    }
                }
            }
            // Tapping the container closes the popup without changing the type or the query.
            binding.container.setOnClickListener { dismiss() }
            setContentView(binding.root)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell the city picker's answer apart from other results.
         */
        const val REQUEST_CODE_CITY_PICK = 34
    }
}
