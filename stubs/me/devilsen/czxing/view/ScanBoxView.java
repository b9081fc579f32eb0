// Plain stand-in for czxing's scan box (me.devilsen:czxing, not served; a native camera scanner,
// not rebuilt): draws the box's border, corners and scan line in the colours it is given.
package me.devilsen.czxing.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public class ScanBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cornerColor = 0xFF00AFFF;
    private int borderColor = 0xFF00AFFF;
    private int lineColor = 0xFF00AFFF;

    public ScanBoxView(Context context) {
        super(context);
    }

    public void setCornerColor(int color) {
        cornerColor = color;
        invalidate();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    /**
     * Only the last colour of the list is kept, for one flat line that stays at the box's middle.
     * czxing's scan box draws the list as a gradient line that moves over the box.
     */
    public void setScanLineColor(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            lineColor = colors.get(colors.size() - 1);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float l = (getWidth() - size) / 2f, t = (getHeight() - size) / 2f, r = l + size, b = t + size;
        float c = size / 10f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(borderColor);
        canvas.drawRect(l, t, r, b, paint);
        paint.setStrokeWidth(8);
        paint.setColor(cornerColor);
        canvas.drawLines(new float[]{l, t, l + c, t, l, t, l, t + c, r, t, r - c, t, r, t, r, t + c,
                l, b, l + c, b, l, b, l, b - c, r, b, r - c, b, r, b, r, b - c}, paint);
        paint.setStrokeWidth(3);
        paint.setColor(lineColor);
        canvas.drawLine(l + c, (t + b) / 2, r - c, (t + b) / 2, paint);
    }
}
