/*
 * Shows a credit breakdown screen. One HTTP request fetches a RadarEntity, and that entity feeds
 * both a five-axis radar view and a pager of five score cards. initData sets up the toolbar and
 * calls loadRadarData, whose success callback showRadarChart binds the entity, builds the card
 * pages, then works out the values and axis maxima for the radar. The inner pager adapter serves
 * the views stored in pageViews, so cards must be in that list before the adapter is attached.
 * ScaleTransformer shrinks pages as they move away from the centre.
 */
package cn.telmedex.user.ui.view.ranking.detail;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.RankingDetailBinding;
import cn.telmedex.user.binding.RankingScoreUnscrambleBinding;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RankingService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.ranking.detail.RadarEntity;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @work 排行详情
 */

public class RankingDetailActivity extends BaseActivity {

    private RankingDetailBinding binding;

    /**
     * Card views built by setupScorePages, in the order sales, spokesperson, shopVip, regUser,
     * liveness. ScorePagerAdapter reads this list directly, so its size is the page count.
     */
    private List<View> pageViews = new ArrayList<>();


    @Override
    protected int attachLayoutId() {
        return R.layout.activity_ranking_detail;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // The cast holds because attachLayoutId supplies the layout that generates
        // RankingDetailBinding.
        this.binding = (RankingDetailBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(this.binding.layoutToolbar.toolbar, "信用解读");
        this.binding.layoutToolbar.statusBarView.setBackgroundColor(Color.parseColor("#1F000000"));
        loadRadarData();
    }

    /**
     * @work 加载雷达数据
     */
    private void loadRadarData() {
        // The dialog is shown before the request starts; doOnTerminate dismisses it whether the
        // call succeeds or fails.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // The subscription is handed to addDisposable. On error only ErrorHandler.handleError
        // runs, so neither the cards nor the radar are built.
        addDisposable(ApiByHttp
                .getInstance()
                .initService(RankingService.class)
                .getRadarData()
                .compose(new WumTransformer<>())
                .doOnTerminate(loadingDialog::dismiss)
                .subscribe(
                        this::showRadarChart,
                        ErrorHandler::handleError
                )
        );
    }

    /**
     * @param entity 实体类
     * @work 展示雷达Chart
     */
    private void showRadarChart(RadarEntity entity) throws Exception {
        // Binds the entity to the layout first, then builds the score pages, then feeds the radar.
        binding.setRadarEntity(entity);
        setupScorePages(entity);
        // The value order here must match maxNumbers index by index, because setData pairs each
        // value with the maximum at the same position.
        double[] numbers = {
                NumberUtils.toDouble(entity.getSales()),
                NumberUtils.toDouble(entity.getSpokesperson()),
                NumberUtils.toDouble(entity.getShopVip()),
                NumberUtils.toDouble(entity.getRegUser()),
                NumberUtils.toDouble(entity.getLiveness()),
        };
        // Each axis maximum is the largest of the server maximum, the value itself and 10, so a
        // value never overflows its axis and no axis is shorter than 10. For example, sales_max
        // "8" with sales "12" gives 12, and both at "3" gives 10.
        float[] maxNumbers = {
                Math.max(Math.max(
                        NumberUtils.toFloat(entity.getSales_max()),
                        NumberUtils.toFloat(entity.getSales())),
                        10f),
                Math.max(Math.max(
                        NumberUtils.toFloat(entity.getSpokesperson_max()),
                        NumberUtils.toFloat(entity.getSpokesperson())),
                        10f),
                Math.max(Math.max(
                        NumberUtils.toFloat(entity.getShopVip_max()),
                        NumberUtils.toFloat(entity.getShopVip())),
                        10f),
                Math.max(Math.max(
                        NumberUtils.toFloat(entity.getRegUser_max()),
                        NumberUtils.toFloat(entity.getRegUser())),
                        10f),
                Math.max(Math.max(
                        NumberUtils.toFloat(entity.getLiveness_max()),
                        NumberUtils.toFloat(entity.getLiveness())),
                        10f)
        };
        binding.radarView.setData(numbers, maxNumbers);
    }

    private void setupScorePages(RadarEntity entity) {
        // One pass per radar axis. The label is the raw value string, and the unscramble text is
        // the matching field from getRaderAnswer.
        for (int i = 0; i < 5; i++) {
            // Inflated with no parent and not attached; the pager adds the root view to its
            // container later, in instantiateItem.
            RankingScoreUnscrambleBinding scoreBinding = DataBindingUtil.inflate(
                    getLayoutInflater(),
                    R.layout.view_ranking_score_unscramble,
                    null,
                    false);
            switch (i) {
                case 0:
                    scoreBinding.setLabel(entity.getSales());
                    scoreBinding.setUnscramble(entity.getRaderAnswer().getSales());
                    break;
                case 1:
                    scoreBinding.setLabel(entity.getSpokesperson());
                    scoreBinding.setUnscramble(entity.getRaderAnswer().getSpokesperson());
                    break;
                case 2:
                    scoreBinding.setLabel(entity.getShopVip());
                    scoreBinding.setUnscramble(entity.getRaderAnswer().getShopVip());
                    break;
                case 3:
                    scoreBinding.setLabel(entity.getRegUser());
                    scoreBinding.setUnscramble(entity.getRaderAnswer().getRegUser());
                    break;
                case 4:
                    scoreBinding.setLabel(entity.getLiveness());
                    scoreBinding.setUnscramble(entity.getRaderAnswer().getLiveness());
                    break;
                default:
                    scoreBinding.setLabel(entity.getSales());
                    scoreBinding.setUnscramble(entity.getRaderAnswer().getSales());
                    break;
            }
            // Views are appended, so the pager's page count comes from the entries added here.
            pageViews.add(scoreBinding.getRoot());
        }
        ScorePagerAdapter pagerAdapter = new ScorePagerAdapter();
        // The 15dp gap between pages is converted to pixels for the current density.
        binding.viewPager.setPageMargin(DensityUtil.dp2px(this, 15.0f));
        // Keeps up to three pages on each side alive, so all five cards stay attached and never
        // need re-instantiating while swiping.
        binding.viewPager.setOffscreenPageLimit(3);
        // Passing true draws pages in reverse order while the transformer scales them.
        binding.viewPager.setPageTransformer(true, new ScaleTransformer());
        binding.viewPager.setAdapter(pagerAdapter);
        // Opens on index 2, the middle card (shopVip), so cards show on both sides.
        binding.viewPager.setCurrentItem(2);
    }


    /**
     * Serves the prebuilt card views from pageViews. Each view is its own page key.
     */
    private class ScorePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key, so identity comparison matches a
            // page to its view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view from the pager only; it stays in pageViews, so the same view is
            // added again if that page is re-instantiated.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // The inherited default reports pages as unchanged, so notifyDataSetChanged does not
            // rebuild existing pages.
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }
    }

    /**
     * @work 缩放切换
     */
    private class ScaleTransformer implements ViewPager.PageTransformer {

        private static final float MIN_SCALE = 0.85f;
        private static final float MAX_SCALE = 1.0f;

        @Override
        public void transformPage(View page, float position) {
            if (!(position >= -1 || position <= 1)) {
                return;
            }

            float height = page.getHeight();
            float width = page.getWidth();

            // The scale falls by the distance from the centre, down to a floor of 0.85. At
            // position 0.1 the factor is 0.9; at 0.5 or beyond it is 0.85.
            float scaleFactor = Math.max(MIN_SCALE, MAX_SCALE - Math.abs(position));
            // Half of the height and width lost to scaling. For a 1000x500 page at factor 0.9,
            // horzMargin is 50 and vertMargin is 25.
            float vertMargin = height * (MAX_SCALE - scaleFactor) / 2;
            float horzMargin = width * (MAX_SCALE - scaleFactor) / 2;

            // The pivot sits at the bottom centre, so a shrinking card keeps its bottom edge in
            // place.
            page.setPivotY(height * 1.0f);
            page.setPivotX(width * 0.5f);
            // Pages left of centre shift right and pages right of centre shift left, closing the
            // gap that scaling opens. With the numbers above, a page at 0.1 moves by -50 + 12.5 =
            // -37.5.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            //透明度变化
            page.setAlpha(
                    1 + (scaleFactor - MIN_SCALE) / (MAX_SCALE - MIN_SCALE) * 0F);
        }
    }
}
