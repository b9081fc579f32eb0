/*
 * Draws the theme's list divider below each visible child of a RecyclerView. The divider spans the
 * parent's width between its left and right padding. Drawing happens in onDraw, which runs before
 * the children are drawn.
 */
package app.base.list;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public Drawable divider;


    public DividerItemDecoration(Context context) {
        // Reads the divider drawable from the context's theme; the TypedArray is recycled once it
        // has been read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int leftDecoration = parent.getPaddingLeft();
        int rightDecoration = parent.getWidth() - parent.getPaddingRight();


        View child;
        int topDecoration;
        int bottomDecoration;
        int childCount = parent.getChildCount();
        RecyclerView.LayoutParams params;
        // Every attached child gets a divider, including the last one.
        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child whose bottom is at 200 with a bottom margin of 8 and a divider 2 px
            // high gets a divider from 208 to 210.
            topDecoration = child.getBottom() + params.bottomMargin;
            bottomDecoration = topDecoration + divider.getIntrinsicHeight();
            divider.setBounds(leftDecoration, topDecoration, rightDecoration, bottomDecoration);
            divider.draw(c);
        }
    }
}
