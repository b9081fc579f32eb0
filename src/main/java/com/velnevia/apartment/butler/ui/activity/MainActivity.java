/*
 * Checks the stored token and the identity-verification flag when started from the launcher, then
 * builds the four-tab pager and links it to the bottom bar. TabFragmentAdapter creates the pages
 * through createFragment, and reloadFragments fetches them back through getFragment to refresh
 * each one. checkAuthBeforeSigning asks ContractViewModel for the lessor's verification result. It
 * then either prompts for real-name verification or opens WebActivity with the contract.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import app.databinding.MainBinding;
import app.dialog.ConfirmDialog;
import app.ui.adapter.TabFragmentAdapter;
import app.ui.base.BaseNormalActivity;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.TokenBean;
import com.velnevia.apartment.butler.data.ao.VerifyResultBean;
import com.velnevia.apartment.butler.ui.fragment.HomeFragment;
import com.velnevia.apartment.butler.ui.fragment.HouseResFragment;
import com.velnevia.apartment.butler.ui.fragment.MessageFragment;
import com.velnevia.apartment.butler.ui.fragment.MineFragment;
import com.velnevia.apartment.butler.viewmodel.ContractViewModel;

import data.resource.Resource;

/**
 * 主页: the launcher. Four tabs in a pager under the bottom bar: 0 首页, 1 找房, 2 消息, 3 我的.
 */
public final class MainActivity extends BaseNormalActivity<MainBinding> {

    /**
     * Kept in a field so reloadFragments can reach the pages after setup.
     */
    public TabFragmentAdapter fragmentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Opened from the launcher: without a token the user logs in first, and with the app lock
        // on the unlock screen comes first; both of those open this screen again when done.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
            TokenBean token = App.getInstance().getConfigManager().getToken();
            // A missing token or an empty access token both count as logged out.
            if (token == null || TextUtils.isEmpty(token.getAccessToken())) {
                navigate(LoginActivity.class);
                finish();
                // Returning here skips the tab setup for a screen that is already finishing.
                return;
            }
            // The flag defaults to false, so a device that never stored it goes straight to the
            // tabs.
            if (MMKV.defaultMMKV().decodeBool(getString(R.string.key_should_verify_identity), false)) {
                navigate(WelcomeActivity.class);
                finish();
                return;
            }
        }
        hideLoading();

        // The 4 is the page count the adapter is given, matching the four cases below.
        fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), 4) {
            @Override
            public Fragment createFragment(int position) {
                switch (position) {
                    case 0:
                        return new HomeFragment();
                    case 1:
                        return new HouseResFragment();
                    case 2:
                        return new MessageFragment();
                    // Covers position 3 and any position past it.
                    default:
                        return new MineFragment();
                }
            }
        };
        fragmentAdapter.attachTo(mBinding.viewPager);
        // Passing false jumps straight to the tapped page instead of sliding through the pages
        // between, e.g. from 0 to 3.
        mBinding.mainBottomTabLayout.setOnTabSwitchListener(position -> mBinding.viewPager.setCurrentItem(position, false));
        // The bar starts in step with the pager's current page rather than its own default.
        mBinding.mainBottomTabLayout.updateTabs(mBinding.viewPager.getCurrentItem());

        // The message repository keeps the last known unread state here.
        setUnreadMark(MMKV.defaultMMKV().decodeBool(getString(R.string.key_show_unread_mark), false));
    }

    /**
     * Shows or hides the unread mark on the bottom bar.
     */
    public void setUnreadMark(boolean visible) {
        mBinding.mainBottomTabLayout.setNoticeVisible(visible);
    }

    /**
     * A contract waiting for signature opens only once the lessor's real-name check is passed.
     */
    public void checkAuthBeforeSigning(final ContractBean bean) {
        String lessorId = bean.getLessorId();
        ContractViewModel viewModel = ViewModelProviders.of(this).get(ContractViewModel.class);
        // A null lessor id is sent as an empty string.
        viewModel.getVerifyResult(lessorId == null ? "" : lessorId).observe(this, new Observer<Resource<VerifyResultBean>>() {
            @Override
            public void onChanged(Resource<VerifyResultBean> it) {
                // Every emission, loading and failure included, is shown on the status view; only
                // a successful one goes on to the checks below.
                baseBinding.statusView.showStatus(it);
                if (!it.isSuccess()) {
                    return;
                }
                Integer authStatus = it.getData().getUserAuthStatus();
                // Status 1 or 2 prompts for verification and 3 opens the contract; null or any
                // other value does nothing beyond the status view.
                if (authStatus != null && (authStatus == 1 || authStatus == 2)) {
                    ConfirmDialog.Builder builder = new ConfirmDialog.Builder(MainActivity.this);
                    builder.setTitle("提醒");
                    builder.setMessage("签署合同前请先完成实名认证");
                    // Only the confirm button opens VerifyListActivity; ConfirmDialog's cancel
                    // button just closes the prompt.
                    builder.setPositiveButton("去认证", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            navigate(VerifyListActivity.class);
                        }
                    });
                    builder.create().show();
                } else if (authStatus != null && authStatus == 3) {
                    // The contract bean is passed as the single argument to the contract page.
                    navigate(WebActivity.class, bean);
                }
            }
        });
    }

    /**
     * After a company switch every tab loads its data again.
     */
    public void reloadFragments() {
        // getFragment can return null for a tab not yet created; instanceof is false for null, so
        // that tab is skipped.
        Fragment home = fragmentAdapter.getFragment(0);
        if (home instanceof HomeFragment) {
            ((HomeFragment) home).refreshFromFirstPage();
        }
        Fragment houseRes = fragmentAdapter.getFragment(1);
        if (houseRes instanceof HouseResFragment) {
            ((HouseResFragment) houseRes).reload();
        }
        Fragment message = fragmentAdapter.getFragment(2);
        if (message instanceof MessageFragment) {
            ((MessageFragment) message).refresh();
        }
        Fragment mine = fragmentAdapter.getFragment(3);
        if (mine instanceof MineFragment) {
            ((MineFragment) mine).reload();
        }
    }
}
