/*
 * Draws a five-axis radar chart. onMeasure sizes the view and sets the centre and grid radius.
 * onDraw then paints the spokes, the nested polygon rings, the data polygon and finally the
 * labels. radius, centerX and centerY are set only in onMeasure and only when sides is 5. Axis i
 * points at angle angleStep*i from the positive x axis, and values[i]/maxValues[i] sets how far
 * out along it the data vertex lies. setData swaps in new arrays and asks for a redraw.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import cn.telmedex.user.util.DensityUtil;

/**
 * <ul>
 * <li>Description： 蜘蛛图</li>
 * </ul>
 */
public class RadarView extends View {
    /**
     * Kept so the dp and sp conversions during measure and draw have a Context.
     */
    private Context context;

    // 控件默认宽度
    private int width;
    // 控件默认高度
    private int height;
    // 网格所占半径
    private float radius;
    // 网格顶点个数(边数)
    private int sides = 5;
    // 网格绘制时的角度间隔
    private float angleStep;
    // 中心X
    private int centerX;
    // 中心Y
    private int centerY;
    // 网格画笔
    private Paint gridPaint;
    // 数据画笔
    private Paint dataPaint;
    // 文字画笔
    private Paint textPaint;

    // 每个顶点的文字
    private String[] labels = new String[]{"销量", "代言人", "其他", "注册用户", "活跃度"};
    // 每个顶点的数据
    private double[] values = new double[]{105, 55, 57, 82, 94};
    // 每个顶点对应的最大值
    private float[] maxValues = new float[]{200, 200, 200, 200, 200};

    /**
     * Each constructor sets angleStep before init. With sides at 5 it is 2π/5 ≈ 1.2566 rad, or
     * 72°. It is not recomputed if sides changes later.
     */
    public RadarView(Context context) {
        super(context);
        angleStep = (float) (Math.PI * 2 / sides);
        init(context);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        angleStep = (float) (Math.PI * 2 / sides);
        init(context);
    }

    public RadarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        angleStep = (float) (Math.PI * 2 / sides);
        init(context);
    }

    /**
     * The 100dp default applies in each direction and is used by measureSize when the parent does
     * not fix the size. The paints are built once; drawAxes, drawGrid and drawData change
     * gridPaint and dataPaint on every draw, so these settings are only starting values.
     */
    private void init(Context context) {
        this.context = context;
        width = DensityUtil.dp2px(context, 100f);
        height = DensityUtil.dp2px(context, 100f);

        gridPaint = new Paint();
        gridPaint.setColor(Color.WHITE); //网格线白色
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(DensityUtil.dp2px(context, 1f));
        gridPaint.setAntiAlias(true);

        dataPaint = new Paint();
        dataPaint.setColor(Color.parseColor("#38FFF45C"));
        dataPaint.setStrokeWidth(DensityUtil.dp2px(context, 1f));
        dataPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(DensityUtil.sp2px(context, 14f));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
    }

    /**
     * 外部设置参数值数据
     *
     * @param values    数据集
     * @param maxValues 对应各数据最大值的集合
     */
    public void setData(double[] values, float[] maxValues) {
        // The arrays are stored by reference, so later edits by the caller show on the next draw.
        // Each array needs at least sides entries, or drawData throws
        // ArrayIndexOutOfBoundsException. A zero max makes the percent infinite or NaN.
        this.values = values;
        this.maxValues = maxValues;
        // postInvalidate queues onDraw and may be called off the UI thread. No remeasure is
        // requested, because the size does not depend on the data.
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example with wrap_content inside a 360px-wide parent, where 100dp is 300px: AT_MOST
        // gives min(300, 360) = 300.
        final int mWidth = measureSize(width, widthMeasureSpec);
        int mHeight = measureSize(height, heightMeasureSpec);
        if (sides == 5) { // 如果是画的五边形
            // For a 1000px width, the first term is 2000/3.236/1.453 ≈ 425.3px. Subtracting 30sp
            // (90px where the scaled density is 3) leaves a radius of about 335px.
            radius = (float) (2 * mWidth / (Math.sqrt(5) + 1) / (2 * Math.sqrt(5 - Math.sqrt(20)))) - DensityUtil.sp2px(context, 30f);
            // The height from heightMeasureSpec is replaced, so it is always about 0.951 × width.
            // For 1000px that is 951, with the centre at (500, 475).
            mHeight = (int) (mWidth * Math.sqrt(5 + 2 * Math.sqrt(5)) / (Math.sqrt(5) + 1));
            centerX = mWidth / 2;
            centerY = mHeight / 2;
        }
        // When sides is not 5, the height stays as measured, and radius and the centre keep their
        // earlier values (0 before any pentagon pass).
        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Spokes and rings are drawn first so the translucent data fill sits over them. Labels are
        // drawn last.
        drawAxes(canvas); // 绘制坐标轴
        drawGrid(canvas); // 绘制网格
        drawData(canvas); // 绘制数据

        // Rotates the whole view 90° counterclockwise about its pivot. The angle-0 axis, drawn to
        // the right of centre, then shows at the top, and text laid along downward paths reads
        // left to right.
        this.setRotation(-90); // 整体逆时针旋转90度
        drawLabels(canvas); // 绘制文字
    }

    /**
     * EXACTLY takes the parent's size, AT_MOST caps the default at it, and UNSPECIFIED keeps the
     * default.
     */
    private int measureSize(int defaultSize, int measureSpec) {
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    //绘制网格
    private void drawGrid(Canvas canvas) {
        Path path = new Path();
        // Ring spacing is radius/(sides-1). With 5 sides that gives rings at 1/4, 1/2, 3/4 and all
        // of the radius, and none at the centre.
        float r = radius / (sides - 1);

        for (int i = 1; i < sides; i++) { // 绘制几个圈
            float curR = r * i;
            // Resetting per ring lets each ring be stroked with its own width.
            path.reset();
            for (int j = 0; j < sides; j++) { // 绘制每个圈的顶点
                if (j == 0) {
                    // At j = 0 the angle is 0, so cos is 1 and sin is 0, which gives
                    // (centerX+curR, centerY).
                    path.moveTo(centerX + curR, centerY);
                } else {
                    float x = (float) (centerX + curR * Math.cos(angleStep * j));
                    float y = (float) (centerY + curR * Math.sin(angleStep * j));
                    path.lineTo(x, y);
                }
            }
            // The width is set before drawPath, so the outer ring gets 1dp and the inner rings
            // 0.8dp. The colour is the same for all rings.
            if (i == sides - 1) {
                gridPaint.setStrokeWidth(DensityUtil.dp2px(context, 1f));
                gridPaint.setColor(Color.parseColor("#E6FFFFFF"));
            } else {
                gridPaint.setStrokeWidth(DensityUtil.dp2px(context, 0.8f));
                gridPaint.setColor(Color.parseColor("#E6FFFFFF"));
            }
            path.close();
            canvas.drawPath(path, gridPaint);
        }
    }

    // 绘制对角线
    private void drawAxes(Canvas canvas) {
        Path path = new Path();
        // Set explicitly because gridPaint is shared with drawGrid, which leaves its own width
        // behind.
        gridPaint.setStrokeWidth(DensityUtil.dp2px(context, 1f));
        gridPaint.setColor(Color.parseColor("#E6FFFFFF"));
        for (int i = 0; i < sides; i++) {
            // The path is never reset, so each drawPath repaints every spoke added so far. The
            // last pass covers all five.
            path.moveTo(centerX, centerY);
            float x = (float) (centerX + radius * Math.cos(angleStep * i));
            float y = (float) (centerY + radius * Math.sin(angleStep * i));
            path.lineTo(x, y);
            canvas.drawPath(path, gridPaint);
        }
    }

    // 绘制文字
    private void drawLabels(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Labels sit half a line height beyond the outer ring.
        float textHeight = fm.descent - fm.ascent;

        for (int i = 0; i < sides; i++) {
            float x = (float) (centerX + (radius + textHeight / 2) * Math.cos(angleStep * i));
            float y = (float) (centerY + (radius + textHeight / 2) * Math.sin(angleStep * i));
            //当前弧度大于等于0，小于等于90度【小于等于0.5π】
            if (angleStep * i >= 0 && angleStep * i <= Math.PI / 2) {
                Path path = new Path();
                if (i == 1) { // 代言人
                    // Label 1 starts 10px above its anchor and runs down by its own width instead
                    // of being centred on it.
                    path.moveTo(x - DensityUtil.sp2px(context, 7f), y - 10);
                    path.lineTo(x - DensityUtil.sp2px(context, 7f), y + textPaint.measureText(labels[i]) - 10);
                } else {
                    path.moveTo(x - DensityUtil.sp2px(context, 4f), y - textPaint.measureText(labels[i]) / 2);
                    path.lineTo(x - DensityUtil.sp2px(context, 4f), y + textPaint.measureText(labels[i]) / 2);
                }
                // With zero offsets, drawTextOnPath lays the text from the path start along its
                // direction, so these vertical paths make text run downward on the unrotated
                // canvas.
                canvas.drawTextOnPath(labels[i], path, 0, 0, textPaint);
            } else if (angleStep * i >= 3 * Math.PI / 2 && angleStep * i <= Math.PI * 2) {//当前弧度大于等于270度，小于等于360度【大于等于1.5π，小于等于2π】
                Path path = new Path();
                // The text runs from y minus its width down to y, so it ends at the anchor.
                path.moveTo(x - DensityUtil.sp2px(context, 7f), y - textPaint.measureText(labels[i]));
                path.lineTo(x - DensityUtil.sp2px(context, 7f), y);
                canvas.drawTextOnPath(labels[i], path, 0, 0, textPaint);
            } else if (angleStep * i > Math.PI / 2 && angleStep * i <= Math.PI) {//当前弧度大于90度，小于等于180度【大于0.5π，小于等于π】
                textPaint.measureText(labels[i]);
                Path path = new Path();
                // The labels on the left half are shifted 9sp, against 4sp or 7sp on the right.
                path.moveTo(x - DensityUtil.sp2px(context, 9f), y - textPaint.measureText(labels[i]) / 2);
                path.lineTo(x - DensityUtil.sp2px(context, 9f), y + textPaint.measureText(labels[i]) / 2);

                canvas.drawTextOnPath(labels[i], path, 0, 0, textPaint);
            } else if (angleStep * i >= Math.PI && angleStep * i < 3 * Math.PI / 2) {//当前弧度大于等于180度，小于270度【大于等于π，小于1.5π】
                Path path = new Path();
                path.moveTo(x - DensityUtil.sp2px(context, 9f), y - textPaint.measureText(labels[i]) / 2);
                path.lineTo(x - DensityUtil.sp2px(context, 9f), y + textPaint.measureText(labels[i]) / 2);
                canvas.drawTextOnPath(labels[i], path, 0, 0, textPaint);
            }
        }
    }

    // 绘制数据
    private void drawData(Canvas canvas) {
        Path path = new Path();
        // Full alpha is restored because the previous draw left it at 127 and the style at
        // FILL_AND_STROKE. The dots use whatever style is left (FILL on the first draw).
        dataPaint.setAlpha(255);
        for (int i = 0; i < sides; i++) {
            // Example: 105/200 = 0.525, so vertex 0 sits 0.525 × radius right of centre.
            double percent = values[i] / maxValues[i];
            float x = (float) (centerX + radius * Math.cos(angleStep * i) * percent);
            float y = (float) (centerY + radius * Math.sin(angleStep * i) * percent);
            if (i == 0) {
                // At i = 0, sin is 0, so y already equals centerY.
                path.moveTo(x, centerY);
            } else {
                path.lineTo(x, y);
            }
            // A 10px-radius dot marks each data vertex.
            canvas.drawCircle(x, y, 10, dataPaint);
        }
        dataPaint.setStyle(Paint.Style.STROKE);
        path.close();
        // Strokes the outline at full alpha, then fills the same closed path again at alpha 127.
        canvas.drawPath(path, dataPaint);
        dataPaint.setAlpha(127);
        dataPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawPath(path, dataPaint);
    }
}
