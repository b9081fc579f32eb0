// Small working replacement for AgentWeb's JsInterfaceHolder (com.just.agentweb:agentweb, not
// served): puts Java objects into the page's JavaScript.
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
