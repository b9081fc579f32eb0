/*
 * A small read-only 3x3 dot grid that previews a pattern: setPassword splits a string into single
 * characters, and onDraw fills each dot whose index digit appears among them, leaving the others
 * as outlines. The order and repeats in the string do not change the drawing.
 */
package com.velnevia.apartment.butler.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GestureReplicaView extends View {

    public static final int dotRadius = dpToPx(4);
    public static final int normalColor = Color.parseColor("#8A061C3F");
    public static final int selectedColor = Color.parseColor("#5395E9");
    public static final int strokeWidth = dpToPx(1);

    public Paint paint;
    public RectF[] pointRects;

    /**
     * One-character strings; a character other than 0 to 8 matches no dot.
     */
    public List<String> password;

    public GestureReplicaView(Context context) {
        this(context, null);
    }

    public GestureReplicaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureReplicaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);

        pointRects = new RectF[9];

        for (int i = 0; i < 9; i++) {
            pointRects[i] = new RectF();
        }

        password = new ArrayList<>();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for (int i = 0; i < 9; i++) {
            boolean selected = false;
            for (String pwd : password) {
                if (String.valueOf(i).equals(pwd)) {
                    selected = true;
                    break;
                }
            }

            if (selected) {
                paint.setColor(selectedColor);
                paint.setStyle(Paint.Style.FILL);
            } else {
                paint.setColor(normalColor);
                paint.setStyle(Paint.Style.STROKE);
            }

            canvas.drawCircle(pointRects[i].centerX(), pointRects[i].centerY(),
                    dotRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Only the width spec decides the size, and the view is forced square.
        int defaultSize = dpToPx(56) + strokeWidth * 2;
        int size = resolveSize(defaultSize, widthMeasureSpec);

        setMeasuredDimension(size, size);

        float radius = dotRadius;
        // Step between dot lefts, so the three columns span the square inside a stroke margin; at
        // the default 58 dp, (58 - 2) / 2 - 4 = 24, giving lefts 1, 25 and 49, with the last dot
        // ending at 57.
        float gap = (size - strokeWidth * 2) / 2.0f - radius;
        for (int i = 0; i < 9; i++) {
            // i % 3 is the column and i / 3 the row, the same row-by-row numbering as the lock
            // view.
            pointRects[i].set(gap * (i % 3) + strokeWidth, gap * (i / 3) + strokeWidth,
                    gap * (i % 3) + strokeWidth + 2 * radius,
                    gap * (i / 3) + strokeWidth + 2 * radius);
        }
    }

    public void setPassword(String password) {
        this.password.clear();

        // Null or empty just clears the grid; "0428" becomes "0", "4", "2", "8".
        if (password != null
                && !password.isEmpty()) {
            int index = 0;
            while (index < password.length()) {
                // substring takes one character, and ++index advances the loop.
                this.password.add(password.substring(index, ++index));
            }
        }

        invalidate();
    }

    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

}
