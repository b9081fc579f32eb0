// Plain stand-in for JPush's operation result (cn.jiguang.sdk:jpush, not served): the alias, tags
// and error code of an alias or tag operation; the stand-in never sends one.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private String alias;
    private Set<String> tags;
    private int errorCode;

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
