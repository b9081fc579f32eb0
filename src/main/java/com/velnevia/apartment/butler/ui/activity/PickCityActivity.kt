package com.velnevia.apartment.butler.ui.activity

import a.c.i.a.c_2
import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.widget.LinearLayoutManager
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import app.databinding.CityLocateBaseBinding
import app.rx.RxTransformers
import app.rx.SimpleSubscriber
import app.region.RegionDatabase
import app.region.SimpleTextWatcher
import app.ui.adapter.RegionAdapter
import app.ui.base.BaseNormalActivity
import app.upgrade.CommonUtils
import c.j.b.e_2
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.RegionBean
import com.velnevia.apartment.butler.ui.fragment.SearchCityFragment
import com.velnevia.apartment.butler.ui.service.LocationService
import d.a.o
import d.a.x.a_2

/**
 * Screen for choosing a city; the chosen region's code and short name are returned to the caller
 * as the activity result.
 */
class PickCityActivity : BaseNormalActivity<CityLocateBaseBinding>() {

    private lateinit var adapter: RegionAdapter
    private var dbHelper: RegionDatabase? = null
    private val disposables = a_2()
    private var locatedRegion: RegionBean? = null
    private lateinit var locateReceiver: LocateReceiver
    private lateinit var searchFragment: SearchCityFragment

    override fun getLayoutId() = R.layout.activity_pick_city

    override fun getIgnoredTouchIds(): IntArray? {
        return intArrayOf(R.id.input_et)
    }

    /**
     * Back first closes the search overlay if it is showing, and only leaves the screen when it is
     * already hidden.
     */
    override fun onBackPressed() {
        CommonUtils.hideKeyboard(this)
        if (!searchFragment.isHidden) {
            supportFragmentManager.beginTransaction().hide(searchFragment)
                    .commitAllowingStateLoss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        disposables.a()
        dbHelper?.close()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locateReceiver)
        super.onDestroy()
    }

    /**
     * Tapping the located city does nothing until a location broadcast has produced a non-null
     * region.
     */
    fun onClick(v: View) {
        when (v.id) {
            R.id.locate_layout -> locatedRegion?.let { returnCityResult(it) }
        }
    }

    /**
     * A null region clears the stored one but leaves the labels showing their previous text.
     */
    fun showLocatedCity(region: RegionBean?) {
        locatedRegion = region
        locatedRegion?.let {
            mBinding.cityTv.text = it.shortName
            mBinding.locateHintTv.text = "GPS定位"
        }
    }

    override fun initView(bundle: Bundle?) {
        hideLoading()
        mBinding.let {
            it.locateBtn.setOnClickListener { onBackPressed() }
            it.inputViewModel = object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    // Whitespace-only input counts as empty, so it hides the overlay instead of
                    // filtering.
                    if (s.trim().isNotEmpty()) {
                        if (searchFragment.isHidden) {
                            supportFragmentManager.beginTransaction().show(
                                    searchFragment).commitAllowingStateLoss()
                        }
                        searchFragment.filterCities(s.trim().toString())
                    } else if (!searchFragment.isHidden) {
                        supportFragmentManager.beginTransaction().hide(
                                searchFragment).commitAllowingStateLoss()
                    }
                }
            }
            // Returns true for every action, so the editor action is always consumed, not just
            // search.
            it.searchEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hideKeyboard(this)
                }
                true
            }
        }

        with(mBinding.indexableLayout) {
            setLayoutManager(LinearLayoutManager(this@PickCityActivity))
            setCompareMode(0)
            e()
            this@PickCityActivity.adapter = RegionAdapter()
            setAdapter(this@PickCityActivity.adapter)
        }
        adapter.a(f.a.b.d_2.b_2<RegionBean> { _, _, _, entity ->
            returnCityResult(entity)
        })

        // The search fragment starts hidden; from then on only the text watcher and back press
        // change its visibility.
        searchFragment = supportFragmentManager.findFragmentById(
                R.id.search_city_fragment) as SearchCityFragment
        supportFragmentManager.beginTransaction().hide(searchFragment).commitAllowingStateLoss()

        val config = c.i.b.a.c_2.a()
        config.a(c.i.b.b.b.a.a.a_2.a(this))
        c.i.b.a.c_2.a(config)

        loadRegions()

        // The receiver is registered before permission is requested, so a broadcast from the
        // service started on grant is not missed.
        locateReceiver = LocateReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(locateReceiver, IntentFilter(
                getString(R.string.action_located)))
        requestLocationPermission()
    }

    /**
     * The helper is created on first load and reused; onDestroy closes it. A null or empty query
     * result becomes an empty list, so onNext never gets null.
     */
    private fun loadRegions() {
        disposables.c()
        val d = o.c("").d {
            if (dbHelper == null) {
                dbHelper = RegionDatabase(this@PickCityActivity)
            }
            val regions =
                    dbHelper!!.queryRegions("SELECT * FROM Regions WHERE Level = 2")
            if (regions == null || regions.isEmpty()) emptyList() else regions
        }.a(RxTransformers.ioToMainTransformer())
                .c(object : SimpleSubscriber<List<RegionBean>>() {
                    override fun onNext(regions: List<RegionBean>) {
                        adapter.a(regions) {
                            searchFragment.showRegions(regions)
                        }
                    }
                })
        disposables.c(d)
    }

    /**
     * Callers read the code from "param_1" and the short name from "param_2".
     */
    fun returnCityResult(city: RegionBean) {
        val data = Intent()
        data.putExtra("param_1", city.code)
        data.putExtra("param_2", city.shortName)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun requestLocationPermission() {
        val request = c.s.a.b_2.a(this).a().a(
                Manifest.permission.ACCESS_FINE_LOCATION)
        request.a(c.s.a.a_2<List<String>> {
            mBinding.locateHintTv.text = "正在定位..."
            LocationService.startService(this)
        })
        request.b {
            // If this check on the denied permissions fails, the request is started again instead
            // of showing the settings dialog.
            if (c.s.a.b_2.a(this, it)) {
                val dialog = c_2.a_2(mActivity).a()
                dialog.setCancelable(false)
                dialog.a(DialogInterface.BUTTON_POSITIVE, "去设置") { _, _ ->
                    c.s.a.b_2.a(this).a().a().a(34)
                }
                // The dialog appears only while fine location still fails the check.
                if (!c.s.a.b_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    dialog.setTitle("定位权限")
                    dialog.a("为了准确获取所在地的数据，请授予定位权限！\n设置：权限管理->定位")
                    dialog.show()
                }
            } else {
                requestLocationPermission()
            }
        }
        request.a(c.s.a.d_2<List<String>> { context, _, executor ->
            val dialog = c_2.a_2(context).a()
            dialog.a(DialogInterface.BUTTON_POSITIVE, "授权", RetryPermissionClickListener(executor))
            dialog.setCancelable(false)
            if (!c.s.a.b_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                dialog.setTitle("定位权限")
                dialog.a("为了准确获取所在地的数据，请授予定位权限！")
                dialog.show()
            }
        })
        request.start()
    }

    internal class LocateReceiver(private val host: PickCityActivity) :
            BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is compared against the same string resource used for the filter at
            // registration.
            if (intent != null && intent.action == context?.getString(R.string.action_located)) {
                val cityStr = intent.getStringExtra("param_1")
                val region = e_2().a(cityStr, RegionBean::class.java)
                host.showLocatedCity(region)
            }
        }
    }
}
