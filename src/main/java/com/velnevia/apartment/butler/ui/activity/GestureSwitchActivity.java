/*
 * Settings screen with a fingerprint switch and a gesture switch that share one MMKV boolean key.
 * Only one of the two rows is shown, depending on whether fingerprint hardware is available. The
 * switches are not toggled directly: tapping a mask over a switch starts a check, and the switch
 * flips only when that check succeeds. A fingerprint check flips the switch in its completion
 * callback. A gesture check runs in GestureSettingActivity and flips the switch in
 * onActivityResult. Each flip writes the new value back to the shared key, and turning the gesture
 * off also clears the stored pattern. onResume reloads both switches from the key, so they always
 * show the stored value.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import app.core.AppConfig;
import app.databinding.BaseSwitchBinding;
import app.region.FingerprintUtils;
import app.ui.base.BaseToolbarActivity;

import app.fingerprint.rx.FingerprintException;
import app.fingerprint.rx.FingerprintVerifier;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.ctzc.R;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class GestureSwitchActivity extends BaseToolbarActivity<BaseSwitchBinding> {

   /**
    * Subscription of the pending fingerprint prompt, released in onDestroy.
    */
   private Disposable fingerprintDisposable;

   public static final BaseSwitchBinding getBinding(GestureSwitchActivity activity) {
      return (BaseSwitchBinding)activity.binding;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_gesture_switch;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // Exactly one row is made visible: the fingerprint row when the device supports it,
      // otherwise the gesture row.
      if(FingerprintUtils.isFingerprintAvailable(this)) {
         FrameLayout fingerprintLayout = ((BaseSwitchBinding)this.binding).firstFrame;
         Intrinsics.checkExpressionValueIsNotNull(fingerprintLayout, "mBinding.fingerprintLayout");
         fingerprintLayout.setVisibility(View.VISIBLE);
      } else {
         FrameLayout gestureLayout = ((BaseSwitchBinding)this.binding).secondFrame;
         Intrinsics.checkExpressionValueIsNotNull(gestureLayout, "mBinding.gestureLayout");
         gestureLayout.setVisibility(View.VISIBLE);
      }

   }

   @Override
   public void onResume() {
      super.onResume();
      // Both switches read the same key, defaulting to false, so each one shows whether identity
      // verification is on, whichever row is visible.
      MMKV mmkv = MMKV.defaultMMKV();
      String key = this.getString(R.string.key_should_verify_identity);
      boolean shouldVerifyIdentity = mmkv.decodeBool(key, false);
      SwitchCompat switchView = ((BaseSwitchBinding)this.binding).secondSwitch;
      Intrinsics.checkExpressionValueIsNotNull(switchView, "mBinding.gestureSwitch");
      switchView.setChecked(shouldVerifyIdentity);
      switchView = ((BaseSwitchBinding)this.binding).firstSwitch;
      Intrinsics.checkExpressionValueIsNotNull(switchView, "mBinding.fingerprintSwitch");
      switchView.setChecked(shouldVerifyIdentity);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only a RESULT_OK return flips the gesture switch. requestCode is not checked, so any
      // request ending in RESULT_OK flips it.
      if(RESULT_OK == resultCode) {
         CompoundButton gestureSwitch = ((BaseSwitchBinding)this.binding).secondSwitch;
         Intrinsics.checkExpressionValueIsNotNull(gestureSwitch, "mBinding.gestureSwitch");
         // The new state is the inverse of the current one. For example, a checked switch becomes
         // false, false is stored, and the saved gesture is cleared below.
         boolean checked = !gestureSwitch.isChecked();
         gestureSwitch = ((BaseSwitchBinding)this.binding).secondSwitch;
         gestureSwitch.setChecked(checked);

         MMKV mmkv = MMKV.defaultMMKV();
         String key = this.getString(R.string.key_should_verify_identity);

         mmkv.encode(key, checked);
         // Turning verification off also removes the stored pattern, so a later enable has to set
         // a new one.
         if(!checked) {
            AppConfig.setGesture((String)null);
         }
      }

   }

   public final void onClick(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      CompoundButton gestureSwitch;
      // Clicks come from masks laid over the switches, so a tap never toggles a switch without a
      // check.
      switch(v.getId()) {
      case R.id.fingerprint_switch_mask:
         this.verifyFingerprint();
         break;
      case R.id.gesture_switch_mask:
         Object[] args = new Object[1];
         gestureSwitch = ((BaseSwitchBinding)this.binding).secondSwitch;
         Intrinsics.checkExpressionValueIsNotNull(gestureSwitch, "mBinding.gestureSwitch");
         // Passes the gesture switch's current state. The opened screen reads a boolean "param_1"
         // extra as its verify-mode flag, so a checked switch asks it to verify the existing
         // pattern.
         args[0] = Boolean.valueOf(gestureSwitch.isChecked());
         // Request code 34 is sent, but the result handler accepts any code.
         this.navigateWithRequestCode(34, GestureSettingActivity.class, args);
      }

   }

   /**
    * Prompts for a fingerprint and flips the fingerprint switch only on success. onSubscribe keeps
    * the Disposable, so the request is cancelled when the screen is destroyed.
    */
   public final void verifyFingerprint() {
      // The prompt's result is observed on the main thread, because the callbacks update views.
      FingerprintVerifier.Companion.with(this).authenticate("指纹验证", "", "", "请触摸指纹传感器", "识别失败", "取消").observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
         @Override
         public void onSubscribe(Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            GestureSwitchActivity.this.fingerprintDisposable = d;
         }

         @Override
         public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            // Only FingerprintException messages are shown; any other error ends the check without
            // feedback, and the switch stays as it is.
            if(e instanceof FingerprintException) {
               GestureSwitchActivity.showToastOf(GestureSwitchActivity.this, e.getMessage());
            }

         }

         @Override
         public void onComplete() {
            CompoundButton fingerprintSwitch = ((BaseSwitchBinding)GestureSwitchActivity.this.binding).firstSwitch;
            Intrinsics.checkExpressionValueIsNotNull(fingerprintSwitch, "mBinding.fingerprintSwitch");
            // Flips the fingerprint switch and stores the new value under the key shared with the
            // gesture switch.
            boolean checked = !fingerprintSwitch.isChecked();
            fingerprintSwitch = ((BaseSwitchBinding)GestureSwitchActivity.this.binding).firstSwitch;
            fingerprintSwitch.setChecked(checked);
            MMKV mmkv = MMKV.defaultMMKV();
            String key = GestureSwitchActivity.this.getString(R.string.key_should_verify_identity);
            mmkv.encode(key, checked);
         }
      });
   }

   @Override
   public void onDestroy() {
      // Disposing cancels an unfinished prompt so its callbacks cannot touch this destroyed
      // activity. Clearing the field avoids disposing twice.
      if(this.fingerprintDisposable != null) {
         this.fingerprintDisposable.dispose();
         this.fingerprintDisposable = null;
      }
      super.onDestroy();
   }

   public static final void showToastOf(GestureSwitchActivity activity, String msg) {
      activity.showToast(msg);
   }
}
