/*
 * Unlock screen that shows the stored phone number and accepts either the gesture saved in
 * AppConfig or, when the device supports it, a fingerprint check that starts right away. Either
 * success opens MainActivity and finishes this screen. The fingerprint subscription's Disposable
 * is kept so onDestroy can cancel a pending prompt. The forgot-gesture button sends the user to
 * LoginActivity instead.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.core.AppConfig;
import app.databinding.GestureLockBinding;
import app.region.FingerprintUtils;
import app.region.ShakeAnimator;
import app.ui.base.BaseNormalActivity;
import app.upgrade.StatusBarUtils;
import app.fingerprint.rx.FingerprintException;
import app.fingerprint.rx.FingerprintVerifier;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.GestureLockView;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class WelcomeActivity extends BaseNormalActivity<GestureLockBinding> {

    /**
     * Set in onSubscribe and disposed and cleared in onDestroy.
     */
    private Disposable fingerprintDisposable;

    public final void verifyFingerprint() {
        // The arguments are the dialog title, two empty strings, the touch prompt, the failure
        // text and the cancel label. Results are observed on the main thread so the toast and
        // navigation run on the UI thread.
        FingerprintVerifier.Companion.with(this)
                .authenticate("指纹验证", "", "", "请触摸指纹传感器", "识别失败", "取消")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onError(Throwable e) {
                        // Only FingerprintException messages are shown; any other error ends the
                        // attempt silently, and the gesture remains usable.
                        if (e instanceof FingerprintException) {
                            showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        navigate(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        fingerprintDisposable = d;
                    }
                });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true, true);
        hideLoading();
        mBinding.setText(AppConfig.getPhone());
        // The flag starts fingerprint verification automatically below.
        mBinding.setEnabled(FingerprintUtils.isFingerprintAvailable(this));
        mBinding.gestureLock.setOnGestureActiveListener(new GestureLockView.GestureListener() {
            @Override
            public void onGestureComplete(String word) {
                // TextUtils.equals treats two nulls as equal. A wrong gesture locks the view and
                // shakes a "gesture error" hint.
                if (TextUtils.equals(word, AppConfig.getGesture())) {
                    navigate(MainActivity.class);
                    finish();
                } else {
                    mBinding.gestureLock.lock();
                    ShakeAnimator.showHintError(mBinding.messageText, "手势错误");
                }
            }

            @Override
            public void onGestureFailed() {
                // Called when the drawn gesture has too few points; only the hint text is shaken.
                ShakeAnimator.showMinPointsError(mBinding.messageText);
            }
        });

        if (mBinding.isEnabled()) {
            verifyFingerprint();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onDestroy() {
        if (fingerprintDisposable != null) {
            fingerprintDisposable.dispose();
            fingerprintDisposable = null;
        }
        super.onDestroy();
    }

    /**
     * The forgot button leaves for login and finishes this screen; the fingerprint button starts a
     * new verification each time it is tapped.
     */
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.forgot_gesture_btn:
                navigate(LoginActivity.class, true);
                finish();
                break;
            case R.id.verify_by_fingerprint_btn:
                verifyFingerprint();
                break;
        }
    }
}
