// Small working replacement for AgentWeb's WebCreator (com.just.agentweb:agentweb, not served).
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
