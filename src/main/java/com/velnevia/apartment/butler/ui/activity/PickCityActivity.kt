/*
 * Lets the user pick a city and returns its code and short name as an activity result. The city
 * can come from an indexed list of level-2 regions, from a search fragment laid over that list, or
 * from a located city. initView wires the search box, builds the list, hides the search fragment
 * and sets up Pinyin. It then loads regions off the main thread, registers a local broadcast
 * receiver and asks for location permission. A located broadcast reaches showLocatedCity, and
 * tapping either the located row or a list entry ends the activity through returnCityResult.
 */
package com.velnevia.apartment.butler.ui.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AlertDialog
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
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict
import com.google.gson.Gson
import com.velnevia.apartment.butler.ctzc.R
import com.velnevia.apartment.butler.data.ao.RegionBean
import com.velnevia.apartment.butler.ui.fragment.SearchCityFragment
import com.velnevia.apartment.butler.ui.service.LocationService
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import me.yokeyword.indexablerv.IndexableAdapter

class PickCityActivity : BaseNormalActivity<CityLocateBaseBinding>() {

    private lateinit var adapter: RegionAdapter
    private var dbHelper: RegionDatabase? = null
    /**
     * Holds the region-load subscription; it is cleared before each load and disposed in
     * onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null until a located broadcast arrives; while null, tapping the located row does
     * nothing.
     */
    private var locatedRegion: RegionBean? = null
    /**
     * Assigned in initView and unregistered in onDestroy, so onDestroy relies on initView having
     * run.
     */
    private lateinit var locateReceiver: LocateReceiver
    private lateinit var searchFragment: SearchCityFragment

    override fun getLayoutId() = R.layout.activity_pick_city

    override fun getIgnoredTouchIds(): IntArray? {
        return intArrayOf(R.id.input_et)
    }

    /**
     * The keyboard is hidden either way; back first closes an open search overlay and only
     * finishes the activity when the overlay is already hidden.
     */
    override fun onBackPressed() {
        CommonUtils.hideKeyboard(this)
        if (!searchFragment.isHidden) {
            // commitAllowingStateLoss lets the hide go through even if the activity state has
            // already been saved.
            supportFragmentManager.beginTransaction().hide(searchFragment)
                    .commitAllowingStateLoss()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        disposables.dispose()
        dbHelper?.close()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(locateReceiver)
        super.onDestroy()
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.locate_layout -> locatedRegion?.let { returnCityResult(it) }
        }
    }

    /**
     * A null region also clears locatedRegion, so the located row stops returning a result while
     * its old text stays on screen.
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
                    // Whitespace-only input counts as empty: "  " hides the overlay, while " Bei "
                    // shows it and filters on "Bei".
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
            // The listener always returns true, consuming every editor action; only the search
            // action hides the keyboard.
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
            setOverlayStyle_Center()
            this@PickCityActivity.adapter = RegionAdapter()
            setAdapter(this@PickCityActivity.adapter)
        }
        // Tapping any list entry returns that region straight away.
        adapter.setOnItemContentClickListener(IndexableAdapter.OnItemContentClickListener<RegionBean> { _, _, _, entity ->
            returnCityResult(entity)
        })

        // The fragment comes from the layout and starts hidden, so the full list shows until text
        // is typed.
        searchFragment = supportFragmentManager.findFragmentById(
                R.id.search_city_fragment) as SearchCityFragment
        supportFragmentManager.beginTransaction().hide(searchFragment).commitAllowingStateLoss()

        // Pinyin is given the city lexicon before the list is filled.
        val config = Pinyin.newConfig()
        config.with(CnCityDict.getInstance(this))
        Pinyin.init(config)

        loadRegions()

        // The receiver is registered before permission is requested, so it is in place before
        // LocationService can be started.
        locateReceiver = LocateReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(locateReceiver, IntentFilter(
                getString(R.string.action_located)))
        requestLocationPermission()
    }

    private fun loadRegions() {
        // Drops any earlier load still in flight before starting a new one.
        disposables.clear()
        // A single dummy item drives one query; the transformer runs the map off the main thread
        // and delivers the result on it.
        val d = Observable.just("").map {
            // The database is opened lazily and reused by later loads until onDestroy closes it.
            if (dbHelper == null) {
                dbHelper = RegionDatabase(this@PickCityActivity)
            }
            val regions =
                    dbHelper!!.queryRegions("SELECT * FROM Regions WHERE Level = 2")
            // A null or empty query result becomes an empty list, so onNext always receives a
            // non-null list.
            if (regions == null || regions.isEmpty()) emptyList() else regions
        }.compose(RxTransformers.ioToMainTransformer<List<RegionBean>>())
                .subscribeWith(object : SimpleSubscriber<List<RegionBean>>() {
                    override fun onNext(regions: List<RegionBean>) {
                        // After the adapter takes the list, the same list is handed to the search
                        // fragment.
                        adapter.setDatas(regions) {
                            searchFragment.showRegions(regions)
                        }
                    }
                })
        disposables.add(d)
    }

    /**
     * Puts the region code in "param_1" and its short name in "param_2", then finishes with
     * RESULT_OK.
     */
    fun returnCityResult(city: RegionBean) {
        val data = Intent()
        data.putExtra("param_1", city.code)
        data.putExtra("param_2", city.shortName)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun requestLocationPermission() {
        val request = AndPermission.with(this).runtime().permission(
                Manifest.permission.ACCESS_FINE_LOCATION)
        request.onGranted(Action<List<String>> {
            mBinding.locateHintTv.text = "正在定位..."
            LocationService.startService(this)
        })
        // If the user chose never to be asked again, a non-cancellable dialog offers the settings
        // screen with request code 34; otherwise the whole request is built and started again.
        request.onDenied {
            if (AndPermission.hasAlwaysDeniedPermission(this, it)) {
                val dialog = AlertDialog.Builder(this).create()
                dialog.setCancelable(false)
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, "去设置") { _, _ ->
                    AndPermission.with(this).runtime().setting().start(34)
                }
                // The dialog only appears if the permission is still missing.
                if (!AndPermission.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    dialog.setTitle("定位权限")
                    dialog.setMessage("为了准确获取所在地的数据，请授予定位权限！\n设置：权限管理->定位")
                    dialog.show()
                }
            } else {
                requestLocationPermission()
            }
        }
        // The rationale dialog's button resumes the pending request through its executor.
        request.rationale(Rationale<List<String>> { context, _, executor ->
            val dialog = AlertDialog.Builder(context).create()
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "授权", RetryPermissionClickListener(executor))
            dialog.setCancelable(false)
            if (!AndPermission.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                dialog.setTitle("定位权限")
                dialog.setMessage("为了准确获取所在地的数据，请授予定位权限！")
                dialog.show()
            }
        })
        request.start()
    }

    internal class LocateReceiver(private val host: PickCityActivity) :
            BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            // The action is compared against the same string resource used at registration;
            // "param_1" carries the region as JSON, which Gson turns into a RegionBean.
            if (intent != null && intent.action == context?.getString(R.string.action_located)) {
                val cityStr = intent.getStringExtra("param_1")
                val region = Gson().fromJson(cityStr, RegionBean::class.java)
                host.showLocatedCity(region)
            }
        }
    }
}
