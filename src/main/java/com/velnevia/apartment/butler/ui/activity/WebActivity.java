/*
 * Hosts an AgentWeb web view inside the title-bar layout and picks the page from the "param_1"
 * intent extra: a contract page built from a parcelled contract, feedback or help-center pages on
 * the current host, or a ready URL taken from "param_2". For types 0, 1 and 2 a JsBridge object
 * lets page scripts read the token, dial a phone, open fee-detail and service-form screens, or
 * confirm a contract. A confirmation either goes to a running ContractActivity or to
 * ContractViewModel, whose status observer finishes this screen and opens another WebActivity as
 * type 1006. The lifecycle and key overrides use agentWeb without a null check, so they rely on
 * initView having set it.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core.AppConfig;
import app.databinding.TitleBarBindingBase;
import app.region.Navigator;
import app.ui.base.BaseNormalActivity;
import app.upgrade.CommonUtils;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebUIControllerImplBase;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.MiddlewareWebChromeBase;
import com.just.agentweb.MiddlewareWebClientBase;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebCreator;
import com.just.agentweb.WebViewClient;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BaseHostBean;
import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.EnumContractStatus;
import com.velnevia.apartment.butler.data.ao.EnumContractType;
import com.velnevia.apartment.butler.data.ao.TokenBean;
import com.velnevia.apartment.butler.viewmodel.ContractViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class WebActivity extends BaseNormalActivity<TitleBarBindingBase> {

    /**
     * Set only in the type 0 branch of initView from the "obj_1" extra; it stays null for every
     * other type.
     */
    public ContractBean contract;
    public AgentWeb agentWeb;
    /**
     * Defers ViewModelProviders.of(this) until getViewModel is first called, so the lookup runs on
     * a live activity rather than in the constructor, and later calls reuse the same
     * ContractViewModel.
     */
    public final Lazy viewModelLazy;

    public WebActivity() {
        viewModelLazy = LazyKt.lazy(new Function0<ContractViewModel>() {
            @Override
            public final ContractViewModel invoke() {
                return ViewModelProviders.of(WebActivity.this).get(ContractViewModel.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and tears down the web view; it depends on initView having
        // created agentWeb.
        agentWeb.getWebLifeCycle().onDestroy();
        //若是在发协议，则推送消息给申请中的协议页面
        if (getIntent().getIntExtra("param_1", 0) == 1006) {
            // findActivity can return null or an activity of another class; the instanceof check
            // turns both into null so the cast below cannot throw.
            Activity activity = App.getInstance().getLifecycleCallbacks().findActivity(ContractActivity.class);
            if (!(activity instanceof ContractActivity)) {
                activity = null;
            }
            ContractActivity contractActivity = (ContractActivity) activity;
            if (contractActivity != null) {
                contractActivity.reloadContract();
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // AgentWeb sees the key first, for example Back while the page has history, and only keys
        // it does not consume reach the activity.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own pause, and on resume it is resumed
        // before super.onResume.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    public final ContractViewModel getViewModel() {
        return (ContractViewModel) viewModelLazy.getValue();
    }

    @Override
    public void initView(final Bundle bundle) {
        // bindData shows the "submitting" state while the request runs. On success, or on an empty
        // result, the returned data is logged, this screen finishes, and a new WebActivity opens
        // with type 1006 and that data, which its 1006 branch loads as the URL.
        getViewModel().getContractStatus().observe(this, new Observer<Resource<String>>() {
            @Override
            public final void onChanged(Resource<String> it) {
                WebActivity.this.bindData(it, "正在提交...");
                if (it.isSuccess() || it.isEmpty()) {
                    Log.e("kpl->", it.getData());
                    finish();
                    navigate(WebActivity.class, 1006, it.getData());
                }
            }
        });

        hideLoading();
        mBinding.goBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The back button goes through onBackPressed, while the close button below
                // finishes the screen outright.
                onBackPressed();
            }
        });
        mBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                finish();
            }
        });

        // A missing extra reads as 0, so the contract branch runs; if "obj_1" is also absent, url
        // stays "" and an empty address is loaded.
        int type = getIntent().getIntExtra("param_1", 0);
        String url = "";
        switch (type) {
            case 0:
                {
                    contract = getIntent().getParcelableExtra("obj_1");
                    final ContractBean contract = this.contract;
                    if (contract != null) {
                        TextView titleView = mBinding.titleText;
                        titleView.setText(contract.getRentName());

                        // The URL is host + "/h5" + hash route + query. Only a WATING status
                        // combined with an ELE type picks "#/assign"; a null status, a null type
                        // or any other pair falls back to "#/billDetails".
                        BaseHostBean host = AppConfig.getCurrentHost();
                        String baseUrl = host.getHost() + "/h5";
                        StringBuilder builder = new StringBuilder();
                        builder.append(baseUrl);
                        Integer contractStatus = contract.getContractStatus();
                        Integer contractType = contract.getContractType();
                        String path =
                                contractStatus != null && contractStatus == EnumContractStatus.WATING.getKey() ?
                                        (contractType != null && contractType == EnumContractType.ELE.getKey() ?
                                                "#/assign" :
                                                "#/billDetails")
                                        : "#/billDetails";
                        builder.append(path);
                        String pathUrl = builder.toString();
                        builder = new StringBuilder();
                        TokenBean tokenBean = App.getInstance().getConfigManager().getToken();
                        // Case 0 sends the token's authorization value, while cases 1 and 2 send
                        // its access token. With no stored token, StringBuilder appends the text
                        // "null".
                        url = builder.append(pathUrl).append("?token=")
                                .append(tokenBean != null ? tokenBean.getAuthorization() : null)
                                .append("&contractId=").append(contract.getContractId())
                                .append("&leaseType=").append(contract.getLeaseType()).toString();
                    }
                    break;

                }
            case 1:
                {

                    // Feedback list (1) and help center (2) hide the action bar and build host +
                    // "/helper/#/…" with the access token and the fixed type=2&channel=2
                    // parameters.
                    LinearLayout lineLayout = mBinding.actionLayout;
                    lineLayout.setVisibility(View.GONE);
                    StringBuilder builder = new StringBuilder();
                    BaseHostBean currentHost = AppConfig.getCurrentHost();
                    StringBuilder stringBuilder = builder.append(currentHost.getHost());
                    stringBuilder.append("/helper/#/feedlist");
                    builder = stringBuilder.append("?token=");
                    TokenBean tokenBean = App.getInstance().getConfigManager().getToken();
                    url = builder.append(tokenBean != null ? tokenBean.getAccessToken() : null)
                            .append("&type=2&channel=2").toString();
                    break;
                }
            case 2:
                {

                    LinearLayout lineLayout = mBinding.actionLayout;
                    lineLayout.setVisibility(View.GONE);
                    StringBuilder builder = new StringBuilder();
                    BaseHostBean currentHost = AppConfig.getCurrentHost();
                    StringBuilder stringBuilder = builder.append(currentHost.getHost());
                    stringBuilder.append("/helper/#/helpcenter");
                    builder = stringBuilder.append("?token=");
                    TokenBean tokenBean = App.getInstance().getConfigManager().getToken();
                    url = builder.append(tokenBean != null ? tokenBean.getAccessToken() : null)
                            .append("&type=2&channel=2").toString();
                    break;
                }
            case 3:
                {
                    // Types 3 and 1006 load the "param_2" string unchanged; any type not listed
                    // leaves url as "".
                    url = getIntent().getStringExtra("param_2");
                    break;
                }
            case 1006:
              {
                String path = getIntent().getStringExtra("param_2");
                  url = path;
              }
          }
        // Builds the web view into titleLayout at match_parent (-1, -1) with a progress indicator
        // in the primary color, strict security checks, an ask-first rule for opening other pages,
        // and interception of unknown URLs. go(url) then starts loading the chosen address.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.titleLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ContextCompat.getColor(this, R.color.colorPrimary))
                .setWebViewClient(new DefaultWebViewClient())
                .setWebChromeClient(new DefaultWebChromeClient())
                .setMainFrameErrorView(com.just.agentweb.filechooser.R.layout.agentweb_error_page, -1)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebUIController(new AgentWebUiController())
                .useMiddlewareWebClient(new MiddlewareWebClient())
                .useMiddlewareWebChrome(new MiddlewareWebChrome())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);
          // Types 1 and 2 expose the bridge to scripts as "JSI" and type 0 as "nativeBridge";
          // types 3 and 1006 get no bridge.
          switch (type) {
              case 2:
              case 1:
                  agentWeb.getJsInterfaceHolder().addJavaObject("JSI", new JsBridge());
                  break;
              case 0:
                  agentWeb.getJsInterfaceHolder().addJavaObject("nativeBridge", new WebActivity.JsBridge());
                  break;
          }
          WebCreator webCreator = agentWeb.getWebCreator();
          WebView webView = webCreator.getWebView();
          // Turns off the overscroll glow and bounce at the edges of the web view.
          webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
      }

      public final class JsBridge {
          @JavascriptInterface
          public final String getToken() {
            TokenBean tokenBean = App.getInstance().getConfigManager().getToken();
            // Returns the stored access token, or "" when there is no token or its access token is
            // null, so scripts always receive a string.
            return (tokenBean != null ? tokenBean.getAccessToken(): null) != null ? tokenBean.getAccessToken() : "";
          }

          @JavascriptInterface
          public final void onContractConfirmed(String contractId) {

            // With no running ContractActivity, the id is set on the view model and refresh is
            // called, and the status observer from initView handles the result. Otherwise the
            // running ContractActivity submits the contract and this page closes.
            Activity activity = App.getInstance().getLifecycleCallbacks().findActivity(ContractActivity.class);
            if (!(activity instanceof ContractActivity)) {
              activity = null;
            }

            ContractActivity contractActivity = (ContractActivity)activity;
            if (contractActivity == null) {
              WebActivity.this.getViewModel().setContractId(contractId);
              WebActivity.this.getViewModel().refresh();
            } else {
              contractActivity.submitContract(contractId);
              finish();
            }
          }

          @JavascriptInterface
          public final int getUserType() {
              // Both are constants of 2, matching the type=2&channel=2 values placed in the
              // feedback and help-center URLs.
              return 2;
          }

          @JavascriptInterface
          public final int getAppChannel() {
              return 2;
          }

          @JavascriptInterface
          public final void callPhone(String mobile) {
              // A null or empty number shows an "invalid phone" toast instead of dialing.
              if (mobile != null && mobile.length() != 0) {
                  CommonUtils.dialPhone(WebActivity.this, mobile);
              } else {
                  WebActivity.this.showToast("无效电话");
              }
          }

          @JavascriptInterface
          public final void checkFeeTerms(String id, String type) {
              if (type != null) {
                  // This is the string-switch pattern: 49 and 50 are the hash codes of "1" and
                  // "2", and the equals checks guard against other strings that share a hash. Any
                  // other type, or a null type, does nothing.
                  switch (type.hashCode()) {
                      case 49:
                          if (type.equals("1")) {
                              navigate(ContractFeeResDetailsActivity.class, id);
                          }
                          break;

                      case 50:
                          if (type.equals("2")) {
                              navigate(ContractFeeBussDetailsActivity.class, id);
                          }
                  }
              }
          }

          @JavascriptInterface
          public final void checkPropertyManagementFeeTerms(String id) {
              navigate(ContractFeeWuYeDetailsActivity.class, id);
          }

          @JavascriptInterface
          public final void checkRepairFeeTerms(String id, String type) {
              // Opens the repair fee screen for id whatever type is passed.
              navigate(ContractFeeRepairDetailsActivity.class, id);
          }

          @JavascriptInterface
          public final void callSurrender() {
              // Opens ServiceFormActivity with code "1" and the "lease surrender request" title;
              // callRelet uses code "3" and the "lease renewal request" title.
              Navigator.navigate(WebActivity.this, ServiceFormActivity.class, "1", "退租申请");
          }

          @JavascriptInterface
          public final void callRelet() {
              Navigator.navigate(WebActivity.this, ServiceFormActivity.class, "3", "续租申请");
          }

          @JavascriptInterface
          public final void finishPage() {
            finish();
          }
      }

      /**
       * These five empty subclasses add nothing to their AgentWeb base classes; initView hands
       * them to the builder.
       */
      public static final class AgentWebUiController extends AgentWebUIControllerImplBase {
      }

      public static final class DefaultWebChromeClient extends WebChromeClient {
      }

      public static final class DefaultWebViewClient extends WebViewClient {
      }

      public static final class MiddlewareWebChrome extends MiddlewareWebChromeBase {
      }

      public static final class MiddlewareWebClient extends MiddlewareWebClientBase {
      }
  }
