/*
 * Runs as a started Android service that requests repeated AMap location fixes and turns each fix
 * into a stored and broadcast region record. Each onStartCommand destroys any previous client,
 * builds a new one from createLocationOption and starts it with a listener that is created only
 * once. For every non-null fix, the listener resolves a region code from the region database,
 * writes the record as JSON to MMKV under key_region, and passes it through ioToMainTransformer to
 * a new LocationBroadcaster. The database handle and the destroyed flag are shared with onDestroy
 * under the service's monitor.
 */
package com.velnevia.apartment.butler.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.region.RegionDatabase;
import app.ui.location.LocationBroadcaster;
import app.rx.RxTransformers;

import com.google.gson.Gson;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.RegionBean;

import io.reactivex.Observable;

import java.util.List;

public class LocationService extends Service{

    /**
     * Opened lazily inside the listener and read or written only while holding the service's
     * monitor; it is null whenever no connection is open.
     */
    public RegionDatabase regionHelper;

    /**
     * Set under the same monitor as regionHelper, so a listener query that finishes after
     * destruction closes the connection it opened instead of leaving it open.
     */
    private boolean destroyed;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service runs only through startService.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the fields after destroying the client makes getLocationClient return null once
        // the service is gone.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }

        // This is the same monitor the listener locks around its query, so the database is never
        // closed mid-query; a query that starts afterwards reopens it, then closes it again
        // because destroyed is already true.
        synchronized (this) {
            destroyed = true;
            if (regionHelper != null) {
                regionHelper.close();
                regionHelper = null;
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeated startService calls would otherwise leave the earlier client running alongside
        // the new one.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);

        // The listener is kept across restarts; inside the lambdas, this is the service, which
        // both the database and the broadcaster receive.
        if (locationListener == null) {
            locationListener = location -> {
                if (location == null) {
                    return;
                }

                // The emitted empty string is only a carrier; map ignores it and does all the
                // work.
                Observable.just("").map(v -> {
                    String city = "";
                    String reg = "";

                    // Any non-zero error code leaves city empty, which sends the fix down the
                    // stored-default path below.
                    if (location.getErrorCode() == 0) {
                        city = location.getCity();
                        // Strips the administrative suffix to get the short name, e.g. "成都市"
                        // becomes "成都". replace removes every occurrence of the character, and
                        // when no suffix matches, the full city name is used as reg.
                        if (city.endsWith("市")) {
                            reg = city.replace("市", "");
                        } else if (city.endsWith("区")) {
                            reg = city.replace("区", "");
                        } else if (city.endsWith("县")) {
                            reg = city.replace("县", "");
                        } else {
                            reg = city;
                        }
                    }

                    String result = "";
                    // An empty city covers both a failed fix and a fix without an address; the
                    // result is the last stored record or, if none exists, a built-in default, and
                    // it is written back to MMKV unchanged.
                    if (city.isEmpty()) {
                        // error 时，读取默认城市数据
                        result = MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_region), "");
                        if (result.isEmpty()) {
                            // 默认成都市数据
                            result = new Gson().toJson(new RegionBean(510100, "成都市", "成都"));
                        }
                    } else {
                        // The database is opened lazily on first use and closed in onDestroy, or
                        // right after the query once the service is destroyed.
                        List<RegionBean> bluePrints;
                        synchronized (LocationService.this) {
                            if (regionHelper == null) {
                                regionHelper = new RegionDatabase(this);
                            }

                            // 单引号转义，避免拼接进 SQL 语句时出错
                            bluePrints = regionHelper.queryRegions(
                                    "SELECT * FROM Regions WHERE Level = 2 AND Name LIKE '" + reg.replace("'", "''") + "%'");
                            // The destroyed check runs after the query and inside the lock, so
                            // onDestroy cannot slip in between them.
                            if (destroyed) {
                                regionHelper.close();
                                regionHelper = null;
                            }
                        }
                        // No rows gives code 0; the AMap adcode is used only when the first row's
                        // code is null, and a non-numeric adcode makes Integer.valueOf throw
                        // inside map, which ends this chain with an error.
                        Integer code = bluePrints == null || bluePrints.isEmpty() ? Integer.valueOf(0) : bluePrints.get(0).getCode();
                        if (code == null) {
                            code = Integer.valueOf(location.getAdCode());
                        }
                        result = new Gson().toJson(new RegionBean(code, city, reg));
                    }

                    // 将数据记录到 MMKV
                    MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_region), result);
                    return result;
                }).compose(RxTransformers.ioToMainTransformer()).subscribe(new LocationBroadcaster(this));
            };
        }
        // The new client needs the listener each time, because the previous client it was attached
        // to has been destroyed.
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();

        return super.onStartCommand(intent, flags, startId);
    }

    public static void startService(Context context) {
        final Intent service = new Intent(context, LocationService.class);
        context.startService(service);
    }

    //<editor-fold desc="高德地图">

    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;

    public static AMapLocationClient getLocationClient(LocationService service) {
        return service.locationClient;
    }

    //声明locationOption对象
    public AMapLocationClientOption locationOption = null;
    //声明AMapLocationListener接口对象
    public AMapLocationListener locationListener = null;

    public static AMapLocationListener getLocationListener(LocationService service) {
        return service.locationListener;
    }

    /**
     * Asks for continuous fixes every 2000 ms with address data, which the listener needs for
     * getCity. setLocationProtocol is static, so it applies to every AMap client and not just this
     * option.
     */
    public final AMapLocationClientOption createLocationOption(){
        AMapLocationClientOption option = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        option.setGpsFirst(false);
        //设置网络请求超时时间
        option.setHttpTimeOut(30000);
        //设置定位间隔
        option.setInterval(2000);
        //设置是否返回逆地理地址信息
        option.setNeedAddress(true);
        //设置是否单次定位
        option.setOnceLocation(false);
        //设置是否等待设备wifi刷新
        option.setOnceLocationLatest(false);
        //设置定位协议是http还是https
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否开启传感器
        option.setSensorEnable(false);
        //设置是否开启wifi扫描
        option.setWifiScan(true);
        //设置是否允许缓存定位
        option.setLocationCacheEnable(true);
        return option;
    }

    //</editor-fold>
}
