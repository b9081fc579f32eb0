// Small working replacement for AgentWeb's MiddlewareWebChromeBase (com.just.agentweb:agentweb,
// not served): a link in the chain of chrome clients, handing on to the next and at the end to the
// app's WebChromeClient.
package com.just.agentweb;

import android.webkit.WebView;

public class MiddlewareWebChromeBase extends WebChromeClient {
    private android.webkit.WebChromeClient next;

    final void setNext(android.webkit.WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        }
    }
}
