/*
 * Draws eight dots evenly spaced on a ring and pulses each one's size and opacity in turn.
 * createAnimators builds two looping animators per dot, staggered by 120 ms. Their update
 * listeners write the current values into the shared scales and alphas arrays and request a
 * redraw. draw reads those arrays, so the arrays are the only link between the animators and the
 * drawing code.
 */
package cn.telmedex.user.widget.loading.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;

import cn.telmedex.user.widget.loading.LoadingIndicator;

public class DotSpinner extends LoadingIndicator {
    /**
     * Mutable coordinate pair returned by calculatePoint, in canvas pixels.
     */
    final class Point {
        public float x;
        public float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
    
    public static final float MAX_SCALE = 1.0f;
    public static final int MAX_ALPHA = 255;

    /**
     * Per-dot scale and alpha, indexed 0–7 by dot position. Both start at full so the dots show
     * before any animator runs.
     */
    float[] scales = new float[]{MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE, MAX_SCALE};
    int[] alphas = new int[]{MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA, MAX_ALPHA};

    /**
     * Each dot is drawn at the canvas origin after a translate and scale, so the scale shrinks the
     * dot about its own centre. save/restore keeps each dot's transform from carrying into the
     * next. The dot radius is a tenth of the width, and the orbit radius subtracts it so dots stay
     * inside the bounds. For a width of 100, the radius is 10 and the orbit is 40, so dot 0 sits
     * at (90, 50).
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleRadius = getWidth() / 10;

        for (int circleCount = 0; circleCount < 8; ++circleCount) {
            canvas.save();
            Point point = calculatePoint(getWidth(), getHeight(), getWidth() / 2 - circleRadius,
                    Math.PI * circleCount / 4.0D);
            canvas.translate(point.x, point.y);
            canvas.scale(scales[circleCount], scales[circleCount]);
            paint.setAlpha(alphas[circleCount]);
            canvas.drawCircle(0.0F, 0.0F, circleRadius, paint);
            canvas.restore();
        }

    }

    @Override
    public ArrayList<ValueAnimator> createAnimators() {
        final ArrayList<ValueAnimator> mAnimatorSet = new ArrayList<>();
        // A 120 ms step between neighbours makes the shrink travel around the ring. All loops last
        // 1000 ms, so the offset set by the start delay holds across repeats.
        final int[] delays = new int[]{0, 120, 240, 360, 480, 600, 720, 840};

        for (int i = 0; i < 8; i++) {
            final int index = i;
            ValueAnimator scaleAnimator = ValueAnimator.ofFloat(MAX_SCALE, 0.4f, MAX_SCALE);
            scaleAnimator.setDuration(1000);
            // -1 is ValueAnimator.INFINITE, so the pulse loops until the animator is stopped.
            scaleAnimator.setRepeatCount(-1);
            scaleAnimator.setStartDelay(delays[i]);
            addUpdateListener(scaleAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    scales[index] = (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });

            // Alpha dips from 255 to 77 over the same timing as the scale, so each dot fades while
            // it shrinks.
            ValueAnimator alphaAnimator = ValueAnimator.ofInt(255, 77, 255);
            alphaAnimator.setDuration(1000);
            alphaAnimator.setRepeatCount(-1);
            alphaAnimator.setStartDelay(delays[i]);
            addUpdateListener(alphaAnimator, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    alphas[index] = (int) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            // The list holds two animators per dot, scale first and then alpha, 16 in all.
            mAnimatorSet.add(scaleAnimator);
            mAnimatorSet.add(alphaAnimator);
        }
        return mAnimatorSet;
    }

    /**
     * Centres the point on half the given width and height, using integer division. An angle of 0
     * gives (origin_x/2 + radius, origin_y/2).
     */
    Point calculatePoint(int origin_x, int origin_y, float radius, double pointAngle) {
        float x = (float) (origin_x / 2 + radius * Math.cos(pointAngle));
        float y = (float) (origin_y / 2 + radius * Math.sin(pointAngle));

        return new Point(x, y);
    }
}
