/*
 * Shows a hint mask over the scan screen with two buttons handled by one click action. scan_btn
 * asks a host ScanToRegisterActivity to start scanning and then removes this mask. go_back_btn
 * finishes whatever activity hosts the fragment.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.app.Activity;
import android.view.View;

import app.databinding.ToolbarActionBinding;
import app.region.ClickAction;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.ScanToRegisterActivity;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

import java.util.HashMap;

public final class ScanHintMaskFragment extends BaseFragment<ToolbarActionBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_hint_mask;
    }

    @Override
    public void initView() {
        mBinding.setHandler(new ClickAction() {
            @Override
            public void onClick(View v) {
                // Clicks from any other view id match no case and are ignored.
                switch (v.getId()) {
                    case R.id.scan_btn: {
                        Activity activity = ScanHintMaskFragment.this.activity;
                        if (activity instanceof ScanToRegisterActivity) {
                            ((ScanToRegisterActivity) activity).startSpotScan();
                        }
                        // removeSelf runs even when the host is not a ScanToRegisterActivity, so a
                        // scan tap always takes the mask away.
                        removeSelf();
                    }
                    break;
                    case R.id.go_back_btn: {
                        Activity activity = ScanHintMaskFragment.this.activity;
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    break;
                }
            }
        });
    }

    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * A null cache is skipped, so this can run on a view that never cached a lookup.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

}
