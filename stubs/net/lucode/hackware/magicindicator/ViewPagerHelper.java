// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): ties an indicator to a ViewPager.
package net.lucode.hackware.magicindicator;

import android.support.v4.view.ViewPager;

public class ViewPagerHelper {

    /**
     * The indicator follows every later page change; until then its navigator shows its first
     * title, the page a pager shows after a new adapter.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Only selections are forwarded here; the library also forwards scrolling and scroll
        // state.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
