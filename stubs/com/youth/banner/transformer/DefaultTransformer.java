// Stand-in for Banner 1.x (com.youth.banner): the plain sliding page transition.
package com.youth.banner.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Leaves the pages as the pager places them, so they simply slide.
 */
public class DefaultTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
