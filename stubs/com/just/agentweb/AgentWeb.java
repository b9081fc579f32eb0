// Small working replacement for AgentWeb (com.just.agentweb:agentweb 4.1, served on JitPack only),
// over android.webkit.WebView: the builder puts a WebView, a progress indicator and the main-frame
// error view into the given parent, chains the clients (AgentWeb's DefaultWebClient, then the
// middlewares, then the app's client), adds JavaScript objects and ties the WebView to the
// activity's life and back key.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Method;

public final class AgentWeb implements WebCreator, JsInterfaceHolder, WebLifeCycle {

    public enum SecurityType {
        STRICT_CHECK
    }

    final Activity activity;
    final WebView webView;
    private final FrameLayout frame;
    private final ProgressBar indicator;
    private View errorView;
    boolean interceptUnknownUrl;
    AgentWebUIControllerImplBase uiController = new AgentWebUIControllerImplBase();

    private AgentWeb(AgentBuilder b) {
        activity = b.activity;
        webView = new WebView(activity);
        // Only JavaScript and DOM storage are turned on, while the library's default settings also
        // set up caching, zoom, wide viewport and file access.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setVisibility(b.indicatorColor == null ? View.GONE : View.VISIBLE);
        if (b.indicatorColor != null) {
            indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
        }
        // The bar is always 3dp high; the library also takes a height in useDefaultIndicator.
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, (int) (3 * activity.getResources().getDisplayMetrics().density)));
        if (b.errorLayout != 0) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            View retry = b.errorClickId == -1 ? errorView : errorView.findViewById(b.errorClickId);
            (retry == null ? errorView : retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    webView.reload();
                }
            });
            frame.addView(errorView, new FrameLayout.LayoutParams(-1, -1));
        }
        b.parent.addView(frame, b.layoutParams);
        interceptUnknownUrl = b.interceptUnknownUrl;
        if (b.uiController != null) {
            uiController = b.uiController;
        }
        DefaultWebClient client = new DefaultWebClient(this);
        MiddlewareWebClientBase last = client;
        for (MiddlewareWebClientBase m : b.clientMiddlewares) {
            last.setNext(m);
            last = m;
        }
        last.setNext(b.webViewClient);
        webView.setWebViewClient(client);
        MiddlewareWebChromeBase chrome = new MiddlewareWebChromeBase() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                indicator.setProgress(newProgress);
                indicator.setVisibility(newProgress >= 100 || b.indicatorColor == null ? View.GONE : View.VISIBLE);
                super.onProgressChanged(view, newProgress);
            }
        };
        MiddlewareWebChromeBase lastChrome = chrome;
        for (MiddlewareWebChromeBase m : b.chromeMiddlewares) {
            lastChrome.setNext(m);
            lastChrome = m;
        }
        lastChrome.setNext(b.webChromeClient);
        webView.setWebChromeClient(chrome);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    void showErrorPage(boolean show) {
        if (errorView != null) {
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    public WebCreator getWebCreator() {
        return this;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return this;
    }

    public WebLifeCycle getWebLifeCycle() {
        return this;
    }

    /** STRICT_CHECK: an object is added only if it exposes a @JavascriptInterface method. */
    @Override
    public JsInterfaceHolder addJavaObject(String name, Object object) {
        boolean annotated = false;
        for (Method m : object.getClass().getMethods()) {
            annotated |= m.isAnnotationPresent(JavascriptInterface.class);
        }
        if (!annotated) {
            throw new IllegalArgumentException(name + ": no @JavascriptInterface method");
        }
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Back only walks the WebView's history, while the library's key handling first leaves a
        // full-screen video.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public void onPause() {
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    public void onDestroy() {
        webView.stopLoading();
        if (frame.getParent() != null) {
            ((ViewGroup) frame.getParent()).removeView(frame);
        }
        webView.destroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private android.webkit.WebViewClient webViewClient;
        private android.webkit.WebChromeClient webChromeClient;
        private int errorLayout;
        private int errorClickId = -1;
        private AgentWebUIControllerImplBase uiController;
        private final java.util.List<MiddlewareWebClientBase> clientMiddlewares = new java.util.ArrayList<>();
        private final java.util.List<MiddlewareWebChromeBase> chromeMiddlewares = new java.util.ArrayList<>();
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color) {
            indicatorColor = color;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            webChromeClient = client;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        /** STRICT_CHECK, the only type, is always in force. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            uiController = controller;
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            clientMiddlewares.add(middleware);
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            chromeMiddlewares.add(middleware);
            return this;
        }

        /** ASK, the only way, is always in force. */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Does nothing, as the AgentWeb is fully built in createAgentWeb; in the library this step
         * sets up the WebView, and go runs it when it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            agentWeb.webView.loadUrl(url == null ? "" : url);
            return agentWeb;
        }
    }
}
