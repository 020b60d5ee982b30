// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a line under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * Draws a line of lineHeight, yOffset above the bottom edge. In MODE_EXACTLY the line is lineWidth
 * long and centred under the selected title; in any other mode it spans the whole title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private int mode;
    private float yOffset;
    /**
     * Line height and width start at 0 here, so no line shows until they are set, while the
     * library's indicator starts at 3 dp and 10 dp.
     */
    private float lineHeight;
    private float lineWidth;
    private List<Integer> colors = new ArrayList<>();
    private List<PositionData> positions = new ArrayList<>();
    private int selected;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        selected = position;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (selected >= positions.size()) {
            return;
        }
        PositionData data = positions.get(selected);
        float left;
        float right;
        if (mode == MODE_EXACTLY) {
            left = data.horizontalCenter() - lineWidth / 2;
            right = data.horizontalCenter() + lineWidth / 2;
        } else {
            left = data.mLeft;
            right = data.mRight;
        }
        if (!colors.isEmpty()) {
            paint.setColor(colors.get(selected % colors.size()));
        }
        float bottom = getHeight() - yOffset;
        // A plain rectangle is drawn here; the library draws a rounded one and moves it along
        // while the pager scrolls.
        canvas.drawRect(left, bottom - lineHeight, right, bottom, paint);
    }
}
