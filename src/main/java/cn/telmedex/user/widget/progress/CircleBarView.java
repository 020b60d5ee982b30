/*
 * Progress indicator with two modes, chosen by the progress_filled attribute. In filled mode it is
 * a horizontal rounded bar. Otherwise it is an arc ring whose background spans sweepAngle.
 * initAttributes reads the styled attributes and builds both paints once. animateProgress stores
 * the target progress and starts ProgressAnimation, which in ring mode grows currentSweep each
 * frame. On every frame the animation also calls the optional ProgressListener, to update the
 * attached TextView and adjust progressPaint.
 */
package cn.telmedex.user.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.util.DensityUtil;

public class CircleBarView extends View {

    /**
     * In ring mode arcBounds holds the inset circle bounds set in onMeasure. In filled mode onDraw
     * resets it to the whole view as the track, and fillBounds holds the filled part.
     */
    private RectF arcBounds, fillBounds;

    private Paint progressPaint;
    private Paint backgroundPaint;

    private int progressColor;
    private int backgroundColor;

    private float progressStrokeWidth;
    private float backgroundStrokeWidth;

    private int defaultSize;
    /**
     * Bar height used only in filled mode; ring mode uses defaultSize for both sides.
     */
    private int defaultHeight;

    private float startAngle;
    private float sweepAngle;

    /**
     * Current arc length in degrees, written only by ProgressAnimation. It stays 0 until an
     * animation runs.
     */
    private float currentSweep;

    private float progress;
    /**
     * Divisor for every progress fraction. A zero value makes the float division give infinity or
     * NaN, with no error raised.
     */
    private float maxNum;
    private ProgressAnimation animation;
    /**
     * Read once in initAttributes; paint styles and measuring depend on it, so it is not meant to
     * change afterwards.
     */
    private boolean filled = false;
    private ProgressListener listener;

    private TextView textView;

    public CircleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //get initial values
        initAttributes(context, attrs);
    }


    /**
     * Initialize variables and paint objects
     */
    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleBarView);

        //initialize default values
        progressColor = typedArray.getColor(
                R.styleable.CircleBarView_progress_Color, Color.GREEN);
        backgroundColor = typedArray.getColor(
                R.styleable.CircleBarView_progress_BackgroundColor, Color.GRAY);

        startAngle = typedArray.getFloat(
                R.styleable.CircleBarView_progress_StartAngle, 0f);
        sweepAngle = typedArray.getFloat(
                R.styleable.CircleBarView_progress_SwipeAngle, 360f);

        progressStrokeWidth = typedArray.getDimension(
                R.styleable.CircleBarView_progress_Width,
                DensityUtil.dpToPx(context, 6));
        backgroundStrokeWidth = typedArray.getDimension(
                R.styleable.CircleBarView_progress_BackgroundWidth,
                DensityUtil.dpToPx(context, 6));

        filled = typedArray.getBoolean(R.styleable.CircleBarView_progress_filled, false);

        //recycle typed array
        typedArray.recycle();

        //progress default values
        progress = 0f;
        maxNum = 100;

        //specify default dimensions
        defaultSize = DensityUtil.dpToPx(context, 100);

        defaultHeight = DensityUtil.dpToPx(context, 6);

        //initialize bounds of the oval
        arcBounds = new RectF();
        // 填充式
        fillBounds = new RectF();

        //initialize the paint object for drawing the progress
        progressPaint = new Paint();
        // Filled mode paints solid shapes with a 1 px stroke. Ring mode strokes at the attribute
        // widths, with round caps on the arc ends.
        if (filled) {
            progressPaint.setStyle(Paint.Style.FILL);
        } else {
            progressPaint.setStyle(Paint.Style.STROKE);
        }
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        if (filled) {
            progressPaint.setStrokeWidth(1);
        } else {
            progressPaint.setStrokeWidth(progressStrokeWidth);
        }
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundPaint = new Paint();
        if (filled) {
            backgroundPaint.setStyle(Paint.Style.FILL);
        } else {
            backgroundPaint.setStyle(Paint.Style.STROKE);
        }
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAntiAlias(true);
        if (filled) {
            backgroundPaint.setStrokeWidth(1);
        } else {
            backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        }
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        //initialise the animation object
        animation = new ProgressAnimation();
    }

    //normal measure of oval
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Filled mode measures width and height on their own, which allows a wide, thin bar. Ring
        // mode forces a square of the smaller side.
        if (filled) {
            // 方向不一样
            int heightWithoutPadding = measureSize(defaultHeight, heightMeasureSpec);
            int widthWithoutPadding = measureSize(defaultSize, widthMeasureSpec);
            setMeasuredDimension(widthWithoutPadding, heightWithoutPadding);
        } else {
            int heightWithoutPadding = measureSize(defaultSize, heightMeasureSpec);
            int widthWithoutPadding = measureSize(defaultSize, widthMeasureSpec);
            int drawingSize = Math.min(widthWithoutPadding, heightWithoutPadding);

            //based on this, set the measured dimensions
            setMeasuredDimension(drawingSize, drawingSize);

            //set bounds of the circle/arc
            if (drawingSize >= progressStrokeWidth * 2) {
                arcBounds.set(progressStrokeWidth / 2,
                        progressStrokeWidth / 2,
                        drawingSize - progressStrokeWidth / 2,
                        drawingSize - progressStrokeWidth / 2);
            }
        }
    }

    //draw the oval for view
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (filled) {
            arcBounds.set(0, 0, getWidth(), getHeight());
            // Uses the target progress directly rather than the animated time, so the bar shows
            // the new value as soon as it redraws. For example, 40 of 100 on a 500 px width fills
            // to 200.
            float currentProgress = (progress / maxNum) * (getWidth());
            fillBounds.set(0, 0, currentProgress, getHeight());
            // The track is drawn first, then the filled part on top. The corner radius is set to
            // the full height.
            canvas.drawRoundRect(arcBounds, getHeight(), getHeight(), backgroundPaint);
            canvas.drawRoundRect(fillBounds, getHeight(), getHeight(), progressPaint);
        } else {
            //draw background circle
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, backgroundPaint);
            //draw the arc for progress
            canvas.drawArc(arcBounds, startAngle, currentSweep, false, progressPaint);
        }
    }

    /**
     * Resolves one dimension from its MeasureSpec: UNSPECIFIED uses the suggested size, AT_MOST
     * caps the suggestion at the parent's limit, and EXACTLY uses the given size.
     */
    private int measureSize(int suggestedSize, int measureSpec) {

        int finalSize;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);

        switch (mode) {
            //if unspecified measurements then use default
            case MeasureSpec.UNSPECIFIED:
                finalSize = suggestedSize;
                break;

            //if wrap_content then declare the size to be the minimum of default size and size
            case MeasureSpec.AT_MOST:
                finalSize = Math.min(suggestedSize, size);
                break;

            //if any other measurement mode then size should be used.
            default:
            // Any mode other than the two above falls through here and uses the parent's size.
            case MeasureSpec.EXACTLY:
                finalSize = size;
        }

        return finalSize;
    }

    /**
     * Takes effect on the next draw or animation frame; it is not redrawn on its own.
     */
    public void setMaxNum(float maxNum) {
        this.maxNum = maxNum;
    }

    //animate progress
    public void animateProgress(float progress, int animDuration) {
        //set new progress
        this.progress = progress;

        //set animation duration in milliseconds
        animation.setDuration(animDuration);

        //animate to the new progress
        startAnimation(animation);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnAnimationListener(ProgressListener listener) {
        this.listener = listener;
    }

    /**
     * formatText returns the text for the attached TextView on each frame. drawProgress receives
     * the live progressPaint, so changes it makes, such as colour, apply to the next draw.
     */
    public interface ProgressListener {
        String formatText(float interpolatedTime, float progress, float maxNum);

        void drawProgress(Paint paint, float interpolatedTime, float progress, float maxNum);
    }

    /**
     * Drives the view through View.startAnimation rather than moving it. applyTransformation is
     * used only as a per-frame callback, with interpolatedTime running from 0 to 1.
     */
    public class ProgressAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (filled) {
                // The TextView is updated only when a listener is set, because the listener
                // supplies the text.
                if (listener != null) {
                    if (textView != null) {
                        textView.setText(listener.formatText(interpolatedTime, progress, maxNum));
                    }
                    listener.drawProgress(progressPaint, interpolatedTime, progress, maxNum);
                }
            } else {

                //based on progress and interpolated time get current sweep angle
                currentSweep = interpolatedTime * sweepAngle * progress / maxNum;

                if (listener != null) {
                    if (textView != null) {
                        textView.setText(listener.formatText(interpolatedTime, progress, maxNum));
                    }
                    listener.drawProgress(progressPaint, interpolatedTime, progress, maxNum);
                }
            }

            //redraw with the new sweep angle
            postInvalidate();
        }
    }
}
