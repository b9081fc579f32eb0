/*
 * Shows the user centre: profile data from the user view model, entries that open other screens,
 * and a host-company switch. The switch runs in a chain. A tap reloads the company list, whose
 * observer shows a picker. Picking a company stores its name and route URL and asks the company
 * view model to switch. The login observer then, on success, shows the stored name, reloads the
 * profile and asks `MainActivity` to reload its fragments. `currentCompanyName` is the state that
 * links the picker's listener to that login observer.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.databinding.UserCenterBinding4;
import app.picker.CompanyPicker;
import app.region.ClickAction;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.data.ao.LoginBean;
import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.velnevia.apartment.butler.ui.activity.AboutActivity;
import com.velnevia.apartment.butler.ui.activity.CreditPointsActivity;
import com.velnevia.apartment.butler.ui.activity.MainActivity;
import com.velnevia.apartment.butler.ui.activity.SecurityCenterActivity;
import com.velnevia.apartment.butler.ui.activity.UserInfoActivity;
import com.velnevia.apartment.butler.ui.activity.VerifyListActivity;
import com.velnevia.apartment.butler.ui.activity.WebActivity;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;
import com.velnevia.apartment.butler.viewmodel.CompanyViewModel;
import com.velnevia.apartment.butler.viewmodel.UserViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

/**
 * 我的 (UserCenter)
 *
 */
public final class MineFragment extends BaseFragment<UserCenterBinding4> {

    /**
     * Built on first use and scoped to this fragment, so every call in this class shares one
     * `UserViewModel`.
     */
    private final Lazy<UserViewModel> userViewModelLazy = LazyKt.lazy(new Function0<UserViewModel>() {
        @Override
        public UserViewModel invoke() {
            return ViewModelProviders.of(MineFragment.this).get(UserViewModel.class);
        }
    });

    private UserViewModel getUserViewModel() {
        return userViewModelLazy.getValue();
    }



    private CompanyViewModel getCompanyViewModel(){
        return companyViewModelLazy.getValue();
    }

    /**
     * Lazily created and fragment-scoped like the user view model. It serves both the company list
     * and the company login observers.
     */
    private final Lazy<CompanyViewModel> companyViewModelLazy = LazyKt.lazy(new Function0<CompanyViewModel>() {
        @Override
        public CompanyViewModel invoke() {
            return ViewModelProviders.of(MineFragment.this).get(CompanyViewModel.class);
        }
    });




    /**
     * Created on the first successful company list and reused afterwards. Each later list
     * refreshes its data and shows it again.
     */
    @Nullable
    private CompanyPicker companyPicker;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void onLoadData() {
        getUserViewModel().refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed only if a company list ever arrived and created the picker.
        if(companyPicker!=null){
            companyPicker.dismiss();
        }
    }

    @Override
    public void reload() {
        getUserViewModel().refresh();
    }

    @Override
    public void initView() {


        mBinding.setListener(new ClickAction() {

            @Override
            public void onClick(@NotNull View v) {
                // Two ids share the profile screen. `WebActivity` gets argument 1 for feedback and
                // 2 for help. The company switch only starts a list fetch, and its result is
                // handled by the `getCompanyList` observer.
                switch (v.getId()) {
                    case R.id.go_user_info_view:
                    case R.id.my_info_tv:
                        startActivity(UserInfoActivity.class);
                        break;

                    case R.id.go_sure_authentication:
                        startActivity(VerifyListActivity.class);
                        break;

                    case R.id.security_center_tv:
                        startActivity(SecurityCenterActivity.class);
                        break;

                    case R.id.credit_points_tv:
                        startActivity(CreditPointsActivity.class);
                        break;

                    case R.id.feedback_tv:
                        startActivity(WebActivity.class, 1);
                        break;

                    case R.id.helps_tv:
                        startActivity(WebActivity.class, 2);
                        break;

                    case R.id.about_tv:
                        startActivity(AboutActivity.class);
                        break;

                    case R.id.switch_host_company_tv:
                       getCompanyViewModel().refresh();
                        break;
                }
            }
        });

        getUserViewModel().queryUserCenter().observe(getViewLifecycleOwner(), new Observer<Resource<UserCenterBean>>() {
            @Override
            public final void onChanged(Resource<UserCenterBean> it) {
                // Status handling runs first, on every result, before any success-only binding.
                applyResource(it);
                if (it.isSuccess()) {
                    mBinding.setUserCenter(it.getData());

                    UserCenterBean userCenterBean = mBinding.getUserCenter();
                    Integer customerType = (userCenterBean != null) ? userCenterBean.getCustomerType() : null;
                    // Only a non-null customer type equal to 2 hides the verification entry. Any
                    // other value leaves its visibility as it was, and nothing here shows it
                    // again.
                    boolean happy = (customerType != null) && customerType == 2;

                    if (happy) {
                        TextView textView = mBinding.goSureAuthentication;
                        textView.setVisibility(View.GONE);
                    }

                    // 更换个人头像
                    UserCenterBean userCenterBean1 = mBinding.getUserCenter();
                    if (userCenterBean1 != null) {
                        String certificateGender = userCenterBean1.getCertificateGender();
                        // `str` is the gender only when it is exactly "男", otherwise null, so only
                        // that value switches to the male image.
                        String str = (certificateGender != null) ? ("男".equals(certificateGender) ? certificateGender : null) : null;
                        if (str != null) {
                            mBinding.avatarIv.setImageResource(R.drawable.ic_avatar_male);
                        }
                    }


                    UserCenterBean userCenterBean2 = mBinding.getUserCenter();
                    if (userCenterBean2 != null) {
                        String certificateGender2 = userCenterBean2.getCertificateGender();
                        // Likewise, only exactly "女" switches to the female image. Any other or
                        // null gender keeps the current avatar.
                        String str2 = (certificateGender2 != null) ? ("女".equals(certificateGender2) ? certificateGender2 : null) : null;
                        if (str2 != null) {
                            mBinding.avatarIv.setImageResource(R.drawable.ic_avatar_female);
                        }
                    }
                }
            }
        });


        getCompanyViewModel().getCompanyList().observe(getViewLifecycleOwner(), new Observer<Resource<List<CompanyBean>>>() {

            @Override
            public final void onChanged(Resource<List<CompanyBean>> it) {
                // Status is shown for every result, and the picker only for successes.
                showStatus(it);

                if (it.isSuccess()) {

                    if (companyPicker == null) {
                        companyPicker = new CompanyPicker(requireContext());
                    }

                    if (null != companyPicker) {
                        companyPicker.setData(it.getData());
                    }
                    if (null != companyPicker) {
                        // The listener is set again on each successful list, replacing the
                        // previous one with an identical action.
                        companyPicker.setListener(new CompanyPicker.OnCompanySelectedListener() {

                            @Override
                            public void onCompanySelected(@NotNull CompanyBean bean) {
                                // The name is stored now but only written to the screen once the
                                // login observer sees a success.
                                currentCompanyName = bean.getCompanyName();
                                getCompanyViewModel().setCompanyRouteUrl(bean.getRouteUrl());
                                // The result of this switch arrives through the `getCompanyLogin`
                                // observer below.
                                getCompanyViewModel().refreshCompanies();
                            }
                        });
                    }

                    if (null != companyPicker) {
                        companyPicker.show();
                    }

                }
            }
        });



        getCompanyViewModel().getCompanyLogin().observe(getViewLifecycleOwner(), new Observer<Resource<LoginBean>>() {
            @Override
            public final void onChanged(Resource<LoginBean> it) {
                // Shows the given text while switching and the success text once done.
                showStatus(it, "正在切换...", "切换成功");

                if (it.isSuccess()) {
                    TextView textView = mBinding.hostCompanyTv;
                    textView.setText(currentCompanyName);
                    // After a switch, the profile is reloaded so the user centre reflects the new
                    // company.
                    getUserViewModel().refresh();

                    App app = App.getInstance();
                    // The main screen is located through the app's lifecycle callbacks instead of
                    // this fragment's host. A missing result, or one of another type, becomes
                    // null, and then no reload happens.
                    Activity activity = app.getLifecycleCallbacks().findActivity(MainActivity.class);
                    if (!(activity instanceof MainActivity)) {
                        activity = null;
                    }
                    MainActivity mainActivity = (MainActivity) activity;
                    if (null != mainActivity) {
                        mainActivity.reloadFragments();
                    }
                }

            }
        });
    }




    /**
     * Null until a company is picked. The picker listener writes it and the login observer reads
     * it.
     */
    @Nullable
    private String currentCompanyName;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    private HashMap viewCache;

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

}
