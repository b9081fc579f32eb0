/*
 * Shows one service work order. initView reads the order id from the "param_1" extra and observes
 * the detail query. On success it binds the detail, builds the title, wires the bottom buttons
 * according to the status code, and renders the declared form fields into ratingContainer. A
 * second observer reports the result of the urge request as a toast. Click handlers read the
 * binding's serviceDetail when they fire, not when they are set, and revoking runs as a result
 * request so that a successful return reloads the page.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import app.databinding.AttachmentBindingBase;
import app.databinding.BaseKeyValueBinding;
import app.databinding.DualTextBinding;
import app.databinding.FourTextViewBinding;
import app.databinding.PhotoGridBinding;
import app.databinding.ServiceDetailBinding;
import app.databinding.TextPairBinding;
import app.region.ViewBindings;
import app.ui.base.BaseToolbarActivity;
import data.resource.Resource;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;
import com.velnevia.apartment.butler.data.ao.ServiceFormBean;
import com.velnevia.apartment.butler.viewmodel.ServiceViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDetailActivity extends BaseToolbarActivity<ServiceDetailBinding> {

    /**
     * Created on the first getViewModel call. ViewModelProviders scopes the instance to this
     * activity, so every handler here gets the same view model.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());

    public final ServiceViewModel getViewModel() {
        return (ServiceViewModel) this.viewModel$delegate.getValue();
    }

    // 供 ContractClickListener 访问绑定与页面跳转
    public static final ServiceDetailBinding getBinding(ServiceDetailActivity activity) {
        return activity.mBinding;
    }

    /**
     * Static bridge so ContractClickListener can launch screens through this activity's
     * navigate(Class, Object...) helper.
     */
    public static final void startActivityFrom(ServiceDetailActivity activity, Class cls, Object... params) {
        activity.navigate(cls, params);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The same id feeds both queries below; if the extra is missing, both receive null.
        String id = getIntent().getStringExtra("param_1");
        getViewModel().queryServiceDetail(id).observe(this, new Observer<Resource<ServiceDetailBean>>() {
            @Override
            public void onChanged(Resource<ServiceDetailBean> resource) {
                bindDataWithLoading(resource);

                // A null emission ends in a NullPointerException. Only success emissions change
                // the page; any other state leaves it as it was.
                if (resource == null) {
                    throw new NullPointerException();
                }

                if (resource.isSuccess()) {
                    // The detail is stored in the binding first, because the title, the buttons
                    // and the click handlers below all read it back from there.
                    mBinding.setServiceDetail(resource.getData());

                    // 设置服务详情标题
                    ServiceDetailBean serviceDetailBean = mBinding.getServiceDetail();
                    if (serviceDetailBean != null) {
                        ServiceDetailBean.BaseInfo baseInfo = serviceDetailBean.getWorkorderBaseInfoVO();
                        if (baseInfo != null) {
                            String name = baseInfo.getName();
                            // An empty name is treated like a missing one and becomes "", and an
                            // empty house is dropped. For example, name "A" with house "B" gives
                            // "A—B", while name "A" with house "" gives just "A".
                            if (name == null || name.length() == 0) {
                                name = null;
                            }
                            if (name == null) name = "";
                            String subtitle = baseInfo.getHouse();
                            if (subtitle == null || subtitle.length() == 0) {
                                subtitle = null;
                            }
                            String title = (subtitle != null) ? (name + "—" + subtitle) : name;
                            mBinding.titleText.setText(title);
                        }
                    }

                    // 根据工单状态设置底部操作
                    ServiceDetailBean serviceDetail = mBinding.getServiceDetail();
                    if (serviceDetail != null) {
                        ServiceDetailBean.BaseInfo b = serviceDetail.getWorkorderBaseInfoVO();
                        if (b != null) {
                            Number statusCode = b.getStatusCode();
                            if (statusCode != null) {
                                // Codes below 5 get revoke and urge actions, and codes of 5 or
                                // more take the completed branch. A null status code sets up
                                // neither, so the buttons keep their layout defaults.
                                if (statusCode.intValue() < 5) {
                                    // 撤销工单
                                    mBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ServiceDetailBean detail = mBinding.getServiceDetail();
                                            if (detail == null) {
                                                throw new NullPointerException();
                                            }
                                            // Started for a result with REQUEST_REVOKE, so
                                            // onActivityResult can reload the detail once the
                                            // revoke screen returns RESULT_OK.
                                            navigateWithRequestCode(REQUEST_REVOKE,
                                                    WorkOrderRevokeActivity.class,
                                                    detail.getId());
                                        }
                                    });
                                    // 催办
                                    mBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            getViewModel().refreshWorkOrder();
                                        }
                                    });
                                } else {
                                    // 服务完成，判断评价按钮状态
                                    ServiceDetailBean detail = mBinding.getServiceDetail();
                                    if (detail == null) {
                                        throw new NullPointerException();
                                    }
                                    ServiceDetailBean.Evaluation eva = detail.getWorkorderAppraiseVO();
                                    Integer statusCode1;
                                    // An appraisal status code of exactly 1 hides rootLayout and
                                    // shows contentLayout with the stored rating. Any other code,
                                    // or no appraisal at all, turns the primary button into an
                                    // entry to the rating screen.
                                    if (eva != null && (statusCode1 = eva.getAppraiseStatusCode()) != null && statusCode1 == 1) {
                                        mBinding.rootLayout.setVisibility(View.GONE);
                                        mBinding.contentLayout.setVisibility(View.VISIBLE);
                                        Number star = eva.getAppraiseStar();
                                        if (star != null) {
                                            // The star value is truncated to an int before
                                            // display, so 4.5 would show as 4 stars.
                                            mBinding.ratingBar.setRating(eva.getAppraiseStar().intValue());
                                        }
                                    } else {
                                        // 评价服务
                                        mBinding.primaryButton.setText("评价");
                                        mBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ServiceDetailBean serviceDetailBean1 = mBinding.getServiceDetail();
                                                if (serviceDetailBean1 == null) {
                                                    throw new NullPointerException();
                                                }
                                                // Uses plain navigate, not a result request, so
                                                // returning from the rating screen does not reload
                                                // the detail.
                                                navigate(ServiceRatingActivity.class, serviceDetailBean1.getId());
                                            }
                                        });
                                        // Once only the rating action is left, the secondary
                                        // button is hidden.
                                        mBinding.secondaryButton.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }

                    // Runs on every successful emission, even when no status is present. A null
                    // detail passes null, which only clears the form rows.
                    renderForms(serviceDetail == null ? null : serviceDetail.getWorkorderSettingFormDetailVOList());
                }
            }
        });

        getViewModel().queryWorkOrder(id).observe(this, new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> resource) {
                // The toast also fires for an empty result, so a response with no body counts as a
                // successful urge.
                bindData(resource, "正在催办...");
                if (resource == null) {
                    throw new NullPointerException();
                }
                if (resource.isEmpty() || resource.isSuccess()) {
                    showToast("催办成功");
                }
            }
        });

        // Called after both observers are attached; onActivityResult repeats this call after a
        // successful revoke.
        getViewModel().refresh();
    }

    /**
     * 工单申报表单渲染
     * */
    public final void renderForms(List<ServiceFormBean> list) {
        // The rows of an earlier call go first, so a refresh shows the form once. Null or empty
        // lists add nothing.
        mBinding.ratingContainer.removeAllViews();
        if (list == null || list.isEmpty()) return;

        // 排序
        List<ServiceFormBean> sortedList = CollectionsKt.sortedWith(list, new OrderComparator<ServiceFormBean>());
        for (ServiceFormBean display : sortedList) {
            Integer formType = display.getFormType();
            // Each row is inflated with attachToRoot false and then added by hand, so rows appear
            // in sorted order. Types 2, 7, 9, 10, 11, 12 and 13 get their own layouts, and a null
            // or any other type falls back to a title and value row.
            if (formType != null && formType == 2) {
                // Text
                BaseKeyValueBinding keyValue = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_text_vertical,
                        mBinding.ratingContainer,
                        false);
                keyValue.keyText.setText(display.getTitle());
                keyValue.valueText.setText(display.getFormValue());
                mBinding.ratingContainer.addView(keyValue.getRoot());
            } else if (formType != null && formType == 7) {
                FourTextViewBinding fourText = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_2_text_vertical,
                        mBinding.ratingContainer,
                        false);
                fourText.titleText.setText(display.getTitle());
                fourText.amountText.setText(display.getTitleTwo());
                String formValue = display.getFormValue();
                if (formValue != null) {
                    Boolean createTimeWithDuration;
                    // A type-7 value holds two texts separated by a comma. For example, "x,y" puts
                    // x in dateText and y in memoText. Without a comma both stay empty, and any
                    // parts after the second are ignored.
                    if (StringsKt.contains(formValue, ",", false)) {
                        createTimeWithDuration = true;
                    } else {
                        createTimeWithDuration = null;
                    }

                    if (createTimeWithDuration != null) {
                        createTimeWithDuration.booleanValue();
                        List<String> createTimeWithDuration1 = StringsKt.split(formValue, new String[]{","},
                                false, 0);

                        fourText.dateText.setText(createTimeWithDuration1.get(0));
                        fourText.memoText.setText(createTimeWithDuration1.get(1));
                    }
                }
                mBinding.ratingContainer.addView(fourText.getRoot());
            } else if (formType != null && formType == 9) {
                // 图片
                PhotoGridBinding pictureForm = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_photo,
                        mBinding.ratingContainer,
                        false);
                pictureForm.titleText.setText(display.getTitle());
                String formValue = display.getFormValue();
                if (formValue != null) {
                    // A comma-separated value becomes several photos, with each part resolved
                    // through ViewBindings.resolveUrl, even an empty part. A value without a comma
                    // becomes a single photo, and a null value leaves the grid without photos.
                    if (StringsKt.contains(formValue, ",", false)) {
                        List<String> createTimeWithDuration1 = StringsKt.split(display.getFormValue(), new String[]{","},
                                false, 0);
                        List<String> c = new ArrayList<>();
                        for (String url : createTimeWithDuration1) {
                            c.add(ViewBindings.resolveUrl(url));
                        }
                        pictureForm.photoGrid.setPhotos(c);
                    } else {
                        pictureForm.photoGrid.setPhotos(CollectionsKt.listOf(ViewBindings.resolveUrl(formValue)));
                    }
                }

                mBinding.ratingContainer.addView(pictureForm.getRoot());
            } else if (formType != null && formType == 10) {
                // 金额
                DualTextBinding basicForm = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_text_horizontal,
                        mBinding.ratingContainer,
                        false);
                basicForm.titleView.setText(display.getTitle());
                CharSequence formValue = display.getFormValue();
                if (formValue != null) {
                    Boolean isEmpty;
                    // An empty amount leaves the value blank. Otherwise the value gets a "￥"
                    // prefix, so "120" shows as "￥120".
                    if (formValue.length() == 0) {
                        isEmpty = null;
                    } else {
                        isEmpty = false;
                    }
                    if (isEmpty != null) {
                        isEmpty.booleanValue();
                        basicForm.valueView.setText(String.format("￥%s", display.getFormValue()));
                    }
                }
                mBinding.ratingContainer.addView(basicForm.getRoot());
            } else if (formType != null && formType == 11) {
                AttachmentBindingBase attachmentForm = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_attachment,
                        mBinding.ratingContainer,
                        false);

                attachmentForm.tipText.setText(display.getTitle());
                // The raw form value goes to showFileName unchanged, whether it is null or not.
                attachmentForm.attachmentLayout.showFileName(display.getFormValue());

                mBinding.ratingContainer.addView(attachmentForm.getRoot());
            } else if (formType != null && formType == 12) {
                TextPairBinding textPairForm = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_section,
                        mBinding.ratingContainer,
                        false);
                textPairForm.secondText.setText(display.getTitle());
                // For this type the point text becomes a hint on firstText, and the title goes
                // into secondText.
                textPairForm.firstText.setHint(display.getPoint());

                mBinding.ratingContainer.addView(textPairForm.getRoot());
            } else if (formType != null && formType == 13) {
                DualTextBinding basicForm = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_text_horizontal,
                        mBinding.ratingContainer,
                        false);
                basicForm.titleView.setText(display.getTitle());
                // The value text is tinted with the primary color before the value is checked, so
                // the tint applies even when no value or link is set.
                basicForm.valueView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                CharSequence formValue = display.getFormValue();
                if (formValue != null) {
                    Boolean count;
                    if (StringsKt.contains(formValue, ",", false)) {
                        count = true;
                    } else {
                        count = null;
                    }
                    if (count != null) {
                        count.booleanValue();
                        List<String> strings = StringsKt.split(display.getFormValue(), new String[]{","},
                                false, 0);

                        // A contract value needs at least four comma-separated parts. For example,
                        // "a,b,3,7" shows "b" and passes all four parts to ContractClickListener,
                        // whose click parses 3 and 7. With fewer parts the row shows only its
                        // title and has no click handler, and any parts after the fourth are
                        // ignored.
                        if (strings.size() >= 4) {
                            final String firstPart = strings.get(0);
                            final String secondPart = strings.get(1);
                            final String thirdPart = strings.get(2);
                            final String fourthPart = strings.get(3);

                            basicForm.valueView.setOnClickListener(new ContractClickListener(firstPart, secondPart,
                                    thirdPart, fourthPart, display, basicForm, this));

                            basicForm.valueView.setText(secondPart);
                        }
                    }
                }

                mBinding.ratingContainer.addView(basicForm.getRoot());
            } else {
                // 其他类型按文本显示
                DualTextBinding basicForm = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_form_display_text_horizontal,
                        mBinding.ratingContainer,
                        false);
                basicForm.titleView.setText(display.getTitle());
                // Unrecognised types show the raw form value as plain text.
                basicForm.valueView.setText(display.getFormValue());

                mBinding.ratingContainer.addView(basicForm.getRoot());
            }
        }
    }

    /**
     * Reacts only to the go_work_order_life_list_tv view, and only once a detail is bound; it then
     * opens WorkOrderLifeListActivity with the order id.
     */
    public final void onClick(View v) {

        if (v.getId() == R.id.go_work_order_life_list_tv) {
            if (mBinding.getServiceDetail() != null) {
                navigate(WorkOrderLifeListActivity.class, mBinding.getServiceDetail().getId());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, so backing out of the revoke screen leaves the page
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_REVOKE: {
                // A confirmed revoke changes the order, so the detail is reloaded, which redraws
                // the title, the buttons and the form rows.
                getViewModel().refresh();
                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_detail;
    }

    /**
     * Request code that links the revoke launch in initView to the refresh in onActivityResult.
     */
    private static final int REQUEST_REVOKE = 0x33;

    /**
     * Initializer for viewModel$delegate. Kotlin's lazy runs invoke once, on the first
     * getViewModel call, and caches the result.
     */
    final class ViewModelInitializer extends Lambda<ServiceViewModel> implements Function0<ServiceViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final ServiceViewModel invoke() {
            return ViewModelProviders.of(ServiceDetailActivity.this).get(ServiceViewModel.class);
        }
    }
}
