package app.rangebar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Size and drawing helpers for ThumbDrawer.
 */
public final class SeekBarUtils {

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Renders the drawable into a new bitmap of the given size. */
    public static Bitmap drawableToBitmap(int width, int height, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /** Bounds of the text drawn at the given size. */
    public static Rect measureText(String text, float textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds;
    }

    /** Draws the bitmap scaled into the rectangle. */
    public static void drawBitmap(Canvas canvas, Paint paint, Bitmap bitmap, Rect rect) {
        canvas.drawBitmap(bitmap, null, rect, paint);
    }
}
