/*
 * Holds fifteen attribute ids for a vector-aware text view and an index constant per slot, indices
 * 0 through 14 following the array's order.
 */
package app.res.vectortext;

public final class VectorCompatTextViewStyleable {

    /**
     * Ids are not one consecutive run: slot 9 holds 2130968830 and slot 10 holds 2130968832, so a
     * slot's id must be read from the array, never computed from its index.
     */
    public static final int[] VectorCompatTextView = {
            2130968821,
            2130968822,
            2130968823,
            2130968824,
            2130968825,
            2130968826,
            2130968827,
            2130968828,
            2130968829,
            2130968830,
            2130968832,
            2130968833,
            2130968834,
            2130968911,
            2130969339
    };

    public static final int VectorCompatTextView_drawableAdjustTextHeight = 0;

    public static final int VectorCompatTextView_drawableAdjustTextWidth = 1;

    public static final int VectorCompatTextView_drawableAdjustViewHeight = 2;

    public static final int VectorCompatTextView_drawableAdjustViewWidth = 3;

    public static final int VectorCompatTextView_drawableBottomCompat = 4;

    public static final int VectorCompatTextView_drawableCompatColor = 5;

    public static final int VectorCompatTextView_drawableEndCompat = 6;

    public static final int VectorCompatTextView_drawableHeight = 7;

    public static final int VectorCompatTextView_drawableLeftCompat = 8;

    public static final int VectorCompatTextView_drawableRightCompat = 9;

    public static final int VectorCompatTextView_drawableStartCompat = 10;

    public static final int VectorCompatTextView_drawableTopCompat = 11;

    public static final int VectorCompatTextView_drawableWidth = 12;

    public static final int VectorCompatTextView_hideDrawable = 13;

    /**
     * Index 14 is the last slot, the array length minus one; a new attribute needs both an array
     * entry and a constant, kept in the same order.
     */
    public static final int VectorCompatTextView_tintDrawableInTextColor = 14;
}
