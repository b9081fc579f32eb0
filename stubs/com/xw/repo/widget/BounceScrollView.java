// Small working replacement for BounceScrollView (com.xw.repo widget, not served): a vertical
// NestedScrollView whose content follows an over-drag past either end at a damped rate and springs
// back when released.
package com.xw.repo.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BounceScrollView extends NestedScrollView {
    /**
     * The damping and the 300 ms spring-back are fixed here, and no XML attribute is read, where
     * the library lets the layout set them. Past an end, each finger pixel moves the content 0.3
     * px, so a 100 px drag shows 30 px.
     */
    private static final float DAMPING = 0.3f;
    private float lastY;
    private boolean bouncing;

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                float offset = child.getTranslationY();
                boolean atTop = !canScrollVertically(-1), atBottom = !canScrollVertically(1);
                if (bouncing || (atTop && dy > 0) || (atBottom && dy < 0)) {
                    float next = offset + dy * DAMPING;
                    if (offset != 0 && Math.signum(next) != Math.signum(offset)) {
                        next = 0;
                    }
                    child.setTranslationY(next);
                    bouncing = next != 0;
                    if (bouncing) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (child.getTranslationY() != 0) {
                    child.animate().translationY(0).setDuration(300).start();
                }
                bouncing = false;
                break;
        }
        return super.onTouchEvent(ev);
    }
}
