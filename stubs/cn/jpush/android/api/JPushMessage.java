// Plain stand-in for JPush's operation result (cn.jiguang.sdk:jpush, not served): the alias, tags
// and error code of an alias or tag operation, read from the result broadcast.
package cn.jpush.android.api;

import android.content.Intent;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private int errorCode;

    public JPushMessage(Intent result) {
        alias = result.getStringExtra("alias");
        errorCode = result.getIntExtra("errorCode", 0);
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
