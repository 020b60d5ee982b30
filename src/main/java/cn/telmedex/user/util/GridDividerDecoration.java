/*
 * An item decoration that works in two steps. getItemOffsets reserves the gap around each cell
 * based on its column. onDraw runs before the items are drawn and fills that reserved area with
 * the colour. The bounds Rect is reused for every child, so nothing is allocated while drawing.
 */
package cn.telmedex.user.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts a gap of the given size between the cells of a grid (and under each row) and paints the
 * gaps in the given colour. With a non-grid layout manager the list counts as one column.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    public GridDividerDecoration(int space, int color) {
        this.space = space;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = 1;
        int column = 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // The span index is the cell's column within its row, from 0 to spanCount - 1.
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        // Each column gives up the same width, e.g. 3 columns with 10px: 0|7, 3|3, 7|0.
        outRect.left = column * space / spanCount;
        // The right offset of one column plus the left offset of the next always equals space; for
        // example, 2 columns with 10px give 0|5 and 5|0. A plain list gets left 0 and right 0, so
        // it only has the bottom gap.
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.bottom = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft() + Math.round(child.getTranslationX());
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            // Draws a left strip, a right strip and a strip under the child. No top strip is drawn
            // because no top offset is reserved.
            c.drawRect(bounds.left, bounds.top, left, bounds.bottom, paint);
            c.drawRect(right, bounds.top, bounds.right, bounds.bottom, paint);
            c.drawRect(left, bottom, right, bounds.bottom, paint);
        }
    }
}
