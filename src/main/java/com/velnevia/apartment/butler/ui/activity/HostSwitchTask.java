/*
 * An empty BaseHttpConfig subclass; HostPickerListener passes a new instance to
 * ApiClient.getInstance before resetting the client.
 */
package com.velnevia.apartment.butler.ui.activity;

import app.network2.BaseHttpConfig;

public final class HostSwitchTask extends BaseHttpConfig {
}
