package com.velnevia.apartment.butler.ui.activity;

import com.app.client.core.AppContext;
import app.ui.bottomsheet.BottomSheetDialog;
import com.network.core.http.HttpManager;

public final class HostPickerListener implements BottomSheetDialog.OnConfirmClickListener {

    private final LoginActivity.HostAdapter adapter;

    public HostPickerListener(LoginActivity.HostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirmClick(BottomSheetDialog dialog) {
        dialog.dismiss();

        AppContext.logout();

        HttpManager.getInstance(new HostSwitchTask()).reset();

        // 设置Host
        AppContext.setCurrentHost(adapter.getItems().get(adapter.getSelectedPosition()).data);
    }
}
