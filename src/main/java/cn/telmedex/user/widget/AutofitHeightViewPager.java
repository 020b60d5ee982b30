/*
 * Pages register their views by position. onMeasure measures the view at the current position with
 * unbounded height and fixes the pager to exactly that height. resetHeight and setViewForPosition
 * both request a new layout so the change takes effect.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * ViewPager as tall as the view of its current page. Pages hand in their views with
 * setViewForPosition; resetHeight switches the height to another page's view.
 */
public class AutofitHeightViewPager extends ViewPager {

    /**
     * A later put for the same position replaces the earlier view.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private int currentPosition;

    public AutofitHeightViewPager(Context context) {
        super(context);
    }

    public AutofitHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View view = views.get(currentPosition);
        // With no view registered for the current position, the pager measures as a normal
        // ViewPager.
        if (view != null) {
            // An UNSPECIFIED height lets the page report its natural height instead of being
            // squeezed to the pager's own height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int position) {
        currentPosition = position;
        requestLayout();
    }

    public void setViewForPosition(View view, int position) {
        views.put(position, view);
        // Only the current position's view affects the height, so registering any other position
        // skips the relayout.
        if (position == currentPosition) {
            requestLayout();
        }
    }
}
