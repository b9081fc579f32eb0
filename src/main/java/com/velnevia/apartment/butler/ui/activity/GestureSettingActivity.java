/*
 * Draws a gesture-lock pattern in one of two modes, chosen by a boolean intent extra. In verify
 * mode, one drawing is compared with the pattern stored in AppConfig, and the screen finishes with
 * RESULT_OK on a match. In setup mode the first drawing is held in password and mirrored on the
 * replica view, and a second drawing must equal it before it is saved to AppConfig. A mismatch
 * re-locks the view and shakes the hint while keeping the first drawing. onClearClick drops the
 * held drawing so setup starts over. A drawing rejected by the lock view's minimum-points check
 * only shakes the hint, in both modes.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.core.AppConfig;
import app.databinding.GestureLockBinding2;
import app.region.ShakeAnimator;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.GestureLockView;

import kotlin.jvm.internal.Intrinsics;

public final class GestureSettingActivity extends BaseToolbarActivity<GestureLockBinding2> {
   /**
    * Holds the first drawing in setup mode; null means the next completed drawing is taken as the
    * first one.
    */
   public String password;
   /**
    * True when the screen only checks the stored pattern instead of setting a new one.
    */
   public boolean verifyMode;

   @Override
   public int getLayoutId() {
      return R.layout.activity_gesture_setting;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      this.setTitle("设置手势密码");
      // Falls back to setup mode when the intent carries no "param_1" extra.
      this.verifyMode = this.getIntent().getBooleanExtra("param_1", false);
      GestureLockBinding2 gestureBinding = (GestureLockBinding2)this.binding;
      Intrinsics.checkExpressionValueIsNotNull(gestureBinding, "mBinding");
      // Passes the mode flag to the layout binding, so the layout can differ between the two
      // modes.
      gestureBinding.setEnabled(this.verifyMode);
      if (this.verifyMode) {
         this.setTitle("验证手势密码");
         ((GestureLockBinding2)this.binding).lockView.setOnGestureActiveListener(new GestureLockView.GestureListener() {
            @Override
            public void onGestureFailed() {
               TextView hintView = ((GestureLockBinding2)GestureSettingActivity.this.binding).titleView;
               ShakeAnimator.showMinPointsError(hintView);
            }

            @Override
            public void onGestureComplete(String it) {
               // Intrinsics.areEqual is null-safe, so with no stored gesture every drawing counts
               // as wrong.
               if (Intrinsics.areEqual(it, AppConfig.getGesture())) {
                  GestureSettingActivity.this.setResult(RESULT_OK);
                  GestureSettingActivity.this.finish();
               } else {
                  ((GestureLockBinding2)GestureSettingActivity.this.binding).lockView.lock();
                  TextView hintView = ((GestureLockBinding2)GestureSettingActivity.this.binding).titleView;
                  ShakeAnimator.showHintError(hintView, "手势错误");
               }

            }
         });
      } else {
         ((GestureLockBinding2)this.binding).lockView.setOnGestureActiveListener(new GestureLockView.GestureListener() {
            @Override
            public void onGestureFailed() {
               TextView hintView = ((GestureLockBinding2)GestureSettingActivity.this.binding).titleView;
               ShakeAnimator.showMinPointsError(hintView);
            }

            @Override
            public void onGestureComplete(String it) {
               // First drawing: it is stored and shown on the replica view, and the hint changes
               // to ask for a second drawing.
               if (GestureSettingActivity.getPassword(GestureSettingActivity.this) == null) {
                  TextView hintView = ((GestureLockBinding2)GestureSettingActivity.this.binding).titleView;
                  Intrinsics.checkExpressionValueIsNotNull(hintView, "mBinding.gestureHintTv");
                  hintView.setText((CharSequence)"再次绘制解锁图案");
                  GestureSettingActivity.setPassword(GestureSettingActivity.this, it);
                  ((GestureLockBinding2)GestureSettingActivity.this.binding).replicaView.setPassword(it);
               } else if (!Intrinsics.areEqual(GestureSettingActivity.getPassword(GestureSettingActivity.this), it)) {
                  ((GestureLockBinding2)GestureSettingActivity.this.binding).lockView.lock();
                  // The held first drawing is kept, so the user only has to redraw the
                  // confirmation. onClearClick is the way to restart from the first drawing.
                  TextView hintView = ((GestureLockBinding2)GestureSettingActivity.this.binding).titleView;
                  ShakeAnimator.showInconsistentError(hintView);
               } else {
                  // Both drawings match: the pattern is saved, and RESULT_OK tells the caller that
                  // setup succeeded.
                  AppConfig.setGesture(it);
                  GestureSettingActivity.this.showToast("设置成功");
                  GestureSettingActivity.this.setResult(RESULT_OK);
                  GestureSettingActivity.this.finish();
               }

            }
         });
      }

   }

   /**
    * Static accessor to the layout binding.
    */
   public static final GestureLockBinding2 getBinding(GestureSettingActivity activity) {
      return (GestureLockBinding2)activity.binding;
   }

   public static final String getPassword(GestureSettingActivity activity) {
      return activity.password;
   }

   public static final void setPassword(GestureSettingActivity activity, String password) {
      activity.password = password;
   }

   /**
    * Returns setup to its first step by clearing the held drawing, the replica view and the hint
    * text. The stored AppConfig gesture is not touched.
    */
   public final void onClearClick(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      this.password = null;
      ((GestureLockBinding2)this.binding).replicaView.setPassword((String)null);
      TextView hintView = ((GestureLockBinding2)this.binding).titleView;
      Intrinsics.checkExpressionValueIsNotNull(hintView, "mBinding.gestureHintTv");
      hintView.setText((CharSequence)"绘制解锁图案");
   }

   public static final void showToastOf(GestureSettingActivity activity, String msg) {
      activity.showToast(msg);
   }
}
