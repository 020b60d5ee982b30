// Stand-in for Banner 1.x (com.youth.banner): an image carousel whose pages are drawn by the app's ImageLoader.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page per image; start() builds the pages and, with auto play on, turns to the next
 * page every delayTime ms, from the last page back to the first. Banner style 2 shows a
 * "position/count" label, placed at the bottom left, centre or right for indicator gravity 5, 6
 * or 7; style 0 shows no indicator.
 */
public class Banner extends FrameLayout {
    private static final int NUM_INDICATOR = 2;
    private static final int LEFT = 5;
    private static final int CENTER = 6;

    private final ViewPager viewPager;
    private final TextView numIndicator;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    /**
     * Defaults to 0, which shows no indicator. Banner 1.x defaults to its circle indicator, style
     * 1, which this stub does not draw at all.
     */
    private int bannerStyle;
    private int indicatorGravity = CENTER;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;

    /**
     * Auto play keeps going while the user drags a page. Banner 1.x stops it on touch down and
     * resumes it on release.
     */
    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // Wraps from the last page straight back to page 0, so the pager scrolls back
                // across every page; Banner 1.x instead pads its pager with an extra page at each
                // end and keeps turning forward.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(0xFFFFFFFF);
        numIndicator.setBackgroundColor(0x80000000);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        numIndicator.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        numIndicator.setVisibility(GONE);
        addView(numIndicator);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                numIndicator.setText((position + 1) + "/" + images.size());
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        indicatorGravity = type;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (InstantiationException | IllegalAccessException e) {
            // A transformer that cannot be created throws here. Banner 1.x catches the failure and
            // only logs it.
            throw new IllegalArgumentException("cannot create " + transformer, e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        autoPlay = isAutoPlay;
        return this;
    }

    /**
     * (Re)builds the pages from the images set so far and starts at the first one.
     */
    public Banner start() {
        removeCallbacks(turnPage);
        final List<?> pages = images;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = imageLoader.createImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageLoader.displayImage(getContext(), pages.get(position), imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.setCurrentItem(0);
        numIndicator.setText(pages.isEmpty() ? "" : "1/" + pages.size());
        int horizontal = indicatorGravity == LEFT ? Gravity.LEFT
                : indicatorGravity == CENTER ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT;
        numIndicator.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | horizontal));
        numIndicator.setVisibility(bannerStyle == NUM_INDICATOR && !pages.isEmpty() ? VISIBLE : GONE);
        started = true;
        if (autoPlay) {
            postDelayed(turnPage, delayTime);
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started && autoPlay) {
            removeCallbacks(turnPage);
            postDelayed(turnPage, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
