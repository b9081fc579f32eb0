// Small working replacement for AgentWeb's DefaultWebClient (com.just.agentweb:agentweb, not
// served): AgentWeb's first WebView client. Web links load in the page; a link of another scheme
// opens the app that handles it after asking (OpenOtherPageWays.ASK, the app's choice), and one
// no app handles is dropped when unknown urls are intercepted. A failed main page shows the error
// view until a reload succeeds.
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class DefaultWebClient extends MiddlewareWebClientBase {

    public enum OpenOtherPageWays {
        ASK
    }

    private final AgentWeb agentWeb;
    private boolean failed;

    DefaultWebClient(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        final Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        final Activity activity = agentWeb.activity;
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        boolean handled = !activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        if (!handled) {
            return agentWeb.interceptUnknownUrl || super.shouldOverrideUrlLoading(view, request);
        }
        Runnable open = new Runnable() {
            @Override
            public void run() {
                activity.startActivity(intent);
            }
        };
        agentWeb.uiController.onOpenPagePrompt(view, uri.toString(), open);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        failed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!failed) {
            agentWeb.showErrorPage(false);
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            failed = true;
            agentWeb.showErrorPage(true);
        }
        super.onReceivedError(view, request, error);
    }
}
