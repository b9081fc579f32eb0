/*
 * Keeps seven attribute ids for a bounce scroll view in one array, with one index constant per
 * entry giving that entry's position, so each value is read by its index.
 */
package app.res.bounce;

public final class BounceScrollViewStyleable {

    /**
     * Order is the contract here: each index constant below names one slot of this array.
     */
    public static final int[] BounceScrollView = {
            2130968655,
            2130968796,
            2130968806,
            2130968932,
            2130969089,
            2130969200,
            2130969370
    };

    public static final int BounceScrollView_bounceDelay = 0;

    public static final int BounceScrollView_damping = 1;

    public static final int BounceScrollView_disableBounce = 2;

    public static final int BounceScrollView_incrementalDamping = 3;

    public static final int BounceScrollView_nestedScrollingEnabled = 4;

    public static final int BounceScrollView_scrollOrientation = 5;

    public static final int BounceScrollView_triggerOverScrollThreshold = 6;
}
