/*
 * Runs a camera QR scanner that turns a decoded code into a registration screen. On first creation
 * it adds a hint-mask fragment over the root layout, colours the scan box and registers itself as
 * the scan listener. The camera opens and scanning starts in `onResume`, and both stop in
 * `onPause`. A non-empty scan result plays a sound, opens `RegisterActivity` with that text and
 * closes this screen. A camera failure shows a toast and closes it as well.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.ScanBindingBase;
import app.region.FragmentUtils;
import app.ui.base.BaseNormalActivity;
import app.upgrade.StatusBarUtils;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.fragment.ScanHintMaskFragment;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;

import me.devilsen.czxing.code.BarcodeFormat;
import me.devilsen.czxing.util.SoundPoolUtil;
import me.devilsen.czxing.view.ScanBoxView;
import me.devilsen.czxing.view.ScanListener;

public final class ScanToRegisterActivity extends BaseNormalActivity<ScanBindingBase> implements ScanListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_to_register;
    }

    public SoundPoolUtil soundPool;

    @Override
    public void initView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true, false);
        hideLoading();

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a second mask.
        if (savedInstanceState == null) {
            FragmentUtils.addFragment(
                    this,
                    R.id.base_root_layout,
                    BaseFragment.newFragment(ScanHintMaskFragment.class),
                    "scan_hint_mask"
            );
        }

        ScanBoxView scanBox = mBinding.scanView.getScanBox();

        int color = ContextCompat.getColor(this, R.color.colorPrimary);
        scanBox.setCornerColor(color);
        scanBox.setBorderColor(color);

        List<Integer> colors = CollectionsKt.listOf(Color.parseColor("#2A017CB4"),
                Color.parseColor("#B20493D5"), Color.parseColor("#00AFFF"));
        // The three colours are passed as one list to the scan line.
        scanBox.setScanLineColor(colors);

        mBinding.scanView.setScanListener(this);

        soundPool = new SoundPoolUtil();
        if (soundPool != null) {
            soundPool.loadDefault(this);
        }
    }

    public final void startSpotScan() {
        mBinding.scanView.startSpotAndShowRect();
    }

    public final void onClick(View v) {
        if (v.getId() == R.id.go_back_btn) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // The scan view and the sound pool are released before the base class teardown runs.
        mBinding.scanView.onDestroy();
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    @Override
    public void onOpenCameraError() {
        showToast("开启相机失败");
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.scanView.stopScan();
        mBinding.scanView.closeCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        mBinding.scanView.openCamera();
        mBinding.scanView.startScan();
    }

    @Override
    public void onScanSuccess(String result, BarcodeFormat format) {
        if (soundPool != null) {
            // The sound plays before the result is checked, so an empty decode also makes it.
            soundPool.play();
        }

        // For a null or empty result, only a toast is shown and the activity stays open.
        if (result == null || result.length() == 0) {
            showToast("无效二维码");
        } else {
            // The decoded text is handed to `RegisterActivity`, and this screen is finished so
            // that going back does not return to the scanner.
            navigate(RegisterActivity.class, result);
            finish();
        }
    }
}
