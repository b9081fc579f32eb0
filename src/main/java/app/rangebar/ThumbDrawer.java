/*
 * Draws and hit-tests one thumb of a RangeSeekBar, together with its optional value-indicator
 * bubble. Sizes, colours, padding, mode and bitmap resources come from styled attributes read once
 * in the constructor. computeBounds or updateBounds then fix the thumb rectangle. During draw the
 * canvas is shifted by the bar's progress width times progressFraction, so the stored bounds stay
 * unshifted, and isTouchInside adds the same shift. The indicator text comes from the bar's
 * IndicatorState array, index 0 for the left thumb and 1 for the right, unless custom text is set.
 */
package app.rangebar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.rangbar.RangeSeekBar;

import java.text.DecimalFormat;

public class ThumbDrawer {

    /**
     * A single digit is measured to size the indicator when no height attribute is given.
     */
    private final static String MEASUR_TEST_TEXT = "8";
    public Bitmap backgroundBitmap, normalBitmap, pressedBitmap;
    public ValueAnimator animator;
    public boolean pressed, showIndicator, visible;
    public Rect textBounds, indicatorRect;
    public Paint paint;
    public int drawWidth, drawHeight;
    /**
     * progressFraction is kept within 0 to 1 by setProgressFraction. animatedOffset is eased back
     * to 0 by startAnimation.
     */
    public float animatedOffset, progressFraction;
    public RangeSeekBar seekBar;
    //是否为左侧的thumb
    public boolean leftThumb;
    public DecimalFormat decimalFormat;
    public String formatTemplate, customText;
    //attrs
    public int offset, arrowSize, textSize, textColor, fillColor, minWidth;
    /**
     * indicatorHeight keeps -1 when unset, which initSizes replaces with a measured height. mode
     * holds one of the INDICATOR_SHOW_MODE constants.
     */
    public int indicatorHeight, backgroundResId, mode;
    public int normalResId, pressedResId, thumbWidth, thumbHeight;
    public float cornerRadius;
    public int paddingLeft, paddingRight, paddingBottom, paddingTop;
    public float thumbScale;
    /**
     * Thumb rectangle in coordinates before the progress shift applied in draw.
     */
    public int thumbLeft, thumbRight, thumbTop, thumbBottom;
    public Path arrowPath;

    public ThumbDrawer(RangeSeekBar seekBar, AttributeSet attrs, boolean isLeftThumb) {
        this.seekBar = seekBar;
        this.animatedOffset = 0;
        this.pressed = false;
        this.visible = true;
        this.leftThumb = isLeftThumb;
        this.arrowPath = new Path();
        this.textBounds = new Rect();
        this.indicatorRect = new Rect();
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        readAttributes(attrs);
        loadBitmaps();
        initSizes();
    }

    public Context getContext() {
        return seekBar.getContext();
    }

    public Resources getResources2() {
        return getContext() != null ? getContext().getResources() : null;
    }

    public int getOffset() {
        return offset;
    }

    public int getArrowSize() {
        return arrowSize;
    }

    public float getScaledThumbWidth() {
        return thumbWidth * thumbScale;
    }

    public int getThumbWidth() {
        return thumbWidth;
    }

    public float getScaledThumbHeight() {
        return thumbHeight * thumbScale;
    }

    public int getThumbHeight() {
        return thumbHeight;
    }

    public float getThumbScale() {
        return thumbScale;
    }

    public float getTotalHeight() {
        return getIndicatorHeight() + getArrowSize() + getOffset() + getScaledThumbHeight();
    }

    public int getIndicatorHeight() {
        return indicatorHeight;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Reads styled attributes by index from R.styleable.RangeSeekBar. If the array is null,
     * every field keeps its Java default of zero.
     */
    public final void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
        if (array == null) {
            return;
        }
        offset = (int) array.getDimension(5, 0);
        backgroundResId = array.getResourceId(3, 0);
        // The default mode 1 equals INDICATOR_SHOW_MODE_ALWAYS_HIDE.
        mode = array.getInt(11, 1);
        indicatorHeight = array.getLayoutDimension(4, -1);
        // -1 marks an unset minWidth. Since it never exceeds a measured width, it then never
        // widens the bubble.
        minWidth = array.getLayoutDimension(14, -1);
        textSize = (int) array.getDimension(13,
                SeekBarUtils.dpToPx(getContext(), 14));
        textColor = array.getColor(12, Color.WHITE);
        fillColor = array.getColor(2, ContextCompat.getColor
                (getContext(), R.color.colorAccent));
        //get padding of indicator
        paddingLeft = (int) array.getDimension(7, 0);
        paddingRight = (int) array.getDimension(8, 0);
        paddingTop = (int) array.getDimension(9, 0);
        paddingBottom = (int) array.getDimension(6, 0);
        //get arrow size
        arrowSize = (int) array.getDimension(1, 0);
        //get resourceIds
        normalResId = array.getResourceId(32,
                R.drawable.rsb_default_thumb);
        pressedResId = array.getResourceId(34, 0);
        //get thumb size
        thumbWidth = (int) array.getDimension(36,
                SeekBarUtils.dpToPx(getContext(), 26));
        thumbHeight = (int) array.getDimension(33,
                SeekBarUtils.dpToPx(getContext(), 26));
        //get thumb scale
        thumbScale = array.getFloat(35, 1f);
        cornerRadius = array.getDimension(10, 0f);
        // The TypedArray has to be recycled once all values are read.
        array.recycle();
    }

    public void setDecimalPattern(String pattern) {
        decimalFormat = new DecimalFormat(pattern);
    }

    public void setFormatTemplate(String template) {
        this.formatTemplate = template;
    }

    public void setCustomText(String text) {
        this.customText = text;
    }

    public void startAnimation() {
        // A running animation is cancelled first, so two animators never write animatedOffset at
        // once.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(animatedOffset, 0);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedOffset = (float) animation.getAnimatedValue();
                if (seekBar != null) {
                    seekBar.invalidate();
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // On end the offset is forced to exactly 0 and the bar is redrawn once more.
                animatedOffset = 0;
                if (seekBar != null) {
                    seekBar.invalidate();
                }
            }
        });
        animator.start();
    }

    public final void loadBitmaps() {
        // The background is decoded at its native size, while both thumb drawables are rendered at
        // thumbWidth by thumbHeight. A zero resource id leaves that bitmap as it was.
        loadBackground(backgroundResId);
        loadNormalBitmap(normalResId, thumbWidth, thumbHeight);
        loadPressedBitmap(pressedResId, thumbWidth, thumbHeight);
    }

    public void initSizes() {
        drawWidth = thumbWidth;
        drawHeight = thumbHeight;
        //init indicator height
        if (indicatorHeight == -1) {
            // Height of the measured digit at textSize, plus top and bottom padding.
            indicatorHeight = SeekBarUtils.measureText(MEASUR_TEST_TEXT, textSize).height() +
                    paddingTop + paddingBottom;
        }
        //init arrow size
        if (arrowSize <= 0) {
            // Falls back to a quarter of the thumb width by integer division, so a 78px thumb
            // gives 19.
            arrowSize = thumbWidth / 4;
        }
    }

    /**
     * 计算thumb的边界极其bitmap的设置
     */
    public void computeBounds(int thumbLeft, int thumbTop) {
        // Sizes and bitmaps are recomputed on every call, before the rectangle is set.
        initSizes();
        loadBitmaps();
        // The thumbLeft argument is the thumb's centre x. Horizontal edges use the scaled width,
        // but vertical edges use the unscaled height. Centre 100, width 40 and scale 1.5 give
        // edges 70 and 130.
        this.thumbLeft = (int) (thumbLeft - getScaledThumbWidth() / 2);
        this.thumbRight = (int) (thumbLeft + getScaledThumbWidth() / 2);
        this.thumbTop = thumbTop - getThumbHeight() / 2;
        this.thumbBottom = thumbTop + getThumbHeight() / 2;
    }

    /**
     * 绘制
     */
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        // The canvas is shifted by the progress distance and then by thumbLeft, so the indicator
        // and thumb draw at local x 0. save and restore keep this shift from leaking into later
        // drawing.
        int transX = (int) (seekBar.getProgressWidth() * progressFraction);
        canvas.save();
        canvas.translate(transX, 0);
        canvas.translate(thumbLeft, 0);
        if (showIndicator) {
            drawIndicator(canvas, paint, formatIndicatorText(customText));
        }
        drawThumb(canvas);
        canvas.restore();
    }

    public String formatIndicatorText(String customText) {
        // A decimal pattern formats the thumb's numeric value. Without one, the state's own text
        // is used, and custom text overrides both. A template then wraps the result, so "%s pts"
        // with "5" gives "5 pts".
        IndicatorState[] indicatorStates = seekBar.getRangeSeekBarState();
        String temp;
        if (TextUtils.isEmpty(customText)) {
            if (leftThumb) {//左侧的thumb
                temp = decimalFormat != null ? decimalFormat.format(indicatorStates[0].value)
                        : indicatorStates[0].text;
            } else {//右侧的thumb
                temp = decimalFormat != null ? decimalFormat.format(indicatorStates[1].value)
                        : indicatorStates[1].text;
            }
        } else {
            temp = customText;
        }
        return formatTemplate != null ? String.format(formatTemplate, temp) : temp;
    }

    public int getMode() {
        return mode;
    }

    /**
     * 是否包含在触摸事件范围内
     */
    public boolean isTouchInside(float mx, float my) {
        // The same progress shift used in draw is added here, because the stored bounds are
        // unshifted. Edges count as outside.
        int transX = (int) (seekBar.getProgressWidth() * progressFraction);
        boolean xInside = mx > thumbLeft + transX && mx < thumbRight + transX;
        boolean yInside = my > thumbTop && my < thumbBottom;
        return xInside && yInside;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public void setProgressFraction(float progressFraction) {
        // Out-of-range input is clamped, so -0.2 becomes 0 and 1.3 becomes 1.
        if (progressFraction < 0) {
            progressFraction = 0f;
        } else if (progressFraction > 1) {
            progressFraction = 1f;
        }
        this.progressFraction = progressFraction;
    }

    public float getCurrentValue() {
        // Linear interpolation: min 0, max 200 and fraction 0.25 give 50.
        float delta = seekBar.getMaxProgress() - seekBar.getMinProgress();
        return seekBar.getMinProgress() + delta * progressFraction;
    }

    public int getRequiredHeight() {
        int indicatorHeightUse = indicatorHeight;
        // The arrow is drawn only without a background bitmap, so arrowSize is added only then.
        // With indicatorHeight 40, offset 10, arrowSize 6 and no background the result is 56. A
        // non-positive indicatorHeight falls back to the measured digit height plus vertical
        // padding.
        indicatorHeightUse = indicatorHeightUse > 0 ? indicatorHeightUse
                + (backgroundBitmap != null ? offset : arrowSize + offset)
                : (backgroundBitmap != null ? SeekBarUtils.measureText(MEASUR_TEST_TEXT, textSize).height() + paddingTop
                + paddingBottom + offset : SeekBarUtils.measureText(MEASUR_TEST_TEXT, textSize).height() + paddingTop
                + paddingBottom + offset + arrowSize);
        return indicatorHeightUse;
    }

    public void applyMode(boolean showIndicator) {
        // Only DEFAULT follows the requested flag. ALWAYS_SHOW and FORCE_SHOW both force it on,
        // ALWAYS_HIDE forces it off, and any other value leaves showIndicator unchanged.
        switch (mode) {
            case INDICATOR_SHOW_MODE_DEFAULT:
                this.showIndicator = showIndicator;
                break;
            case INDICATOR_SHOW_MODE_ALWAYS_HIDE:
                this.showIndicator = false;
                break;
            case INDICATOR_SHOW_MODE_ALWAYS_SHOW:
                this.showIndicator = true;
                break;
            case INDICATOR_SHOW_MODE_FORCE_SHOW:
                this.showIndicator = true;
                break;
        }
    }

    public void loadBackground(int resId) {
        if (resId != 0) {
            this.backgroundResId = resId;
            this.backgroundBitmap = BitmapFactory.decodeResource(getResources2(), resId);
        }
    }

    public void loadNormalBitmap(int resId, int width, int height) {
        // Nothing happens unless the id is nonzero, resources are available and both sizes are
        // positive. Otherwise the old bitmap and id are kept.
        if (resId != 0 && getResources2() != null && width > 0 && height > 0) {
            this.normalResId = resId;
            // On API 21 and above the theme-aware getDrawable overload is used, and on older
            // levels the single-argument one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.normalBitmap = SeekBarUtils.drawableToBitmap(width, height,
                        getResources2().getDrawable(resId, null));
            } else {
                this.normalBitmap = SeekBarUtils.drawableToBitmap(width, height,
                        getResources2().getDrawable(resId));
            }
        }
    }

    public void loadPressedBitmap(int resId, int width, int height) {
        // Unlike loadNormalBitmap, this method does not check width and height.
        if (resId != 0 && getResources2() != null) {
            this.pressedResId = resId;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.pressedBitmap = SeekBarUtils.drawableToBitmap(width, height,
                        getResources2().getDrawable(resId, null));
            } else {
                this.pressedBitmap = SeekBarUtils.drawableToBitmap(width, height,
                        getResources2().getDrawable(resId));
            }
        }
    }

    /**
     * 更新边界大小
     */
    public void updateBounds() {
        // Centres the thumb vertically on the bar's progress bottom at unscaled size and
        // re-renders the normal bitmap to match. The horizontal bounds are left as they were.
        drawWidth = getThumbWidth();
        drawHeight = getThumbHeight();
        int top = seekBar.getProgressBottom();
        thumbTop = top - drawHeight / 2;
        thumbBottom = top + drawHeight / 2;
        loadNormalBitmap(normalResId, drawWidth, drawHeight);
    }

    public void updateScaledBounds() {
        // Same as updateBounds but at scaled size. A 26px thumb at scale 1.5 gives 39px, so the
        // half height is 19 by integer division.
        drawWidth = (int) (getScaledThumbWidth());
        drawHeight = (int) (getScaledThumbHeight());
        int top = seekBar.getProgressBottom();
        thumbTop = top - drawHeight / 2;
        thumbBottom = top + drawHeight / 2;
        loadNormalBitmap(normalResId, drawWidth, drawHeight);
    }

    public void drawIndicator(Canvas canvas, Paint paint, String text) {
        if (text == null) {
            return;
        }
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // The bubble is the text size plus padding, widened to minWidth and raised to
        // indicatorHeight when those are larger.
        int rectWidth = paddingLeft + paddingRight + textBounds.width();
        rectWidth = minWidth > rectWidth ? minWidth : rectWidth;
        int rectHeight = paddingTop + paddingBottom + textBounds.height();
        rectHeight = indicatorHeight > rectHeight ? indicatorHeight : rectHeight;

        //绘制一个圆角矩形
        indicatorRect.left = (int) (drawWidth / 2f - rectWidth / 2f);
        // Coordinates are local to the canvas translated in draw. The bubble is centred on the
        // thumb, with its bottom at thumbBottom minus drawHeight minus offset.
        indicatorRect.top = (int) (thumbBottom - rectHeight - drawHeight - offset);
        indicatorRect.right = indicatorRect.left + rectWidth;
        indicatorRect.bottom = indicatorRect.top + rectHeight;
        // Without a background, a downward triangle of half-width arrowSize is drawn with its tip
        // at the bubble's bottom. The bubble is then raised by arrowSize so it sits on the
        // triangle.
        if (backgroundBitmap == null) {
            int pointX = drawWidth / 2;
            int pointY = indicatorRect.bottom;
            int triangleWidth = arrowSize;
            arrowPath.reset();
            arrowPath.moveTo(pointX, pointY);
            arrowPath.lineTo(pointX - triangleWidth, pointY - triangleWidth);
            arrowPath.lineTo(pointX + triangleWidth, pointY - triangleWidth);
            arrowPath.close();
            canvas.drawPath(arrowPath, paint);
            indicatorRect.bottom -= arrowSize;
            indicatorRect.top -= arrowSize;
        }
        int shift = 1;
        shift = SeekBarUtils.dpToPx(getContext(), shift);
        // transLeft is positive when half the bubble would cross the bar's left edge, and the
        // bubble then moves right by that amount. With width 60, progress distance 10,
        // progressLeft 5 and a 3px shift, it moves 30-10-5+3 = 18px. transRight handles the right
        // edge, moving the bubble left.
        int transLeft = indicatorRect.width() / 2 - (int) (seekBar.getProgressWidth() * progressFraction)
                - seekBar.getProgressLeft() + shift;
        int transRight = indicatorRect.width() / 2 - (int) (seekBar.getProgressWidth() * (1 - progressFraction)) -
                seekBar.getProgressPaddingRight() + shift;
        if (transLeft > 0) {
            indicatorRect.left += transLeft;
            indicatorRect.right += transLeft;
        } else if (transRight > 0) {
            indicatorRect.left -= transRight;
            indicatorRect.right -= transRight;
        }
        if (backgroundBitmap != null) {
            SeekBarUtils.drawBitmap(canvas, paint, backgroundBitmap, indicatorRect);
        } else {
            if (cornerRadius > 0) {
                RectF rectF = new RectF(indicatorRect);
                canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            } else {
                canvas.drawRect(indicatorRect, paint);
            }
        }
        int textOffsetX;
        // The text x follows paddingLeft if set, otherwise it is right-aligned before
        // paddingRight, and otherwise it is centred in rectWidth.
        if (paddingLeft > 0) {
            textOffsetX = indicatorRect.left + paddingLeft;
        } else if (paddingRight > 0) {
            textOffsetX = indicatorRect.right - paddingRight - textBounds.width();
        } else {
            textOffsetX = indicatorRect.left + (rectWidth - textBounds.width()) / 2;
        }
        int textOffsetY;
        // The baseline uses the same order of top padding, then bottom padding, then centring.
        if (paddingTop > 0) {
            textOffsetY = indicatorRect.top + paddingTop + textBounds.height();
        } else if (paddingBottom > 0) {
            textOffsetY = indicatorRect.bottom - paddingBottom;
        } else {
            textOffsetY = indicatorRect.bottom - (rectHeight - textBounds.height()) / 2 + 1;
        }
        // The fill colour is replaced only after the bubble and arrow are drawn, because text and
        // shapes share one paint.
        paint.setColor(textColor);
        canvas.drawText(text, textOffsetX, textOffsetY, paint);
    }

    public void drawThumb(Canvas canvas) {
        // The pressed bitmap is used only when it exists and the thumb is pressed. x is 0 because
        // draw has already translated the canvas, and y centres drawHeight on the progress track.
        if (pressedBitmap != null && pressed) {
            canvas.drawBitmap(pressedBitmap, 0,
                    seekBar.getProgressTop() + (seekBar.getProgressHeight() - drawHeight) / 2f, null);
        } else if (normalBitmap != null) {
            canvas.drawBitmap(normalBitmap, 0,
                    seekBar.getProgressTop() + (seekBar.getProgressHeight() - drawHeight) / 2f, null);
        }
    }

    /**
     * These values match the mode attribute read in readAttributes.
     */
    private final static int INDICATOR_SHOW_MODE_DEFAULT = 0;
    private final static int INDICATOR_SHOW_MODE_ALWAYS_HIDE = 1;
    private final static int INDICATOR_SHOW_MODE_ALWAYS_SHOW = 2;
    private final static int INDICATOR_SHOW_MODE_FORCE_SHOW = 3;
}
