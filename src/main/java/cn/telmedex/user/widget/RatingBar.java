/*
 * Draws five stars from a path and fills them according to a float rating. onMeasure asks for five
 * stars plus spacing and padding. onDraw draws each star grey, then repaints its filled part in
 * amber through a clip. onTouchEvent maps the touch x to a whole star and goes through setStar,
 * which clamps and redraws, before the listener hears the new value.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Row of five stars. setStar shows a rating; with a rating listener set, touching a star sets
 * the rating to that star's number (1 to 5) and reports it.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Star size and the gap between stars, 20 dp and 4 dp, converted to pixels once in the
     * constructor.
     */
    private final float starSize;
    private final float starSpacing;
    /**
     * The current rating, kept within 0 to 5 by setStar.
     */
    private float star;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        starSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.FILL);
    }

    public void setStar(float star) {
        // Clamps out-of-range input, so 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural width at density 2 is 5×40 + 4×8 = 232 px plus horizontal padding; resolveSize
        // then fits it to the parent's spec.
        int width = (int) (starSize * STAR_COUNT + starSpacing * (STAR_COUNT - 1)) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stars shrink to fit a view whose height after padding is less than starSize.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starSpacing);
            buildStar(left, top, size);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(starPath, paint);
            // Fill fraction for star i: with rating 3.5, stars 0 to 2 get 1, star 3 gets 0.5 and
            // star 4 gets 0.
            float fill = Math.max(0, Math.min(1, star - i));
            if (fill > 0) {
                // A fractional rating colours that part of the star from the left.
                canvas.save();
                canvas.clipRect(left, top, left + size * fill, top + size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener, or when disabled, the bar only displays, and touches go to View's
        // default handling.
        if (listener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX() - getPaddingLeft();
            // Maps x to a 1-based star by slot width; at density 2 a slot is 48 px, so x = 100
            // gives 100/48 = 2, which is star 3.
            int touched = (int) (x / (starSize + starSpacing)) + 1;
            // Covers touches in the padding or past the last star; a small negative x truncates to
            // 0 and also lands on star 1.
            touched = Math.max(1, Math.min(STAR_COUNT, touched));
            // While dragging, the listener is called only when the touched star changes, not on
            // every move.
            if (touched != star) {
                setStar(touched);
                listener.onRatingChange(touched);
            }
        }
        // Consumes the whole gesture so that MOVE and UP keep arriving after DOWN.
        return true;
    }

    /**
     * Builds a five-pointed star in the shared path from ten vertices 36° apart, alternating
     * between the outer radius and an inner radius of 0.4 times it.
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Subtracting π/2 puts the first, outer vertex straight up.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float px = (float) (cx + r * Math.cos(angle));
            float py = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(px, py);
            } else {
                starPath.lineTo(px, py);
            }
        }
        starPath.close();
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float rating);
    }
}
