/*
 * Draws a credit-score gauge: a fixed 210° background arc, a foreground arc animated once after
 * the first layout, and the score with a level label and tip centred inside it. The score picks a
 * level (0 up to 60, 1 for 61–100, 2 above 100). That level picks the colour pair from barColors
 * and the strings from levelLabels and levelTips. The animated sweep does not depend on the score.
 */
package com.velnevia.apartment.butler.widget

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.OvershootInterpolator

import com.velnevia.apartment.butler.ctzc.R

/**
 * 自定义View：信用分
 *
 * 信用分分为三段：<br/>
 *
 * 信用差：信用分0-60。<br/>
 * 信用良：信用分61-100。<br/>
 * 信用优：信用分100以上。
 *
 */
class CreditPointsView : View {

    //信用分
    private var creditPoints: Int = 0

    //进度条对应的角度
    private var sweepAngle: Float = 0F

    //画笔
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by all three text lines, so onDraw sets colour and size again before each drawText.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    //留出显示文字的位置及画进度条
    private val arcBounds = RectF()

    //文字测量边界
    private val textBounds = Rect()

    /**
     * 16dp; onDraw also insets the arc bounds by half of this so the stroke is not clipped at the
     * view edges.
     */
    private var strokeWidth: Float = 0F

    //当前等级0差 1良 2优
    private var level: Int = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Sets up the arc paint, reads the score from the first styleable attribute (default 0) and
     * queues the one-time animation.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        strokeWidth = dpToPx(16f)
        arcPaint.strokeWidth = strokeWidth

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreditPointsView, defStyleAttr, 0)
            creditPoints = typedArray.getInteger(0, 0)
            // Same thresholds as setCreditPoints, e.g. 75 gives level 1.
            level = if (creditPoints <= 60) 0 else if (creditPoints <= 100) 1 else 2
            typedArray.recycle()
        }

        //添加监听，布局完成后开始动画
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            @SuppressLint("ObjectAnimatorBinding")
            override fun onGlobalLayout() {
                // Removed before starting so later layout passes do not restart the animation.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                startAnimation()
            }
        })
    }

    /**
     * Sets up only the paint: no attribute is read and no animation is queued, so sweepAngle stays
     * 0 and only the background arc shows.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        arcPaint.style = Paint.Style.STROKE
        arcPaint.strokeCap = Paint.Cap.ROUND
        strokeWidth = dpToPx(16f)
        arcPaint.strokeWidth = strokeWidth
    }


    /**
     * 设置信用分
     */
    fun setCreditPoints(creditPoints: Int) {
        // Negative or unchanged scores are ignored.
        if (creditPoints < 0 || this.creditPoints == creditPoints) {
            return
        }
        // Boundaries are inclusive: 60 gives level 0, 100 gives level 1, 101 gives level 2.
        if (creditPoints <= 60) //差 0-60分
            level = 0
        else if (creditPoints <= 100) //良 61-100分
            level = 1
        else //优 100分以上
            level = 2
        this.creditPoints = creditPoints
        // Only redraws with the new text and colours; the sweep is not animated again.
        invalidate()
    }

    fun getCreditPoints(): Int {
        return creditPoints
    }

    /**
     * Converts using the system display metrics, not this view's resources.
     */
    private fun spToPx(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, Resources.getSystem().displayMetrics)
    }

    private fun dpToPx(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun startAnimation() {
        // Over 800ms, after a 300ms delay, the sweep grows from 0 to 150°; the overshoot briefly
        // passes 150° before settling.
        ValueAnimator.ofFloat(0f, 150f).apply {
            startDelay = 300
            duration = 800
            interpolator = OvershootInterpolator()
            addUpdateListener {
                sweepAngle = it.animatedValue as Float
                invalidate()
            }
        }.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val halfStrokeWidth: Float = strokeWidth / 2f

        // Inset by half the stroke on each side so the round-capped stroke stays inside the
        // padding.
        arcBounds.set(
                paddingStart + halfStrokeWidth,
                paddingTop + halfStrokeWidth,
                measuredWidth - halfStrokeWidth - paddingEnd,
                measuredHeight - halfStrokeWidth - paddingBottom)
        //绘制进度条背景
        arcPaint.color = barColors[level * 2]
        // Angles run clockwise from 3 o'clock, so starting at 165° and sweeping 210° ends at 15°,
        // leaving a 150° gap at the bottom.
        canvas.drawArc(arcBounds, 165f, 210f, false, arcPaint)

        //绘制分数进度条
        arcPaint.color = barColors[level * 2 + 1]
        // Starts at the same point as the background, so at most 150° of the 210° track is filled
        // once settled.
        canvas.drawArc(arcBounds, 165f, sweepAngle, false, arcPaint)

        // 中间显示的文字
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.color = Color.parseColor("#0A1F44")
        textPaint.textSize = spToPx(32f)
        // The baseline is at the centre, so the digits sit just above it.
        canvas.drawText(creditPoints.toString(), arcBounds.centerX(), arcBounds.centerY(), textPaint)

        //level text
        textPaint.textSize = spToPx(14f)
        // Measuring "dj" covers both ascender and descender, giving a line height that does not
        // depend on the label text.
        textPaint.getTextBounds("dj", 0, "dj".length, textBounds)
        val levelTextY = arcBounds.centerY() + textBounds.height() + dpToPx(8f)
        canvas.drawText(levelLabels[level], arcBounds.centerX(), levelTextY, textPaint)

        //level tip text
        textPaint.color = Color.parseColor("#660A1F44")
        textPaint.textSize = spToPx(12f)
        textPaint.getTextBounds("dj", 0, "dj".length, textBounds)
        // Placed one tip-size line height plus 8dp below the label's baseline.
        val levelTipTextY = levelTextY + textBounds.height() + dpToPx(8f)
        canvas.drawText(levelTips[level], arcBounds.centerX(), levelTipTextY, textPaint)
    }

    /**
     * Runs after the measured size is set, so only the padding used by onDraw changes.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 四边padding统一为最小值，不大于0时使用2dp
        val padding = minOf(paddingStart, paddingEnd, paddingTop, paddingBottom).takeIf { it > 0 } ?: dpToPx(2f).toInt()
        // Example: paddings 10, 4, 6, 8 all become 4; if the smallest is 0, all become 2dp.
        setPadding(padding, padding, padding, padding)
    }

    companion object {

        /**
         * Two colours per level, light background then the stronger progress colour, read at
         * level*2 and level*2+1.
         */
        val barColors = intArrayOf(
                Color.parseColor("#FFECC7"), Color.parseColor("#FFCA65"),
                Color.parseColor("#CCE6FF"), Color.parseColor("#5AACFF"),
                Color.parseColor("#CFF8EB"), Color.parseColor("#3ED3A3"))

        /**
         * Indexed by level, the same as levelTips.
         */
        val levelLabels = arrayOf("信用差", "信用良", "信用优")

        val levelTips = arrayOf("信用分偏低，请注意",
                "继续，再接再厉",
                "你的信用分很优秀")
    }
}
