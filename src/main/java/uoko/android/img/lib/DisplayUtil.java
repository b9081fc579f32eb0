/*
 * Gives the screen width and converts dp to pixels, both from the system display metrics.
 */
package uoko.android.img.lib;

import android.content.res.Resources;

/**
 * Screen metrics for the picker grid.
 */
public final class DisplayUtil {

    /**
     * Read once when the class loads.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dp(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
