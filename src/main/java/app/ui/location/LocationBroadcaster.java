/*
 * Receives a located address string and broadcasts it within the app under the located action,
 * with the address in extra "param_1". It then removes the service's location listener when a
 * client exists and stops the service. The result goes out through the broadcast before the
 * service shuts itself down.
 */
package app.ui.location;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import app.rx.SimpleObserver;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.service.LocationService;

/**
 * 用于定位服务完成后，向处理界面发送广播
 */
public class LocationBroadcaster extends SimpleObserver<String> {

    private final LocationService service;

    public LocationBroadcaster(LocationService service) {
        super();
        this.service = service;
    }

    @Override
    public void onValue(String address) {
        Intent intent = new Intent(service.getString(R.string.action_located));
        intent.putExtra("param_1", address);
        LocalBroadcastManager.getInstance(service).sendBroadcast(intent);
        // The client may be null, so it is checked before the listener is removed.
        if (LocationService.getLocationClient(service) != null) {
            LocationService.getLocationClient(service).unRegisterLocationListener(LocationService.getLocationListener(service));
        }
        service.stopSelf();
    }
}
