/*
 * Replaces the duration any scroll is started with by the one stored through setDuration, so both
 * startScroll forms animate for that same time. Until setDuration is called the stored value is 0
 * and is passed on as it is.
 */
package cn.telmedex.user.widget.scroller;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller that runs every page change for a fixed duration, whatever duration the pager asks for.
 */
public class ViewPagerScroller extends Scroller {

    private int duration;

    public ViewPagerScroller(Context context) {
        super(context);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
