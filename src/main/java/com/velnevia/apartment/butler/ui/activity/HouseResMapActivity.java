/*
 * Shows one location on an AMap 2D map with a pin marker. The latitude and longitude arrive as
 * string extras "param_1" and "param_2". The activity forwards each of its lifecycle callbacks to
 * the MapView, which the map SDK requires for the view to work. If either extra is missing, a null
 * check throws; if it is not numeric, parseDouble throws a NumberFormatException.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import app.databinding.MapBinding;
import app.ui.base.BaseToolbarActivity;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.velnevia.apartment.butler.ctzc.R;

import kotlin.jvm.internal.Intrinsics;

public final class HouseResMapActivity extends BaseToolbarActivity<MapBinding> {

   @Override
   public int getLayoutId() {
      return R.layout.activity_house_res_map;
   }

   @Override
   public void onResume() {
      // Each lifecycle callback is forwarded to the MapView, which does not follow the activity's
      // lifecycle on its own.
      super.onResume();
      ((MapBinding)this.binding).mapView.onResume();
   }

   @Override
   public void onPause() {
      super.onPause();
      ((MapBinding)this.binding).mapView.onPause();
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      Intrinsics.checkParameterIsNotNull(outState, "outState");
      super.onSaveInstanceState(outState);
      ((MapBinding)this.binding).mapView.onSaveInstanceState(outState);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      ((MapBinding)this.binding).mapView.onDestroy();
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      ((MapBinding)this.binding).mapView.onCreate(savedInstanceState);
      String extra = this.getIntent().getStringExtra("param_1");
      Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(NavigationHelper.PARAM_1)");
      double lat = Double.parseDouble(extra);
      extra = this.getIntent().getStringExtra("param_2");
      Intrinsics.checkExpressionValueIsNotNull(extra, "intent.getStringExtra(NavigationHelper.PARAM_2)");
      double lng = Double.parseDouble(extra);
      // Both coordinates must be non-zero and of the same sign.
      if(lat * lng > 0.0D) {
         // For example, lat 31.2 and lng 121.5 give a positive product, so the camera moves and a
         // marker is added. A zero coordinate or mixed signs skip this block and leave the map at
         // its default view.
         MapView mapView = ((MapBinding)this.binding).mapView;
         Intrinsics.checkExpressionValueIsNotNull(mapView, "mBinding.mapView");
         AMap map = mapView.getMap();
         LatLng pos = new LatLng(lat, lng);
         map.moveCamera(CameraUpdateFactory.newLatLng(pos));
         // Centers on the point first, then sets zoom level 17 as a separate camera update.
         map.moveCamera(CameraUpdateFactory.zoomTo(17.0F));
         MarkerOptions markerOptions = new MarkerOptions();
         markerOptions.position(pos);
         markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_pin_purple)));
         map.addMarker(markerOptions);
      }

   }
}
