/*
 * Holds a white anti-aliased fill paint, moves the canvas to the drawable's bounds and hands it to
 * a subclass to draw one frame, while value animators drive the motion. The first start() asks the
 * subclass for its animators, puts back the update listener recorded for each, and starts them
 * all. stop() strips every listener and ends the animators, so the stored listeners are what a
 * later start() restores. isRunning() is true while any animator has started, and redraws asked
 * for from animator callbacks go through a main-thread handler.
 */
package cn.telmedex.user.widget.loading;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the animated loading drawables: a subclass draws one frame with draw(Canvas, Paint) and
 * builds its animators in createAnimators, registering their update listeners with
 * addUpdateListener. start() and stop() run and end those animators.
 */
public abstract class LoadingIndicator extends Drawable implements Animatable {

    /**
     * Shared by every frame and the only paint subclasses receive, so a color filter set on the
     * drawable reaches every shape drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Keyed by animator so start() can re-attach a listener after stop() removed it; it must be
     * filled inside createAnimators, before start() walks the list.
     */
    private final Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null until the first start(), then built once and reused, so createAnimators runs at most
     * once per drawable.
     */
    private ArrayList<ValueAnimator> animators;

    public LoadingIndicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    @Override
    public void draw(Canvas canvas) {
        // Moving the origin to the bounds' top-left lets subclasses draw in 0..getWidth() by
        // 0..getHeight(); save and restore keep the shift off the caller's canvas.
        canvas.save();
        canvas.translate(getBounds().left, getBounds().top);
        draw(canvas, paint);
        canvas.restore();
    }

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    /**
     * Redraws on the main thread; animator callbacks may call this from any thread.
     */
    public void postInvalidate() {
        handler.post(this::invalidateSelf);
    }

    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        updateListeners.put(animator, listener);
    }

    @Override
    public void start() {
        if (animators == null) {
            animators = createAnimators();
        }
        // A second start() while any animator is still started does nothing, so listeners are not
        // attached twice mid-run.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                // Removing first leaves exactly one copy when the listener is still attached, for
                // example after the animators ended on their own without stop().
                animator.removeUpdateListener(listener);
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators == null) {
            return;
        }
        for (ValueAnimator animator : animators) {
            // Listeners go before end(), so the final value end() sets triggers no frame; start()
            // restores them from the map.
            animator.removeAllUpdateListeners();
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subclasses set the alpha of each shape they draw, so a drawable-wide alpha is not applied.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
