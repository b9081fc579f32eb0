// Small working replacement for AgentWeb's UI controller (com.just.agentweb:agentweb, not served):
// asks the user before a link leaves the page for another app.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.WebView;

public class AgentWebUIControllerImplBase {

    public void onOpenPagePrompt(WebView view, String url, final Runnable open) {
        new AlertDialog.Builder(view.getContext())
                .setTitle("提示")
                .setMessage("您需要离开当前页面，打开其他应用吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("离开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        open.run();
                    }
                })
                .show();
    }
}
