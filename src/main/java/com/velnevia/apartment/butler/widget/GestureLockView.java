/*
 * A 3x3 pattern-lock pad: dragging a finger across the dots records the touched cells in order,
 * draws a line through them to the finger, and on release reports the pattern as a string of cell
 * indices 0 to 8. onMeasure lays out the nine cell rectangles in a square, onTouchEvent feeds hits
 * into addCell, which also adds a skipped middle cell, and onDraw renders the dots, the trace and
 * the chosen rings from the shared selected list. Patterns of fewer than four cells are reported
 * as failures and shown in the error colour; each release posts a reset that clears the pad after
 * 500 ms.
 */
package com.velnevia.apartment.butler.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GestureLockView extends View {

    /**
     * Sizes are converted once, when the class loads, from the system display metrics rather than
     * the view's context.
     */
    public static final int innerRadius = dpToPx(8);
    public static final int ringRadius = dpToPx(24);
    public static final int gap = dpToPx(24);
    public static final int strokeWidth = dpToPx(1);

    public static final int normalColor = Color.parseColor("#8A061C3F");
    public static final int selectedColor = Color.parseColor("#5395E9");
    public static final int errorColor = Color.parseColor("#CB1B45");
    public static final int fillColor = Color.parseColor("#f7f7f7");

    public Paint paint;
    /**
     * pointRects[i] is the same RectF object as cells[i].bounds, so onMeasure moves both at once.
     */
    public RectF[] pointRects;
    public Cell[] cells;
    public Path path;
    /**
     * Integer.MIN_VALUE means no finger position; onDraw draws no trace while either coordinate
     * holds it.
     */
    public float touchX = Integer.MIN_VALUE;
    public float touchY = Integer.MIN_VALUE;
    public List<Cell> selected;
    public Handler handler;
    public GestureListener listener;
    /**
     * While true, touches are ignored and the trace uses errorColor; only the delayed reset posted
     * on ACTION_UP sets it back to false.
     */
    public boolean locked;
    /**
     * Last cell the finger was over, so repeated MOVE events inside one cell call addCell only
     * once.
     */
    public int lastIndex = Integer.MIN_VALUE;

    public GestureLockView(Context context) {
        this(context, null);
    }

    public GestureLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureLockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);

        pointRects = new RectF[9];
        cells = new Cell[9];

        for (int i = 0; i < 9; i++) {
            pointRects[i] = new RectF();
            cells[i] = new Cell(i, pointRects[i]);
        }

        path = new Path();
        selected = new ArrayList<>();
        handler = new Handler();

        // The largest of the four paddings is applied to every side, which lets onMeasure use
        // getPaddingTop for all sides.
        int padding = Math.max(Math.max(getPaddingStart(), getPaddingEnd()),
                Math.max(getPaddingTop(), getPaddingBottom()));
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        }
    }

    /**
     * A lock() made from a listener callback is cleared by the reset already posted on release,
     * about 500 ms later; made with no reset pending, the view stays locked, since locked touches
     * never reach the code that posts one.
     */
    public void lock() {
        if (!locked) {
            locked = true;
            invalidate();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending reset so it does not run after the view has left the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // 绘制背景点
        paint.setColor(normalColor);
        for (int i = 0; i < 9; i++) {
            canvas.drawCircle(pointRects[i].centerX(), pointRects[i].centerY(),
                    innerRadius, paint);
        }

        // 绘制轨迹
        paint.setColor(locked ? errorColor : selectedColor);
        // The path is rebuilt on every frame from the selected cells' centres.
        path.reset();
        Cell cell;
        int size = selected.size();
        for (int i = 0; i < size; i++) {
            cell = selected.get(i);
            if (i == 0) {
                path.moveTo(cell.bounds.centerX(), cell.bounds.centerY());
            } else {
                path.lineTo(cell.bounds.centerX(), cell.bounds.centerY());
            }
        }
        // A line appears only once the finger has moved; while locked, the trace ends at the last
        // cell instead of following the finger.
        if (size > 0
                && touchX != Integer.MIN_VALUE
                && touchY != Integer.MIN_VALUE) {
            if (!locked) {
                path.lineTo(touchX, touchY);
            }
            canvas.drawPath(path, paint);
        }

        // 绘制已经选择的点
        for (int i = 0; i < size; i++) {
            cell = selected.get(i);
            paint.setColor(locked ? errorColor : selectedColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth * 2);
            canvas.drawCircle(cell.bounds.centerX(), cell.bounds.centerY(),
                    ringRadius, paint);

            paint.setColor(fillColor);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(cell.bounds.centerX(), cell.bounds.centerY(),
                    ringRadius - strokeWidth, paint);

            paint.setColor(locked ? errorColor : selectedColor);
            canvas.drawCircle(cell.bounds.centerX(), cell.bounds.centerY(),
                    innerRadius + strokeWidth, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Natural size: three cells of 2*ringRadius, two spacings of 2*gap, padding on both sides
        // and a stroke margin; with no padding that is 6*24 + 4*24 + 2 = 242 dp.
        int w = 6 * ringRadius + 4 * gap + getPaddingTop() * 2 + 2 * strokeWidth;

        // Square, and never larger than the natural size, even when the spec allows more.
        int size = Math.min(Math.min(resolveSize(w, widthMeasureSpec), resolveSize(w, heightMeasureSpec)), w);

        setMeasuredDimension(size, size);

        // Rows and columns share the same three offsets, centred on the middle cell; at 242 dp
        // with no padding the centre is 121, giving lefts 1, 97 and 193, each 96 = 2*ringRadius +
        // 2*gap apart.
        float firstCoordinate = getPaddingTop() + (getMeasuredWidth() - getPaddingTop() * 2) / 2f - ringRadius - 2 * gap - 2 * ringRadius;
        float middleCoordinate = getPaddingTop() + (getMeasuredWidth() - getPaddingTop() * 2) / 2f - ringRadius;
        float lastCoordinate = getPaddingTop() + (getMeasuredWidth() - getPaddingTop() * 2) / 2f + ringRadius + 2 * gap;
        // Cells are numbered row by row: 0-2 top, 3-5 middle, 6-8 bottom.
        pointRects[0].set(firstCoordinate, firstCoordinate, firstCoordinate + 2 * ringRadius, firstCoordinate + 2 * ringRadius);
        pointRects[1].set(middleCoordinate, firstCoordinate, middleCoordinate + 2 * ringRadius, firstCoordinate + 2 * ringRadius);
        pointRects[2].set(lastCoordinate, firstCoordinate, lastCoordinate + 2 * ringRadius, firstCoordinate + 2 * ringRadius);
        pointRects[3].set(firstCoordinate, middleCoordinate, firstCoordinate + 2 * ringRadius, middleCoordinate + 2 * ringRadius);
        pointRects[4].set(middleCoordinate, middleCoordinate, middleCoordinate + 2 * ringRadius, middleCoordinate + 2 * ringRadius);
        pointRects[5].set(lastCoordinate, middleCoordinate, lastCoordinate + 2 * ringRadius, middleCoordinate + 2 * ringRadius);
        pointRects[6].set(firstCoordinate, lastCoordinate, firstCoordinate + 2 * ringRadius, lastCoordinate + 2 * ringRadius);
        pointRects[7].set(middleCoordinate, lastCoordinate, middleCoordinate + 2 * ringRadius, lastCoordinate + 2 * ringRadius);
        pointRects[8].set(lastCoordinate, lastCoordinate, lastCoordinate + 2 * ringRadius, lastCoordinate + 2 * ringRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A locked pad passes touches to the plain View handling and records nothing.
        if (locked) {
            return super.onTouchEvent(event);
        }

        switch (event.getActionMasked()) {
            default:
                return true;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);

                // DOWN starts a new gesture: it cancels a pending reset so that reset cannot wipe
                // this gesture, and clears the previous cells.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    handler.removeCallbacksAndMessages(null);
                    selected.clear();
                    lastIndex = Integer.MIN_VALUE;
                    // The position is reset rather than read on DOWN, so the hit test below finds
                    // no cell, and the first cell is added by the first MOVE inside it.
                    touchX = touchY = Integer.MIN_VALUE;
                } else {
                    touchX = event.getX();
                    touchY = event.getY();
                }

                for (int i = 0; i < 9; i++) {
                    if (pointRects[i].contains(touchX, touchY)) {
                        if (lastIndex != i) {
                            lastIndex = i;
                            addCell(i);
                        }
                        break;
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every release is reported as a click for accessibility.
                performClick();

                if (listener != null
                        && selected.size() > 0) {
                    // Fewer than four cells is a failure, shown in errorColor until the reset;
                    // otherwise the indices are joined in order, so cells 0, 3, 6, 7, 8 give
                    // "03678". With no listener or no cells, nothing is reported.
                    if (selected.size() < 4) {
                        locked = true;
                        listener.onGestureFailed();
                    } else {
                        StringBuilder sb = new StringBuilder();
                        for (Cell cell : selected) {
                            sb.append(cell.index);
                        }
                        listener.onGestureComplete(sb.toString());
                    }
                }

                // Posted on every release to clear the lock, the cells and the position after 500
                // ms; a new DOWN removes it first.
                handler.postDelayed(() -> {
                    locked = false;
                    selected.clear();
                    lastIndex = Integer.MIN_VALUE;
                    touchX = touchY = Integer.MIN_VALUE;
                    invalidate();
                }, 500);

                invalidate();
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public void setOnGestureActiveListener(GestureListener listener) {
        this.listener = listener;
    }

    /**
     * Adds a cell unless it is already chosen. When the step from the last cell jumps over a cell
     * in a straight line, that middle cell is added first if unused: 0 then 2 records 0, 1, 2; 0
     * then 8 records 0, 4, 8, or only 0, 8 if 4 was already chosen.
     */
    public final void addCell(int index) {
        int last = selected.size();
        if (last == 0) {
            selected.add(cells[index]);
        } else {
            if (selected.contains(cells[index])) {
                return;
            }

            int middle = -1;
            switch (index) {
                case 0:
                    if (selected.get(last - 1).index == 2) {
                        middle = 1;
                    } else if (selected.get(last - 1).index == 6) {
                        middle = 3;
                    } else if (selected.get(last - 1).index == 8) {
                        middle = 4;
                    }
                    break;
                case 2:
                    if (selected.get(last - 1).index == 0) {
                        middle = 1;
                    } else if (selected.get(last - 1).index == 8) {
                        middle = 5;
                    } else if (selected.get(last - 1).index == 6) {
                        middle = 4;
                    }
                    break;
                case 6:
                    if (selected.get(last - 1).index == 0) {
                        middle = 3;
                    } else if (selected.get(last - 1).index == 8) {
                        middle = 7;
                    } else if (selected.get(last - 1).index == 2) {
                        middle = 4;
                    }
                    break;
                case 8:
                    if (selected.get(last - 1).index == 6) {
                        middle = 7;
                    } else if (selected.get(last - 1).index == 2) {
                        middle = 5;
                    } else if (selected.get(last - 1).index == 0) {
                        middle = 4;
                    }
                    break;
                case 1:
                    if (selected.get(last - 1).index == 7) {
                        middle = 4;
                    }
                    break;
                case 3:
                    if (selected.get(last - 1).index == 5) {
                        middle = 4;
                    }
                    break;
                case 5:
                    if (selected.get(last - 1).index == 3) {
                        middle = 4;
                    }
                    break;
                case 7:
                    if (selected.get(last - 1).index == 1) {
                        middle = 4;
                    }
                    break;
            }

            if (middle != -1 && !selected.contains(cells[middle])) {
                selected.add(cells[middle]);
            }

            selected.add(cells[index]);
        }
    }

    public static int dpToPx(float dp) {
        // The cast truncates to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static class Cell {

        /**
         * Shared with pointRects, so it always reflects the latest layout.
         */
        public RectF bounds;
        public int index;

        public Cell(int index, RectF bounds) {
            this.index = index;
            this.bounds = bounds;
        }

    }

    public interface GestureListener {
        void onGestureFailed();

        /**
         * password holds one digit per cell, in drawing order, with at least four digits.
         */
        void onGestureComplete(String password);
    }

}
