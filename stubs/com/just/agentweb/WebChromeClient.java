// Small working replacement for AgentWeb's WebChromeClient (com.just.agentweb:agentweb, not
// served): the chrome client the app hands to AgentWeb; it is called after the middlewares.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
