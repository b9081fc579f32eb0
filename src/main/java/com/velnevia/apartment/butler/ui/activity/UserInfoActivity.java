/*
 * Shows the signed-in user's profile and handles logout. initView gets a UserViewModel, observes
 * the LiveData from reloadUserCenter and then calls refresh. Each successful result is stored in
 * the binding and read back to pick a gendered avatar and to build the certificate validity range.
 * The logout button clears the stored login, closes the open activities and opens the login
 * screen.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.View;

import app.core.AppConfig;
import app.databinding.UserCenterBinding5;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.velnevia.apartment.butler.viewmodel.UserViewModel;
import com.velnevia.apartment.butler.viewmodel.base.BaseViewModel;

import data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class UserInfoActivity extends BaseToolbarActivity<UserCenterBinding5> {
  /**
   * Set in initView; the checks below throw UninitializedPropertyAccessException if it is read
   * before that.
   */
  public UserViewModel viewModel;

  /**
   * Only the logout button is handled; clicks from any other view id do nothing.
   */
  public final void onClick(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    if (v.getId() == R.id.logout_btn) {
      AppConfig.logout();
      App app = App.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(app, "App.getInstance()");
      app.getLifecycleCallbacks().finishAll();
      navigate(LoginActivity.class);
    }
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    // ViewModelProviders scopes the model to this activity, so it keeps the same instance when the
    // activity is re-created after a configuration change.
    ViewModel viewModel = ViewModelProviders.of(this).get(UserViewModel.class);
    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th…serViewModel::class.java)");
    this.viewModel = (UserViewModel) viewModel;
    UserViewModel userViewModel = this.viewModel;
    if (userViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    userViewModel.reloadUserCenter().observe(this, new Observer<Resource<UserCenterBean>>() {

      @Override
      public final void onChanged(Resource<UserCenterBean> resource) {
        // bindData sees every emission, including null; a null resource then throws
        // NullPointerException.
        bindData(resource);
        if (resource == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        Intrinsics.checkExpressionValueIsNotNull(resource, "it!!");
        // A resource that is not successful has already gone to bindData and leaves the profile
        // bindings as they were.
        if (resource.isSuccess()) {
          Intrinsics.checkExpressionValueIsNotNull(mBinding, "mBinding");
          mBinding.setUserCenter(resource.getData());
          Intrinsics.checkExpressionValueIsNotNull(mBinding, "mBinding");
          // Later steps read the bean back from the binding, so they use exactly what was just
          // stored.
          UserCenterBean userCenterBean = mBinding.getUserCenter();
          Object obj = userCenterBean != null ? userCenterBean.getCertificateGender() : null;
          // The ternary keeps obj only when it equals the first gender value, so the test passes
          // only on an exact match.
          if (obj != null && (!Intrinsics.areEqual(obj, "男") ? null : obj) != null) {
            mBinding.head.setImageResource(R.drawable.ic_avatar_male);
          }
          Intrinsics.checkExpressionValueIsNotNull(mBinding, "mBinding");
          UserCenterBean userCenterBean2 = mBinding.getUserCenter();
          Object obj2 = userCenterBean2 != null ? userCenterBean2.getCertificateGender() : null;
          // A gender matching neither value leaves the avatar unchanged.
          if (obj2 != null && (!Intrinsics.areEqual(obj2, "女") ? null : obj2) != null) {
            mBinding.head.setImageResource(R.drawable.ic_avatar_female);
          }
          Intrinsics.checkExpressionValueIsNotNull(mBinding, "mBinding");
          UserCenterBean userCenterBean3 = mBinding.getUserCenter();
          String str = userCenterBean3 != null ? userCenterBean3.getCertificateDateEffect() : null;
          // i is 1 until a non-empty expiry date clears it to 0.
          int i = 1;

          // The validity range is shown only when both dates are present
          boolean z = !(str == null || str.length() == 0);
          if (z) {
            UserCenterBean userCenterBean4 = mBinding.getUserCenter();
            String str2 = userCenterBean4 != null ? userCenterBean4.getCertificateDateExpire() : null;
            if (str2 != null && str2.length() != 0) {
              i = 0;
            }
            // With an expiry date i is 0, 0 ^ 1 is 1, and the bean is kept; with none i stays 1, 1
            // ^ 1 is 0, and the bean is cleared so the range is skipped.
            if ((i ^ 1) == 0) {
              userCenterBean3 = null;
            }
            if (userCenterBean3 != null) {
              UserCenterBinding5 binding = mBinding;
              Intrinsics.checkExpressionValueIsNotNull(binding, "mBinding");
              StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
              Object[] objArr = new Object[2];
              UserCenterBean data = mBinding.getUserCenter();
              if (data == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              objArr[0] = data.getCertificateDateEffect();
              UserCenterBean data2 = mBinding.getUserCenter();
              if (data2 == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              objArr[1] = data2.getCertificateDateExpire();
              // For example, effect date A and expiry date B give "A ~ B".
              String format = String.format("%s ~ %s", Arrays.copyOf(objArr, objArr.length));
              Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
              // The range goes into the binding's userName property; when a date is missing, that
              // property keeps its earlier value.
              binding.setUserName(format);
            }
          }
        }
      }
    });
    BaseViewModel baseViewModel = this.viewModel;
    if (baseViewModel == null) {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
    // Called only after the observer is attached, so the observer is in place for whatever the
    // refresh emits.
    baseViewModel.refresh();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_user_info;
  }
}
