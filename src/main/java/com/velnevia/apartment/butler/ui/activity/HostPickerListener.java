/*
 * Confirm handler for the server picker: it closes the sheet, logs out, resets the API client with
 * a new HostSwitchTask, and then makes the host in the adapter's selected row the current host.
 */
package com.velnevia.apartment.butler.ui.activity;

import app.core.AppConfig;
import app.ui.bottomsheet.BottomSheetDialog;
import app.network.client.ApiClient;

public final class HostPickerListener implements BottomSheetDialog.OnConfirmClickListener {

    private final LoginActivity.HostAdapter adapter;

    public HostPickerListener(LoginActivity.HostAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onConfirmClick(BottomSheetDialog dialog) {
        dialog.dismiss();

        AppConfig.logout();

        ApiClient.getInstance(new HostSwitchTask()).reset();

        // 设置Host
        AppConfig.setCurrentHost(adapter.getItems().get(adapter.getSelectedPosition()).data);
    }
}
