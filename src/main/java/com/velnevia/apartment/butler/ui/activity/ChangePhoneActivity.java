/*
 * Runs a two-phase phone change against a shared UserViewModel. The intent flag picks which result
 * initView observes: code verification with an optional fingerprint shortcut, or the final submit
 * with relabelled texts. In both phases the user enters an 11-digit phone and a 6-digit SMS code,
 * and onClick stores them before calling refresh or refreshMsgCode. The resend countdown and the
 * fingerprint prompt are RxJava subscriptions held in one CompositeDisposable, which onDestroy
 * disposes so no callback touches the binding after the screen is gone.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;

import data.resource.Resource;
import app.fingerprint.rx.FingerprintException;
import app.fingerprint.rx.FingerprintVerifier;
import app.core.AppConfig;
import app.databinding.VerifyFingerprintBaseBinding;
import app.region.FingerprintUtils;
import app.region.SimpleTextWatcher;
import app.ui.base.BaseToolbarActivity;
import app.rx.SimpleSubscriber;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.viewmodel.UserViewModel;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Without the param_1 extra, this screen verifies the current phone by SMS code or fingerprint,
 * then starts itself again via navigate(..., true). With param_1 true, it submits a new
 * phone instead.
 */
public final class ChangePhoneActivity extends BaseToolbarActivity<VerifyFingerprintBaseBinding> {
    public UserViewModel viewModel;
    // true while the resend countdown is running
    public boolean counting;
    /**
     * Holds the countdown subscriber and each fingerprint subscription until onDestroy.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * obtain touch event ignored view id.
     */
    @NotNull
    @Override
    public int[] getIgnoredTouchIds() {
        return new int[] {R.id.phone_et, R.id.msg_code_et};
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // register validate-phone-text callback
        mBinding.setCodeHandler(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                // The send link needs exactly 11 characters and no running countdown. For example,
                // 11 digits while counting is true keeps it disabled until onFinish clears the
                // flag.
                boolean isSendable = mBinding.phoneEt.getTextEx().length()==11 && !counting;
                mBinding.sendMsgCodeTv.setEnabled(isSendable);
                boolean isChangeable = mBinding.phoneEt.getTextEx().length()==11 &&
                        mBinding.msgCodeEt.getTextEx().length()==6;
                mBinding.opsBtn.setEnabled(isChangeable);
            }
        });
        // This watcher leaves the send link alone and only recomputes the submit button, using the
        // same 11-and-6 rule as the other watcher.
        mBinding.setPasswordHandler(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                boolean isChangeable = mBinding.phoneEt.getTextEx().length()==11 &&
                        mBinding.msgCodeEt.getTextEx().length()==6;
                mBinding.opsBtn.setEnabled(isChangeable);
            }
        });

        // obtain ViewModle from ViewModelProviders
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        // register send-msg-code callback
        viewModel.sendMsgCode().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(@Nullable Resource<String> it) {
                // Loading states skip bindData here, unlike the other observers, which pass a
                // progress text. The success toast also fires on an empty result.
                if (!it.isLoading()) {
                    bindData(it);
                }
                if (it.isSuccess() || it.isEmpty()) {
                    showToast("验证码已发送，请注意查收");
                }
            }
        });

        boolean isToNewPhone = this.getIntent().getBooleanExtra("param_1", false);
        if (!isToNewPhone) {
            // register check-msg-code callback
            viewModel.verifyMsgCode().observe(this, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(@Nullable Resource<Boolean> it) {
                    bindData(it, "正在验证...");
                    if (it.isSuccess() || it.isEmpty()) {
                        // Passing true restarts this activity in its new-phone phase, and finish
                        // removes the verification screen so Back does not return to it.
                        navigate(ChangePhoneActivity.class, true);
                        finish();
                    }
                }
            });

            // The button is shown and the prompt starts at once only when the device reports
            // fingerprint support; otherwise SMS verification is the only path.
            if (FingerprintUtils.isFingerprintAvailable(this)) {
                mBinding.verifyByFingerprintBtn.setVisibility(View.VISIBLE);
                startFingerprintVerify();
            }
        } else {
            mBinding.hintTv.setText("新手机号");
            mBinding.opsBtn.setText("确定");

            // register change-phone callback
            viewModel.checkMsgCode().observe(this, new Observer<Resource<Boolean>>() {
                @Override
                public void onChanged(@Nullable Resource<Boolean> it) {
                    bindData(it, "正在提交...");
                    if (it.isSuccess() || it.isEmpty()) {
                        showToast("修改成功");
                        // On success the number in the field is also saved in AppConfig before the
                        // screen closes.
                        AppConfig.setPhone(mBinding.phoneEt.getTextEx());
                        finish();
                    }
                }
            });
        }
    }

    @SuppressWarnings("unused")
    public final void onClick(@NotNull View v) {
        switch(v.getId()) {
        case R.id.ops_btn:
            // 验证短信验证码
            String phone = mBinding.phoneEt.getTextEx();
            // Only a phone accepted by validatePhone is stored, while the SMS code is stored and
            // refresh is called either way.
            if (CommonUtils.validatePhone(phone)) {
                viewModel.setPhone(phone);
            }
            viewModel.setMsgCode(mBinding.msgCodeEt.getTextEx());
            // trigger refresh state
            viewModel.refresh();
            break;
        case R.id.send_msg_code_tv:
            // 获取验证码
            phone = mBinding.phoneEt.getTextEx();
            // An invalid phone sends nothing and starts no countdown.
            if (CommonUtils.validatePhone(phone)) {
                viewModel.setPhone(phone);
                // trigger refresh state
                viewModel.refreshMsgCode();
                // countdown
                startCountdown();
            }
            break;
        case R.id.verify_by_fingerprint_btn:
            // 指纹识别
            startFingerprintVerify();
            break;
        }
    }

    public final void startCountdown() {
        SimpleSubscriber subscriber = new SimpleSubscriber() {
            @Override
            public void onNext(@NonNull Object o) {
                long remainingSeconds = ((Number) o).longValue();
                showCountdown(remainingSeconds);
            }

            @Override
            public void onStart() {
                counting = true;
                mBinding.sendMsgCodeTv.setEnabled(false);
            }

            @Override
            public void onFinish() {
                counting = false;
                mBinding.sendMsgCodeTv.setEnabled(true);
                mBinding.sendMsgCodeTv.setText("重新获取");
            }

            public void showCountdown(long remainingSeconds) {
                Locale locale = Locale.CHINA;
                Object[] args = new Object[] {remainingSeconds};
                String text = String.format(locale, "重新发送(%ds)", Arrays.copyOf(args, args.length));
                mBinding.sendMsgCodeTv.setText(text);
            }
        };
        // interval fires tick 0 immediately and take(61) keeps ticks 0 to 60. CountdownMapper(60)
        // maps each tick to 60 minus the tick, so the label runs 60s, 59s, down to 0s over about a
        // minute before onFinish.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .take(61)
                .map(new CountdownMapper(60))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        // The cast relies on SimpleSubscriber being a Disposable; adding it lets onDestroy stop a
        // running countdown.
        disposables.add((Disposable) subscriber);
    }

    public final void startFingerprintVerify() {
        // Each call opens a new prompt, and its Disposable joins the shared composite through
        // onSubscribe.
        FingerprintVerifier.Companion
                .with(this).authenticate(
                        "指纹验证",
                        "",
                        "",
                        "请触摸指纹传感器",
                        "识别失败",
                        "取消")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
            @Override
            public void onComplete() {
                // A passed fingerprint skips the SMS check and moves to the new-phone phase, just
                // as a verified code does.
                navigate(ChangePhoneActivity.class, true);
                finish();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Only FingerprintException messages are shown; any other error ends the prompt
                // without feedback, and the fingerprint button can start it again.
                if (e instanceof FingerprintException) {
                    showToast(e.getMessage());
                }
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposables.add(d);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing after super stops the countdown and any pending prompt. A CompositeDisposable
        // stays disposed, so anything added later is disposed at once.
        disposables.dispose();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }
}
