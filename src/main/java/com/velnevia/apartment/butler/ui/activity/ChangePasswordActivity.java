/*
 * Lets the user change their password by typing the old one and a new one. Two identical text
 * watchers keep the OK button enabled only while both fields hold at least eight characters. A
 * click copies both texts into a UserViewModel and calls refresh. The changePasswordByOld observer
 * then reports progress and closes the screen on success.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;

import data.resource.Resource;
import app.databinding.EditInputBinding;
import app.region.SimpleTextWatcher;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.viewmodel.UserViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChangePasswordActivity extends BaseToolbarActivity<EditInputBinding> {
    public UserViewModel viewModel;

    @NotNull
    @Override
    public int[] getIgnoredTouchIds() {
        return new int[] {R.id.old_password_et, R.id.new_password_et};
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mBinding.setViewModel(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                // Both lengths are read on every change, so the rule is the same whichever watcher
                // fires. For example, old 7 and new 10 gives false and keeps the button disabled,
                // while 8 and 8 enables it.
                mBinding.okBtn.setEnabled(
                        (mBinding.oldPasswordEt.getTextEx().length() >= 8) &&
                        (mBinding.newPasswordEt.getTextEx().length() >= 8));
            }
        });

        mBinding.setPresenter(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                mBinding.okBtn.setEnabled(
                        (mBinding.oldPasswordEt.getTextEx().length() >= 8) &&
                        (mBinding.newPasswordEt.getTextEx().length() >= 8));
            }
        });

        // obtain ViewModle from ViewModelProviers
        viewModel = ViewModelProviders.of(this).get(UserViewModel.class);

        // register changePasswordByOld callback
        viewModel.changePasswordByOld().observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(@Nullable Resource<Boolean> it) {
                bindData(it, "正在提交...");
                // An empty resource counts as success too, so a reply with no payload still shows
                // the toast and closes the screen. Every other state only goes through bindData
                // with the progress text.
                if (it.isSuccess() || it.isEmpty()) {
                    showToast("修改成功");
                    finish();
                }
            }
        });
    }

    @SuppressWarnings("unused")
    public final void onClick(@NotNull View v) {
        // 修改密码
        viewModel.setPassword(mBinding.oldPasswordEt.getTextEx());
        // Both texts are pushed before refresh is called, so refresh runs while the view model
        // holds the pair shown on screen. The button's enabled state above is the only length
        // check here.
        viewModel.setNewPassword(mBinding.newPasswordEt.getTextEx());
        // trigger refresh state
        viewModel.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }
}
