/*
 * Shows the detail of one wallet bill fetched from UserService by id. initData uses the binding
 * that initView stores, works out the bill id, attaches the rebate visibility observable and
 * starts the request. The success callback showBillDetail binds the entity, then addTitleRows
 * builds one label-and-text row per title string inside contentLayout. Request failures go to
 * ErrorHandler.handleError.
 */
package cn.telmedex.user.ui.view.mine.wallet.bill.detail;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.BillDetailBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.wallet.bill.detail.BillDetailEntity;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ErrorHandler;

public class BillDetailActivity extends BaseActivity {

    private BillDetailBinding binding;
    /**
     * Starts as GONE and is only ever switched to VISIBLE, for the rebate-related bill types in
     * showBillDetail. The layout reads it through setStatus.
     */
    private ObservableInt rebateVisibility = new ObservableInt(View.GONE);

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_bill_detail;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (BillDetailBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarBinding.toolbar, "账单详情");
        // Defaults to -1 when the launching intent carries no "id" extra.
        long billId = getIntent().getLongExtra("id", -1);
        Bundle bundle = getIntent().getBundleExtra("pBundle");
        // An id inside the "pBundle" extra takes precedence over the plain extra. If that bundle
        // lacks "id", Bundle.getLong yields 0 rather than -1.
        if (bundle != null) {
            billId = bundle.getLong("id");
        }
        binding.setStatus(rebateVisibility);
        loadBillDetail(billId);
    }

    private void loadBillDetail(long billId) {
        // The subscription is handed to addDisposable, and the transformed result arrives in
        // showBillDetail.
        addDisposable(ApiByHttp.getInstance()
                .initService(UserService.class)
                .getBillDetail(billId)
                .compose(new WumTransformer<>())
                .subscribe(this::showBillDetail, ErrorHandler::handleError));
    }

    private void showBillDetail(BillDetailEntity detailEntity) throws Exception {
        // Only "vip", "shopping_rebate" and "task_rebate" reveal the rebate section; every other
        // type leaves its visibility as it was.
        if (detailEntity.getTypes().equals("vip")
                || detailEntity.getTypes().equals("shopping_rebate")
                || detailEntity.getTypes().equals("task_rebate")) {
            rebateVisibility.set(View.VISIBLE);
        }
        binding.setBillDetail(detailEntity);
        // Rows are appended to whatever contentLayout already holds; nothing here removes earlier
        // rows.
        addTitleRows(detailEntity);
    }

    private void addTitleRows(BillDetailEntity detailEntity) {
        // Each title string yields one horizontal row, with a fixed label on the left and the
        // string itself on the right. With three titles, rows 2 and 3 get a 14dp top margin and
        // row 1 gets none, so spacing appears only between rows.
        for (int i = 0; i < detailEntity.getTitle().size(); i++) {
            // 一行
            LinearLayout parentLayout = new LinearLayout(this);
            ViewGroup.LayoutParams parentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                ((LinearLayout.LayoutParams) parentParams).topMargin = DensityUtil.dpToPx(this, 14.0F);
            }
            parentLayout.setLayoutParams(parentParams);
            parentLayout.setOrientation(LinearLayout.HORIZONTAL);
            // 左侧标题
            TextView tvTitle = new TextView(this);
            tvTitle.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvTitle.setTextColor(ContextCompat.getColor(this, R.color.text_66));
            tvTitle.setTextSize(12);
            // The label depends only on the bill type, so every row of one bill shows the same
            // label. A type not listed here leaves the label without text.
            switch (detailEntity.getTypes()) {
                case "sign":
                    tvTitle.setText("签到信息");
                    break;
                case "vip":
                    tvTitle.setText("邀请奖励");
                    break;
                case "apply":
                    tvTitle.setText("收款方式");
                    break;
                case "task":
                    tvTitle.setText("任务信息");
                    break;
                case "product_expend":
                    tvTitle.setText("商品信息");
                    break;
                case "shopping_rebate":
                    tvTitle.setText("商品信息");
                    break;
                case "task_rebate":
                    tvTitle.setText("任务信息");
                    break;
            }
            parentLayout.addView(tvTitle);
            // 右侧文字
            TextView tvContent = new TextView(this);
            // Full width minus a 40dp left margin keeps the content clear of the label, while
            // Gravity.RIGHT aligns it to the right edge. One line with an end ellipsis truncates
            // long text instead of wrapping it.
            ViewGroup.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvContent.setLayoutParams(contentParams);
            tvContent.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            tvContent.setTextSize(12);
            ((LinearLayout.LayoutParams) contentParams).leftMargin = DensityUtil.dpToPx(this, 40.0F);
            tvContent.setGravity(Gravity.RIGHT);
            tvContent.setMaxLines(1);
            tvContent.setEllipsize(TextUtils.TruncateAt.END);
            tvContent.setText(detailEntity.getTitle().get(i));
            parentLayout.addView(tvContent);
            // 添加的总布局
            binding.contentLayout.addView(parentLayout);
        }
    }
}
