/*
 * Shows a swipeable introduction built from images read from assets, with a row of dots that
 * tracks the current page. initData loads the bitmaps, builds the dots and wires up the pager
 * adapter and the page listener. Each page change reselects a dot, and the last page swaps the dot
 * row for tvSkip. enterMain marks the first launch as done and moves on to MainActivity.
 */
package cn.telmedex.user.ui.view;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityGuideBinding;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    private ActivityGuideBinding binding;
    /**
     * Holds only the images that loaded. Its size sets the page count and decides which page
     * counts as last.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Mirrors the dot views in llPoint by index, so selectIndicator can address a dot by page
     * position.
     */
    private List<ImageView> indicators = new ArrayList<>();
    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding = (ActivityGuideBinding) dataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Exposes this activity to the layout as a binding variable, giving it access to public
        // members such as enterMain.
        binding.setActivity(this);
        // Tries guide/iv_guide1.png through guide/iv_guide5.png. A file that returns null is
        // skipped, and later images move up a page.
        for (int i = 0; i < 5; i++) {
            Bitmap bitmap = ImageUtil.loadAssetBitmap(this,"guide/iv_guide" + (i +1) + ".png");
            if(bitmap != null){
                bitmaps.add(bitmap);
            }
        }
        addIndicators(5);
        GuidePagerAdapter adapter = new GuidePagerAdapter();
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(this);
        // Highlights dot 0 for the page shown at start. Later highlights come from onPageSelected.
        selectIndicator(0);
    }

    /**
     * Clearing both llPoint and indicators first keeps the two index-aligned, and a size of 0 or
     * less leaves the existing row untouched. Each dot is 5dp tall with 8dp on either side, so
     * neighbours sit 16dp apart, and each starts unselected.
     */
    private void addIndicators(int size){
        if(size > 0){
            binding.llPoint.removeAllViews();
            indicators.clear();
            for (int i = 0; i < size; i++) {
                ImageView ivIndicator = new ImageView(this);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(this,5.0F));
                lp.rightMargin = DensityUtil.dp2px(this, 8.0F);
                lp.leftMargin = DensityUtil.dp2px(this, 8.0F);
                ivIndicator.setLayoutParams(lp);
                ivIndicator.setScaleType(ImageView.ScaleType.FIT_XY);
                ivIndicator.setAdjustViewBounds(true);
                ivIndicator.setImageResource(R.drawable.ic_guide_unselect);
                indicators.add(ivIndicator);
                binding.llPoint.addView(ivIndicator);
            }
        }
    }

    /**
     * Clears the first-launch flag before leaving, so the splash handler sends later launches
     * straight to MainActivity. finish removes the guide from the back stack.
     */
    public void enterMain(){
        AppPrefs.setFirstLaunch(false);
        startActivity(new Intent(this,MainActivity.class));
        finish();
    }

    /**
     * Resets every dot to unselected, then selects the one at position. position must be below
     * indicators.size(), or get throws.
     */
    private void selectIndicator(int position){
        for (ImageView indicator : indicators) {
            indicator.setImageResource(R.drawable.ic_guide_unselect);
        }

        indicators.get(position).setImageResource(R.drawable.ic_guide_select);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The last page is bitmaps.size() - 1. With five images, position 4 hides the dots and
        // shows tvSkip, and swiping back to any earlier page restores the dots. With no images the
        // test never matches.
        if(position == bitmaps.size() - 1){
            binding.llPoint.setVisibility(View.GONE);
            binding.tvSkip.setVisibility(View.VISIBLE);
        }else{
            binding.llPoint.setVisibility(View.VISIBLE);
            binding.tvSkip.setVisibility(View.GONE);
        }
        selectIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Creates one ImageView per page on demand from bitmaps, and uses that view itself as the page
     * key.
     */
    private class GuidePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return bitmaps.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the added view as its
            // key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Builds a fresh view on each call. destroyItem removes it again, so only the pages
            // the pager keeps alive stay in the container.
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(bitmaps.get(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Delegates to PagerAdapter, which reports positions as unchanged, so
            // notifyDataSetChanged would not rebuild existing pages.
            return super.getItemPosition(object);
        }
    }
}
