/*
 * Two-thumb range slider. Each ThumbDrawer holds a progressFraction from 0 to 1, which this view
 * maps to pixels on the track set up in onSizeChanged. Touch handling picks a thumb on ACTION_DOWN
 * and moves it on ACTION_MOVE through moveThumb, which stops it at the other thumb, then releases
 * it on ACTION_UP. Every change reaches the listener through notifyRange. Saved state stores the
 * range and both thumb values, and restores them through setValue.
 */
package com.velnevia.apartment.butler.widget.rangbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.rangebar.IndicatorState;
import app.rangebar.RangeSeekBarListener;
import app.rangebar.RangeSeekBarSavedState;
import app.rangebar.SeekBarUtils;
import app.rangebar.ThumbDrawer;

import com.velnevia.apartment.butler.ctzc.R;

/**
 * Slider with two thumbs on one track that pick a range between a minimum and a maximum. Dragging
 * a thumb, or touching the track (which moves the nearer thumb), reports the range to the listener.
 */
public class RangeSeekBar extends View {

    /**
     * The right thumb starts at fraction 1, so the initial selection covers the whole track.
     */
    private final ThumbDrawer leftThumb, rightThumb;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int progressColor, progressDefaultColor;
    /**
     * Track bounds in pixels, computed in onSizeChanged. The left and right ends are inset by half
     * a thumb width.
     */
    private int progressLeft, progressRight, progressTop, progressBottom, progressHeight;
    /**
     * The defaults are 0 to 100, replaced by rsb_min and rsb_max when those attributes are set.
     */
    private float minProgress = 0, maxProgress = 100;
    private ThumbDrawer currentThumb;
    private RangeSeekBarListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        progressColor = array.getColor(R.styleable.RangeSeekBar_rsb_progress_color,
                ContextCompat.getColor(context, R.color.colorAccent));
        progressDefaultColor = array.getColor(R.styleable.RangeSeekBar_rsb_progress_default_color, Color.LTGRAY);
        progressHeight = (int) array.getDimension(R.styleable.RangeSeekBar_rsb_progress_height,
                SeekBarUtils.dpToPx(context, 2));
        minProgress = array.getFloat(R.styleable.RangeSeekBar_rsb_min, minProgress);
        maxProgress = array.getFloat(R.styleable.RangeSeekBar_rsb_max, maxProgress);
        array.recycle();
        leftThumb = new ThumbDrawer(this, attrs, true);
        rightThumb = new ThumbDrawer(this, attrs, false);
        rightThumb.setProgressFraction(1);
        // Both thumbs start in the same mode that a touch release sets back.
        leftThumb.applyMode(false);
        rightThumb.applyMode(false);
    }

    public void setOnRangeChangedListener(RangeSeekBarListener listener) {
        this.listener = listener;
    }

    public void setRange(float min, float max) {
        // The thumb values are read under the old range and placed again on the new one. For
        // example, thumbs at 20 and 80 on 0–100 become fractions 0.1 and 0.4 after setRange(0,
        // 200).
        float left = leftThumb.getCurrentValue(), right = rightThumb.getCurrentValue();
        minProgress = min;
        maxProgress = max;
        setValue(left, right);
    }

    /** Places both thumbs; values outside the range are clamped and the left never passes the right. */
    public void setValue(float leftValue, float rightValue) {
        // An empty range puts the left thumb at 0 and the right at 1 instead of dividing by zero.
        // Values 25 and 75 on 0–100 give fractions 0.25 and 0.75.
        float delta = maxProgress - minProgress;
        leftThumb.setProgressFraction(delta == 0 ? 0 : (leftValue - minProgress) / delta);
        rightThumb.setProgressFraction(delta == 0 ? 1 : (rightValue - minProgress) / delta);
        // A left thumb beyond the right one is moved onto it, so fractions 0.8 and 0.3 both become
        // 0.3.
        if (leftThumb.progressFraction > rightThumb.progressFraction) {
            leftThumb.setProgressFraction(rightThumb.progressFraction);
        }
        // Reports with fromUser false, so listeners can tell programmatic changes from drags.
        notifyRange(false);
        invalidate();
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public int getProgressTop() {
        return progressTop;
    }

    public int getProgressBottom() {
        return progressBottom;
    }

    public int getProgressLeft() {
        return progressLeft;
    }

    public int getProgressWidth() {
        return progressRight - progressLeft;
    }

    public int getProgressHeight() {
        return progressHeight;
    }

    public int getProgressPaddingRight() {
        return getWidth() - progressRight;
    }

    public IndicatorState[] getRangeSeekBarState() {
        return new IndicatorState[] {state(leftThumb), state(rightThumb)};
    }

    private IndicatorState state(ThumbDrawer thumb) {
        IndicatorState state = new IndicatorState();
        state.value = thumb.getCurrentValue();
        // Whole values are shown without a decimal: 20.0 becomes "20", while 20.5 stays "20.5".
        state.text = state.value == (int) state.value ? String.valueOf((int) state.value) : String.valueOf(state.value);
        state.minReached = state.value <= minProgress;
        state.maxReached = state.value >= maxProgress;
        return state;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the thumb's required height plus the taller of thumb and track, plus
        // vertical padding. resolveSize still lets a parent limit it before it is fixed as
        // EXACTLY.
        int height = (int) (leftThumb.getRequiredHeight() + Math.max(leftThumb.getScaledThumbHeight(), progressHeight))
                + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(resolveSize(height, heightMeasureSpec), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int halfThumb = (int) (leftThumb.getScaledThumbWidth() / 2);
        progressLeft = getPaddingLeft() + halfThumb;
        progressRight = w - getPaddingRight() - halfThumb;
        // The track's centre line sits half of the taller of thumb and track above the bottom
        // padding.
        int centerY = h - getPaddingBottom() - (int) Math.max(leftThumb.getScaledThumbHeight(), progressHeight) / 2;
        progressTop = centerY - progressHeight / 2;
        progressBottom = progressTop + progressHeight;
        leftThumb.computeBounds(progressLeft, centerY);
        // Both thumbs get the same track origin and centre line.
        rightThumb.computeBounds(progressLeft, centerY);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = progressHeight / 2f;
        paint.setColor(progressDefaultColor);
        canvas.drawRoundRect(progressLeft, progressTop, progressRight, progressBottom, radius, radius, paint);
        paint.setColor(progressColor);
        // The accent bar runs between the two fractions. For example, a 600px track with fractions
        // 0.25 and 0.75 fills from progressLeft + 150 to progressLeft + 450.
        canvas.drawRect(progressLeft + getProgressWidth() * leftThumb.progressFraction, progressTop,
                progressLeft + getProgressWidth() * rightThumb.progressFraction, progressBottom, paint);
        leftThumb.draw(canvas);
        rightThumb.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A track with no width would make the fraction divide by zero, so touches are refused
        // until layout gives it a width.
        if (!isEnabled() || getProgressWidth() <= 0) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean inLeft = leftThumb.isTouchInside(x, event.getY());
                boolean inRight = rightThumb.isTouchInside(x, event.getY());
                if (inLeft && inRight) {
                    // Thumbs on top of each other: take the one that can still move.
                    currentThumb = leftThumb.progressFraction >= 1 ? leftThumb : rightThumb;
                } else if (inLeft || inRight) {
                    currentThumb = inLeft ? leftThumb : rightThumb;
                } else {
                    // A touch on the bare track takes the nearer thumb, and a tie goes to the
                    // left. With thumbs at 0.2 and 0.6, a touch at 0.4 moves the left thumb.
                    float fraction = (x - progressLeft) / getProgressWidth();
                    currentThumb = Math.abs(fraction - leftThumb.progressFraction)
                            <= Math.abs(fraction - rightThumb.progressFraction) ? leftThumb : rightThumb;
                }
                currentThumb.setPressed(true);
                currentThumb.applyMode(true);
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this, currentThumb == leftThumb);
                // The chosen thumb jumps to the touch point at once.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentThumb != null) moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // currentThumb is cleared on release, so an UP or CANCEL without a matching DOWN
                // does nothing.
                if (currentThumb != null) {
                    currentThumb.setPressed(false);
                    currentThumb.applyMode(false);
                    if (listener != null) listener.onStopTrackingTouch(this, currentThumb == leftThumb);
                    currentThumb = null;
                    invalidate();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveThumb(float x) {
        // The fraction can leave 0–1 when the finger leaves the track. Each thumb stops at the
        // other, so with the right thumb at 0.5 a left thumb dragged to 0.7 stays at 0.5.
        float fraction = (x - progressLeft) / getProgressWidth();
        if (currentThumb == leftThumb) {
            leftThumb.setProgressFraction(Math.min(fraction, rightThumb.progressFraction));
        } else {
            rightThumb.setProgressFraction(Math.max(fraction, leftThumb.progressFraction));
        }
        notifyRange(true);
        invalidate();
    }

    private void notifyRange(boolean fromUser) {
        if (listener != null) {
            listener.onRangeChanged(this, leftThumb.getCurrentValue(), rightThumb.getCurrentValue(), fromUser);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        RangeSeekBarSavedState state = new RangeSeekBarSavedState(super.onSaveInstanceState());
        state.minValue = minProgress;
        state.maxValue = maxProgress;
        state.leftOffset = leftThumb.getCurrentValue();
        state.rightOffset = rightThumb.getCurrentValue();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        RangeSeekBarSavedState state = (RangeSeekBarSavedState) parcelable;
        // The saved range is set before setValue, so the saved values map onto it. setValue also
        // notifies the listener with fromUser false.
        super.onRestoreInstanceState(state.getSuperState());
        minProgress = state.minValue;
        maxProgress = state.maxValue;
        setValue(state.leftOffset, state.rightOffset);
    }
}
