// Small working replacement for AgentWeb's WebViewClient (com.just.agentweb:agentweb, not served):
// the client the app hands to AgentWeb; AgentWeb's own client calls it after its middlewares.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
