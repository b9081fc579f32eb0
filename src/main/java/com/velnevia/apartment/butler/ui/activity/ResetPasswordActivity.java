/*
 * Drives a password-reset form with three inputs: phone number, SMS code and new password. Text
 * watchers switch the send-code and submit buttons on and off from field lengths and the
 * `counting` flag. Clicks copy the field values into a `UserViewModel` and trigger its refresh
 * calls. Two LiveData observers react to the send-code and change-password results. Sending a code
 * also starts a one-second Rx timer that relabels the send-code button and blocks it until the
 * timer completes.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import app.databinding.MultiEditBinding;
import app.core.AppConfig;
import app.rx.SimpleSubscriber;
import app.region.SimpleTextWatcher;
import app.ui.base.BaseToolbarActivity;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.viewmodel.UserViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import data.resource.Resource;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class ResetPasswordActivity extends BaseToolbarActivity<MultiEditBinding> {

    /**
     * Holds the countdown subscription so that `onDestroy` can dispose it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * True from the countdown's `onStart` until its `onFinish`. The first text watcher reads it so
     * that editing the phone cannot re-enable the send-code button while a countdown runs.
     */
    public boolean counting;

    @Override
    public int[] getIgnoredTouchIds() {
        return new int[]{R.id.phone_et, R.id.msg_code_et, R.id.new_password_et};
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    /** viewModel of UserViewModel.class */
    public UserViewModel viewModel;

    @Override
    public void initView(Bundle savedInstanceState) {

        mBinding.setFirstHandler(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The send-code button needs exactly 11 characters and no running countdown. For
                // example, a 10-character phone disables it, and so does an 11-character phone
                // while `counting` is true.
                mBinding.msgCodeTv.setEnabled(mBinding.phoneEt.getTextEx().length() == 11 && !counting);
                // Submit needs an 11-character phone, a 6-character code and a password of at
                // least 8 characters. A 7-character password keeps it disabled even when the other
                // two fields are complete.
                mBinding.okBtn.setEnabled(mBinding.phoneEt.getTextEx().length() == 11 && mBinding.msgCodeEt.getTextEx().length() == 6 && mBinding.newPasswordEt.getTextEx().length() >= 8);
            }
        });

        mBinding.setSecondHandler(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.okBtn.setEnabled(mBinding.phoneEt.getTextEx().length() == 11 && mBinding.msgCodeEt.getTextEx().length() == 6 && mBinding.newPasswordEt.getTextEx().length() >= 8);
            }
        });

        mBinding.setThirdHandler(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mBinding.okBtn.setEnabled(mBinding.phoneEt.getTextEx().length() == 11 && mBinding.msgCodeEt.getTextEx().length() == 6 && mBinding.newPasswordEt.getTextEx().length() >= 8);
            }
        });

        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        viewModel.sendMsgCode().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                // The loading state is not handed to bindData, so sending a code shows no
                // progress indicator.
                if (!resource.isLoading()) {
                    bindData(resource);
                }
                // The confirmation toast is shown for a success or an empty result, apart from
                // whatever `bindData` displayed.
                if (resource.isSuccess() || resource.isEmpty()) {
                    showToast("验证码已发送，请注意查收");
                }
            }
        });

        viewModel.changePassword().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                bindData(resource, "正在提交...");
                // The screen closes on success or an empty result. Any other state stays here for
                // bindData to show.
                if (resource.isSuccess() || resource.isEmpty()) {
                    showToast("修改成功，请使用新密码登录");
                    finish();
                }
            }
        });

        // Waits 200 ms, then prefills the phone field from `AppConfig` when a stored number
        // exists, and leaves it empty otherwise.
        mBinding.phoneEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                String phone = AppConfig.getPhone();
                if (phone != null) {
                    mBinding.phoneEt.setTextEx(phone);
                }
            }
        }, 200L);
    }

    public final void onClick(View v) {
        int id = v.getId();
        // 发送验证码
        if (id == R.id.msg_code_tv) {
            String phone = mBinding.phoneEt.getTextEx();
            // An invalid number does nothing here: no request is sent and no countdown starts.
            if (CommonUtils.validatePhone(phone)) {
                viewModel.setPhone(phone);
                viewModel.refreshMsgCode();
                startCountdown();
            }
        // 提交修改密码
        } else if (id == R.id.ok_btn) {
            String phone = mBinding.phoneEt.getTextEx();
            if (!CommonUtils.validatePhone(phone)) return;

            // All three field values are handed to the view model before `refresh()` is called.
            viewModel.setPhone(phone);

            viewModel.setMsgCode(mBinding.msgCodeEt.getTextEx());

            viewModel.setNewPassword(mBinding.newPasswordEt.getTextEx());

            viewModel.refresh();
        }
    }

    public final void startCountdown() {
        SimpleSubscriber subscriber = new SimpleSubscriber() {
            @Override
            public void onNext(Object value) {
                showRemaining(((Number) value).longValue());
            }

            @Override
            public void onStart() {
                counting = true;
                mBinding.msgCodeTv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                counting = false;
                mBinding.msgCodeTv.setEnabled(true);
                mBinding.msgCodeTv.setText("重新获取");
            }

            public void showRemaining(long aLong) {
                String text = String.format(Locale.CHINA, "重新发送(%ds)", aLong);
                mBinding.msgCodeTv.setText(text);
            }
        };
        // `interval(0, 1s)` emits its first value at once and then one per second. `take(61)` ends
        // the stream after 61 emissions, about 60 seconds. Each value goes through
        // `CountdownMapper(60)` before it is shown. `observeOn` moves delivery to the main thread
        // because every callback touches views.
        Observable
                .interval(0L, 1L, TimeUnit.SECONDS)
                .take(61)
                .map(new CountdownMapper<Long, Long>(60))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        disposables.add((Disposable) subscriber);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a running countdown so that its callbacks no longer update the button
        // after the screen is gone.
        disposables.dispose();
    }
}
