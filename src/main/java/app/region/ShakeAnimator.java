/*
 * Shows an error as a TextView hint and shakes the view sideways. The preset messages go through
 * showHintError, which clears the text so the hint is visible, then starts shake with the shared
 * elastic interpolator.
 */
package app.region;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;
import android.widget.TextView;

/**
 * 抖动动画
 */
public class ShakeAnimator {

    //设置弹性插值器
    public static ElasticInterpolator interpolator = new ElasticInterpolator();

    public static void showInconsistentError(TextView errorView) {
        showHintError(errorView, "与上一次输入不一致，请重新绘制");
    }

    public static void showMinPointsError(TextView errorView) {
        showHintError(errorView, "至少连接4个点");
    }

    public static void showHintError(TextView errorView, String error) {
        errorView.setText("");
        errorView.setHint(error);
        //执行动画
        shake(errorView);
    }

    public static void shake(View view) {
        float distanceX = 100;  //移动的距离
        // Keyframes move the view 100 px left, then 100 px right, then back to rest, over 500 ms.
        ObjectAnimator objectAnimator
                = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -distanceX, distanceX, 0);
        objectAnimator.setDuration(500);  //执行动画的时间
        objectAnimator.setInterpolator(interpolator);  //执行弹性动画
        objectAnimator.start();
    }

    //弹性插值器
    public static class ElasticInterpolator implements TimeInterpolator {
        /**
         * Returns 1 plus a sine wave scaled by 2^(-10t), so the wave shrinks as t grows; at t = 1
         * the scale is about 0.001 and the output sits near 1, leaving the view close to its final
         * keyframe.
         */
        @Override
        public float getInterpolation(float paramFloat) {
            return (float) (1.0D + Math.pow(2.0D, -10.0F * paramFloat)
                    * Math.sin(3.141592653589793D * (paramFloat - 0.0477464829275686D * Math.asin(1.0D)) * 2.0D / 0.3D));
        }
    }
}
