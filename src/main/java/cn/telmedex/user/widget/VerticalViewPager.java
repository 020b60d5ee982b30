/*
 * Gets vertical paging from the stock horizontal ViewPager. swapXY maps each touch's x and y onto
 * the other axis before the pager handles it. The page transformer cancels each page's horizontal
 * offset and moves the page down by its position instead. Every setPageTransformer call is wrapped
 * so the vertical placement is kept, and setCurrentItem first installs the scroller held in x into
 * the pager by reflection.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * ViewPager that pages vertically: touches are turned by 90 degrees before the pager sees them,
 * and every page is moved so that the pager's horizontal paging shows as vertical.
 */
public class VerticalViewPager extends ViewPager {

    /**
     * Scroller for page changes. Callers may replace it by reflection (field name "x"); the pager
     * takes it over on the next setCurrentItem.
     */
    private Scroller x;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The over-scroll glow is off, since the pager would draw it at the side edges.
        setOverScrollMode(OVER_SCROLL_NEVER);
        // A null transformer still installs the vertical placement through the override below.
        setPageTransformer(true, null);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        // Transformed pages default to hardware layers.
        setPageTransformer(reverseDrawingOrder, transformer, LAYER_TYPE_HARDWARE);
    }

    /**
     * The given transformer runs first; the vertical placement of the page is then applied on top.
     */
    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, final PageTransformer transformer, int pageLayerType) {
        super.setPageTransformer(reverseDrawingOrder, (page, position) -> {
            // Reset first so that any translationX a user transformer sets starts from zero and is
            // kept as an offset.
            page.setTranslationX(0);
            if (transformer != null) {
                transformer.transformPage(page, position);
            }
            // Cancels the pager's horizontal shift: the page at position 1 sits one width to the
            // right and moves back by one width. Adding keeps any offset the transformer set.
            page.setTranslationX(page.getTranslationX() + page.getWidth() * -position);
            // Places the page vertically instead: position 1 goes one height below and -1 one
            // height above.
            page.setTranslationY(position * page.getHeight());
        }, pageLayerType);
    }

    @Override
    public void setCurrentItem(int item) {
        useScroller();
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        useScroller();
        super.setCurrentItem(item, smoothScroll);
    }

    private void useScroller() {
        // With no scroller set, the pager keeps its own.
        if (x == null) {
            return;
        }
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // Assigned only when different, so repeated calls don't rewrite the field.
            if (field.get(this) != x) {
                field.set(this, x);
            }
        } catch (Exception e) {
            // The pager keeps its own scroller.
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapped back because the same event object may still go to onTouchEvent or to children,
        // which expect real coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Before the first layout the size is zero and the event passes through unchanged, which
        // avoids dividing by zero.
        if (width > 0 && height > 0) {
            // Scales rather than swapping raw values, so the point stays inside the view. In a
            // 1080×1920 view, (0, 1920) becomes (1080, 0), so an upward drag reads as a leftward
            // one and moves to the next page.
            ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        }
        return ev;
    }
}
