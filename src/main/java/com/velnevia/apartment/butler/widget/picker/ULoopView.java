/*
 * Scrollable wheel of text items, with the centred row as the selection. Items are kept as
 * strings. setObjectItems also keeps a copy of the objects, so the same index picks both the
 * string and its object. The state is selectedIndex plus a pixel offset, which scrollItems keeps
 * within half a row of the centre by moving the index. Drags call scrollItems directly. Flings and
 * finger-up call settle, which animates to a row boundary and reports through LoopListener only
 * when the index differs from lastReported. onDraw paints the selected row at centre plus offset,
 * with three rows on each side.
 */
package com.velnevia.apartment.butler.widget.picker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the items scroll vertically, the one in the middle is the selection, and a drag or
 * fling settles on the nearest item and reports its index. With looping on, the list wraps around.
 */
public class ULoopView<T> extends View {

    /**
     * Sets the default height. onDraw draws VISIBLE_ITEMS / 2 + 1 = 3 rows on each side, so a row
     * that is half scrolled in still appears.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final List<String> items = new ArrayList<>();
    private List<T> objects;
    /**
     * lastReported stops onItemSelect from firing twice for the same index. setItems sets it to
     * the new selection, so loading items never reports.
     */
    private int selectedIndex, initPosition, lastReported = -1;
    private boolean canLoop = true;
    /**
     * Pixel shift of the wheel from the centred position. Positive values move the rows down,
     * toward earlier items.
     */
    private float offset;
    private final float itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final GestureDetector detector;
    private ValueAnimator animator;
    private LoopListener listener;

    public ULoopView(Context context) {
        this(context, null);
    }

    public ULoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        // Rows are 2.4 text heights tall. For example, 17sp at density 2 gives 34px text and
        // 81.6px rows.
        itemHeight = textSize * 2.4f;
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFF999999);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(0xFF333333);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.LTGRAY);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Cancelling an animator also runs its end listener, so a touch during a settle
                // snaps the offset to 0 and may report the index.
                if (animator != null) animator.cancel();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // The gesture distance is previous minus current position, so it is negated.
                // Dragging down makes the offset positive and brings earlier items to the centre.
                scrollItems(-dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // Converts the velocity to a number of rows. For example, vy = 2000 px/s with
                // 81.6px rows gives 2000 / 4 / 81.6 ≈ 6.1, so the wheel rolls 6 rows down.
                settle(Math.round(vy / 4 / itemHeight));
                return true;
            }
        });
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        invalidate();
    }

    public void setInitPosition(int position) {
        initPosition = position;
    }

    public void setStringItems(List<String> list) {
        objects = null;
        setItems(list);
    }

    public void setObjectItems(List<T> list) {
        // The objects are copied, so later changes to the caller's list cannot shift indices. The
        // names are built in the same order, so index i matches in both lists.
        objects = new ArrayList<>(list);
        List<String> names = new ArrayList<>();
        for (T item : list) {
            names.add(item instanceof PickerItem ? ((PickerItem) item).nameString() : String.valueOf(item));
        }
        setItems(names);
    }

    public void setLoopListener(LoopListener listener) {
        this.listener = listener;
    }

    public String getSelectedString() {
        // Returns null while the list is empty. setItems keeps selectedIndex within the list, so
        // get cannot go out of range.
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    public T getSelectedObject() {
        // Returns null after setStringItems, because that call clears objects.
        return objects == null || objects.isEmpty() ? null : objects.get(selectedIndex);
    }

    private void setItems(List<String> list) {
        if (animator != null) animator.cancel();
        items.clear();
        items.addAll(list);
        offset = 0;
        // initPosition is read only here, so setInitPosition must come before setting the items.
        // The value is clamped, so 7 with 5 items selects 4.
        selectedIndex = items.isEmpty() ? 0 : Math.max(0, Math.min(initPosition, items.size() - 1));
        lastReported = selectedIndex;
        invalidate();
    }

    /** Moves the wheel by dy pixels; without looping it stops at the first and last item. */
    private void scrollItems(float dy) {
        // Also prevents the modulo by zero below.
        if (items.isEmpty()) return;
        offset += dy;
        // Whenever the offset passes half a row, the previous item becomes the centre and the
        // offset loses one row. For example, with 80px rows an offset of 50 becomes index − 1 and
        // offset −30.
        while (offset > itemHeight / 2) {
            if (!canLoop && selectedIndex == 0) {
                offset = Math.min(offset, itemHeight / 2);
                break;
            }
            // Adding the size keeps the modulo non-negative, so index 0 wraps to the last item.
            selectedIndex = (selectedIndex - 1 + items.size()) % items.size();
            offset -= itemHeight;
        }
        while (offset < -itemHeight / 2) {
            if (!canLoop && selectedIndex == items.size() - 1) {
                offset = Math.max(offset, -itemHeight / 2);
                break;
            }
            selectedIndex = (selectedIndex + 1) % items.size();
            offset += itemHeight;
        }
        invalidate();
    }

    /** Rolls the given number of items further, then centres the selection and reports it. */
    private void settle(int steps) {
        // Animates from 0 to target − offset, so the wheel ends exactly steps rows from the
        // centre. With steps 0 and offset 30 it rolls −30, back to the centre.
        final float target = steps * itemHeight;
        animator = ValueAnimator.ofFloat(0, target - offset);
        animator.setDuration(steps == 0 ? 120 : 300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            // Holds the total already applied, so each frame passes only the increment to
            // scrollItems.
            float done;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                scrollItems(value - done);
                done = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Resetting to 0 removes any float rounding left over from the frames.
                offset = 0;
                invalidate();
                if (listener != null && selectedIndex != lastReported) {
                    lastReported = selectedIndex;
                    listener.onItemSelect(selectedIndex);
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = detector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A release with no animation running, because there was no fling, snaps to the nearest
        // row. A running fling animation is left alone.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                && (animator == null || !animator.isRunning())) {
            settle(0);
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default height is five rows, unless the height spec limits or fixes it.
        int height = resolveSize((int) (itemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float center = getHeight() / 2f;
        float x = getWidth() / 2f;
        canvas.drawLine(0, center - itemHeight / 2, getWidth(), center - itemHeight / 2, linePaint);
        canvas.drawLine(0, center + itemHeight / 2, getWidth(), center + itemHeight / 2, linePaint);
        if (items.isEmpty()) return;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedIndex + i;
            if (canLoop) {
                // The double modulo wraps negative indices. For example, −2 with 5 items becomes
                // 3.
                index = ((index % items.size()) + items.size()) % items.size();
            } else if (index < 0 || index >= items.size()) {
                continue;
            }
            float y = center + i * itemHeight + offset;
            // Any row within half a row of the centre gets the dark centre paint.
            Paint paint = Math.abs(y - center) < itemHeight / 2 ? centerPaint : textPaint;
            // Moving the baseline by half of descent + ascent centres the glyphs vertically on y.
            canvas.drawText(items.get(index), x, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    /** Told the index of the item the wheel settles on. */
    public interface LoopListener {
        void onItemSelect(int item);
    }

    /** An object shown in the wheel by its name. */
    public interface PickerItem {
        String nameString();
    }
}
