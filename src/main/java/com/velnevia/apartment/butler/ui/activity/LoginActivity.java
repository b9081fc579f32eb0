/*
 * The login screen reads a phone and a password, enables the login button only for a non-empty
 * phone and a password of at least 8 characters, and hands both to LoginViewModel. When the
 * company list succeeds, the route URL of the single company, or of the one picked, becomes the
 * account, and the login trigger is cleared. When the login LiveData succeeds, it clears
 * identity-verification state if requested, stores the password if remembered, and opens
 * MainActivity. A long press on the phone field opens a server picker built from AppConfig.hosts.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import app.core.AppConfig;
import app.databinding.ProfileEditBinding;
import app.databinding.SingleSelectionBinding;
import app.region.SimpleTextWatcher;
import app.ui.base.BaseNormalActivity;
import app.ui.adapter2.BaseLoadMoreAdapter;
import app.upgrade.CommonUtils;
import app.upgrade.UpgradeManager;
import app.ui.bottomsheet.BottomSheetDialog;
import app.picker.CompanyPicker;
import com.common.util.prefs.PrefsUtils;
import com.permission.util.PermissionHelper;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BaseHostBean;
import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.data.ao.SingleSelectionBean;
import com.velnevia.apartment.butler.viewmodel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LoginActivity extends BaseNormalActivity<ProfileEditBinding> {
    /**
     * Assigned in initView through ViewModelProviders, so it is null before initView runs and
     * survives configuration changes afterwards.
     */
    public LoginViewModel viewModel;
    /**
     * Read from the "param_1" intent extra, defaulting to false; when true, a successful login
     * clears the MMKV should-verify-identity flag and the stored gesture.
     */
    public boolean verifyIdentity;

    @Override
    public int[] getIgnoredTouchIds() {
        return new int[]{R.id.phone_et, R.id.password_et};
    }

    public final void goToRegister() {
        navigate(RegisterActivity.class, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 34 is handled. If camera permission is still missing, a dialog that
        // cannot be cancelled is shown, and its single button calls goToRegister.
        if (requestCode == 34) {

            // 检测相机权限
            final AlertDialog alert = new AlertDialog.Builder(activity).create();
            alert.setButton(AlertDialog.BUTTON_POSITIVE, "授权", (DialogInterface.OnClickListener) (dialog, which) -> goToRegister());
            alert.setCancelable(false);
            if (!PermissionHelper.hasPermissions(this, new String[]{Manifest.permission.CAMERA})) {
                alert.setTitle("相机权限");
                alert.setMessage("扫描二维码需要被授予相机权限！");
                alert.show();
            }
        }
    }

    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_btn:
                // 检查手机号
                final String phone = mBinding.phoneEt.getTextEx();
                // An invalid phone ends the handler here, so the view model is not updated and no
                // login starts.
                if (!CommonUtils.validatePhone(phone)) return;

                // 触发登陆
                viewModel.setPhone(phone);
                viewModel.setPassword(mBinding.passwordEt.getTextEx());
                // Phone and password are set before refresh so that the request uses the current
                // field values.
                viewModel.refresh();
                break;
            case R.id.forgot_password_btn:
                navigate(ResetPasswordActivity.class);
                break;
            case R.id.register_btn:
                goToRegister();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final String phone = AppConfig.getPhone();
        // This runs on every resume, so the field is reset to the stored phone and anything typed
        // before leaving the screen is replaced.
        mBinding.phoneEt.setTextEx(phone);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The update check runs on every start, including each return from another activity.
        UpgradeManager.Companion.checkUpdate(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        hideLoading();

        // verify identity
        verifyIdentity = getIntent().getBooleanExtra("param_1", false);

        // disable 登陆按钮 (手机号或者密码为空时)
        mBinding.setViewModel(new SimpleTextWatcher() {
            // The button is enabled only when the phone is non-empty and the password has at least
            // 8 characters. For example, a filled phone with a 7-character password leaves it
            // disabled.
            @Override
            public void afterTextChanged(Editable editable) {

                // 检查密码长度
                final boolean check = !mBinding.phoneEt.getTextEx().isEmpty() &&
                        mBinding.passwordEt.getTextEx().length() >= 8;

                // 设置按钮可点击状态
                mBinding.loginBtn.setEnabled(check);
            }
        });

        // This is the same rule as the watcher above, bound as the presenter variable, so either
        // binding variable keeps the button state in step with the fields.
        mBinding.setPresenter(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {

                // 检查密码长度
                final boolean check = !mBinding.phoneEt.getTextEx().isEmpty() &&
                        mBinding.passwordEt.getTextEx().length() >= 8;

                // 设置按钮可点击状态
                mBinding.loginBtn.setEnabled(check);
            }
        });

        // A long press builds and shows the server picker; returning true consumes the long click.
        mBinding.phoneTil.setOnLongClickListener(v -> {

            RecyclerView recyclerView = new RecyclerView(LoginActivity.this);
            recyclerView.setLayoutManager(new LinearLayoutManager(LoginActivity.this));
            RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
            if (itemAnimator != null) {
                // Shortens the change animation that plays when a row's checked state flips.
                itemAnimator.setChangeDuration(100L);
            }

            HostAdapter adapter = new HostAdapter();

            List<SingleSelectionBean<BaseHostBean>> list = new ArrayList<>();

            for (BaseHostBean host : AppConfig.hosts) {
                SingleSelectionBean<BaseHostBean> item = new HostSelectionItem(host, host);
                // A row is checked when its signature matches the current host's. If several rows
                // match, all of them are checked, but selectedPosition ends at the last match.
                item.isChecked = Objects.equals(host.signature(), AppConfig.getCurrentHost().signature());

                if (item.isChecked) {
                    // list.size() before the add is the index this item will receive; for example,
                    // a match on the third host gives position 2.
                    adapter.setSelectedPosition(list.size());
                }

                list.add(item);
            }

            adapter.setItems(list);
            recyclerView.setAdapter(adapter);

            BottomSheetDialog.Builder builder = new BottomSheetDialog.Builder();
            builder.setContext(LoginActivity.this);
            builder.setTitle("选择服务器");
            builder.setCustomView(recyclerView);
            // The listener reads the adapter's selection only when confirm is tapped, so the last
            // row tapped in the list decides the new host.
            builder.setConfirmListener(new HostPickerListener(adapter));
            builder.show();
            return true;
        });

        // ViewModel
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        // 企业列表
        viewModel.getCompanyList().observe(LoginActivity.this, it -> {
            // bindData receives every emission before the result is inspected.
            bindData(it);
            //obtain company info,then use  routeUrl  login
            if (it!= null&&it.isSuccess()){
                if (viewModel.isRememberPassword()) {
                    // The password is saved under "pt_pwd" only while remember-password is on.
                    PrefsUtils.getInstance().put("pt_pwd",String.valueOf(mBinding.passwordEt.getText()));
                }
                final List<CompanyBean> companies = it.getData();

                // 企业只有1个
                if (companies.size() == 1) {
                    // With exactly one company, its route URL becomes the account without asking
                    // the user. Each branch calls clearLoginTrigger only after the account is set.
                    viewModel.setAccount(companies.get(0).getRouteUrl());
                    viewModel.clearLoginTrigger();
                }

                // 选择所属企业
                else {
                    // Any count other than one, including zero, goes to the picker; nothing
                    // happens until an item is chosen.
                    CompanyPicker picker = new CompanyPicker(LoginActivity.this);
                    picker.setData(companies);
                    picker.setListener(item -> {
                        viewModel.setAccount(item.getRouteUrl());
                        viewModel.clearLoginTrigger();
                    });
                    picker.show();
                }
            } else if (it.isEmpty()) {
                // An empty result is reported as a wrong phone or password.
                showToast("账号或者密码错误");
            }
        });

        // 登陆
        viewModel.login().observe(LoginActivity.this, it -> {
            // "登录中..." is the text passed to bindData while the login request is in progress.
            bindData(it, "登录中...");
            if (it.isSuccess()) {
                // 删除身份验证必备数据
                if (verifyIdentity) {
                    // Both parts of the identity-verification state are cleared together: the MMKV
                    // flag is written as false and the gesture is set to null.
                    MMKV.defaultMMKV().encode(getString(R.string.key_should_verify_identity), false);
                    AppConfig.setGesture(null);
                }
                if (viewModel.isRememberPassword()) {
                    PrefsUtils.getInstance().put("pt_pwd",String.valueOf(mBinding.passwordEt.getText()));
                }
                // 登陆成功， 跳转
                // after successfully login, we navigate user to home page
                navigate(MainActivity.class);
                // finish() removes this screen from the back stack, so Back from MainActivity does
                // not return here.
                LoginActivity.this.finish();
            }
        });

        // 设置用户协议
        String treaty = getString(R.string.login_agreement);
        SpannableString spanable = new SpannableString(treaty);
        ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
        ForegroundColorSpan span2 = new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
        // Colour, underline and click spans cover characters 8–13 and 15 to the end of
        // login_agreement, leaving index 14 plain. These offsets must match the resource text, or
        // the wrong words become links.
        spanable.setSpan(span, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(span2, 15, treaty.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underline_span = new UnderlineSpan();
        UnderlineSpan underline_span2 = new UnderlineSpan();

        spanable.setSpan(underline_span, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(underline_span2, 15, treaty.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // updateDrawState forces the primary colour and an underline and removes any shadow, so
        // the link looks the same as the other spans on the text.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The first link opens WebActivity with 1006 and the user service agreement page.
                navigate(WebActivity.class, 1006, "https://agreement.example/h5/user_service_agreement_app.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The second link opens WebActivity with 1006 and the privacy policy page.
                navigate(WebActivity.class, 1006, "https://agreement.example/h5/privacy_policy_app.html");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary));
                ds.setUnderlineText(true);
                ds.clearShadowLayer();
            }
        };
        spanable.setSpan(clickableSpan, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanable.setSpan(clickableSpan2, 15, treaty.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps; the transparent
        // highlight hides the background shown while a link is pressed.
        mBinding.treatyTxt.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.treatyTxt.setHighlightColor(getResources().getColor(android.R.color.transparent));
        mBinding.treatyTxt.setText(spanable);

        // 设置注册
        SpannableString register = new SpannableString("还没账号？去注册");
        // The text has 8 characters. Indices 0–4 ("还没账号？") get the hint colour, 6–7 ("注册") get the
        // primary colour, and index 5 has no span.
        register.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.colorTextHint)),
                0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        register.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LoginActivity.this, R.color.colorPrimary)),
                6, register.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.registerBtn.setText(register);
        // The remember flag is read from "rememberPwd", defaulting to false, and copied into the
        // view model before the fields are filled.
        viewModel.setRememberPassword(PrefsUtils.getInstance().getBoolean("rememberPwd",false));
        if (viewModel.isRememberPassword()) {
            // The button is enabled directly, and the saved "pt_pwd" password is filled in, or an
            // empty string if none was stored.
            mBinding.loginBtn.setEnabled(true);
            mBinding.passwordEt.setText(PrefsUtils.getInstance().getString("pt_pwd", ""));
        }
        updateRememberView(viewModel.isRememberPassword());
        mBinding.rememberLayout.setOnClickListener(v -> {
            // Each tap flips the flag and persists it at once, so the choice survives the next
            // launch even if no login happens.
            viewModel.setRememberPassword(!viewModel.isRememberPassword());
            PrefsUtils.getInstance().put("rememberPwd",viewModel.isRememberPassword());
            updateRememberView(viewModel.isRememberPassword());
        });
    }

    /**
     * Shows the blue dot when remembered and the unselected dot otherwise; it is called at setup
     * and after every toggle.
     */
    public final void updateRememberView(boolean remembered) {
        if (remembered) {//已记住密码
            mBinding.rememberBk.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_dot_blue));
        } else {
            mBinding.rememberBk.setBackground(ContextCompat.getDrawable(this, R.drawable.shape_dot_not_selected));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * A single-choice list adapter whose selectedPosition tracks the one checked row;
     * HostPickerListener reads that position on confirm.
     */
    public final class HostAdapter extends BaseLoadMoreAdapter<SingleSelectionBean<BaseHostBean>> {

        public HostAdapter() {
            super(new DiffUtil.ItemCallback<SingleSelectionBean<BaseHostBean>>() {
                @Override
                public boolean areContentsTheSame(SingleSelectionBean<BaseHostBean> oldItem, SingleSelectionBean<BaseHostBean> newItem) {
                    // Contents count as equal when both items produce the same toString output.
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areItemsTheSame(SingleSelectionBean<BaseHostBean> oldItem, SingleSelectionBean<BaseHostBean> newItem) {
                    // Returning false means DiffUtil never pairs an old item with a new one when
                    // the list is replaced.
                    return false;
                }
            });
        }

        /**
         * -1 means no row is selected; setSelectedPosition is called while the list is built if
         * the current host matches a row.
         */
        public int selectedPosition = -1;

        public final void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        public final int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public boolean shouldShowLoadMore() {
            // Turns off the base adapter's load-more behaviour, since the host list is complete.
            return false;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.item_single_selection;
        }

        @Override
        public void onBindItem(BindingHolder holder, ViewDataBinding binding, SingleSelectionBean<BaseHostBean> item, int position) {
            ((SingleSelectionBinding) binding).textView.setOnClickListener(v -> {
                // Tapping the row that is already selected does nothing.
                if (selectedPosition == holder.getAdapterPosition()) {
                    return;
                }

                // 选中
                getItems().get(holder.getAdapterPosition()).isChecked = true;
                notifyItemChanged(holder.getAdapterPosition());

                // 取消上一个选中
                getItems().get(selectedPosition).isChecked = false;
                // selectedPosition still holds the old row here, so the old row is unchecked
                // before the field is overwritten. For example, with row 0 selected, tapping row 2
                // checks row 2, unchecks row 0, and sets selectedPosition to 2.
                notifyItemChanged(selectedPosition);

                // 更新位置
                selectedPosition = holder.getAdapterPosition();
            });
        }
    }
}
