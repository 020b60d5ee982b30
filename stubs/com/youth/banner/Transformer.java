// Stand-in for Banner 1.x (com.youth.banner): the page transition names.
package com.youth.banner;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.DefaultTransformer;

public class Transformer {
    /**
     * Only Default is declared here; Banner's Transformer also names many other transitions.
     */
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
}
