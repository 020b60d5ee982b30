/*
 * Shows a product's reviews as a paged list with two filter tags, all reviews and reviews with
 * images. Each request goes through EvaluateViewModel.submitEvaluate with the goods id, filter
 * type and page. Every response comes back through the observed live data into showEntity, which
 * fills or extends the list and advances page. Pull-to-refresh, tag clicks and the retry button
 * all restart from page 1, while load-more reuses the page already advanced by the last response.
 */
package cn.telmedex.user.ui.view.shop.product.detail.evaluate;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.EvaluateListBinding;
import cn.telmedex.user.ui.adapter.shop.evaluate.EvaluateAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;
import cn.telmedex.user.ui.viewmodel.shop.product.detail.evaluate.EvaluateViewModel;
import cn.telmedex.user.util.ErrorHandler;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluateListActivity extends BaseActivity {
    
    private EvaluateListBinding binding;
    private EvaluateViewModel viewModel;
    private EvaluateAdapter adapter;
    private EvaluateTypeAdapter typeAdapter;
    /**
     * Display labels for the two filter tags. Arrays.asList wraps this array, so setTag later
     * writes the counted labels back into it.
     */
    private String[] typeNames = {"全部", "有图"};
    private long goodsId;
    /**
     * Next page to request, starting at 1. showEntity increments it after each response that is
     * not the last page.
     */
    private int page = 1;
    /**
     * Filter sent as type: 1 for all reviews (tag 0), 2 for reviews with images (tag 1).
     */
    private int type = 1;
    /**
     * Cleared after the first response, so the tag counts are written once and are not updated
     * when the filter changes.
     */
    private boolean firstLoad = true;
    
    
    @Override
    protected int attachLayoutId() {
        return R.layout.activity_evaluate_list;
    }
    
    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (EvaluateListBinding) binding;
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbarBinding.toolbar, "全部评价");
        // Falls back to -1 when the caller did not pass goodsId, and the request below is still
        // sent with that value.
        goodsId = getIntent().getLongExtra("goodsId", -1);
        
        initListeners();
        initRecyclerView();
        initTypeTags(Arrays.asList(typeNames));
        
        viewModel = initViewModel(EvaluateViewModel.class);
        Map<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("type", type);
        params.put("page", page);
        viewModel.submitEvaluate(params);
        viewModel.getLiveData().observe(this, evaluateEntity -> showEntity(evaluateEntity));
    }
    
    private void showEntity(EvaluateEntity entity) {
        if (entity != null) {
            String allNum = "全部(" + entity.getAll_count() + ")";
            String imgNum = "有图(" + entity.getImgs_count() + ")";
            // Counts come from the server totals, e.g. all_count 12 and imgs_count 3 give the
            // labels 全部(12) and 有图(3).
            if (typeAdapter != null && firstLoad) {
                firstLoad = false;
                typeAdapter.setTag(0, allNum);
                typeAdapter.setTag(1, imgNum);
            }
            binding.stateLayout.showContent();
            // page still holds the page this response answers, since it is only advanced at the
            // end of this method. Page 1 replaces the list and later pages append.
            if (page == 1) {
                binding.refreshLayout.finishRefresh();
                if (entity.getData() != null && entity.getData().size() > 0) {
                    adapter.initDatas(entity.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty first page shows the empty state instead of the list, replacing the
                    // showContent call above.
                    binding.stateLayout.showEmpty();
                }
            } else {
                binding.refreshLayout.finishLoadMore();
                adapter.addDatas(entity.getData());
                adapter.notifyDataSetChanged();
            }
            // Example with last_page 3: the page 1 response sets page to 2, load-more requests 2
            // and sets page to 3, and the page 3 response turns load-more off without advancing.
            if (page >= entity.getLast_page()) {
                binding.refreshLayout.setEnableLoadMore(false);
            } else {
                binding.refreshLayout.setEnableLoadMore(true);
                page++;
            }
        }
    }
    
    private void initRecyclerView() {
        adapter = new EvaluateAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }
    
    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }
    
    private void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes showEntity replace the list and finish the refresh spinner instead
        // of appending.
        page = 1;
        Map<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("type", type);
        params.put("page", page);
        viewModel.submitEvaluate(params);
    }
    
    /**
     * Uses page as already advanced by the previous response, so no increment is needed here.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("type", type);
        params.put("page", page);
        viewModel.submitEvaluate(params);
    }
    
    private void initTypeTags(List<String> tags) {
        typeAdapter = new EvaluateTypeAdapter(tags);
        binding.tagFlowLayout.setAdapter(typeAdapter);
        // Tag clicks trigger a refresh rather than a direct request, so the list restarts from
        // page 1 with the new type.
        binding.tagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagSelected(view, position, parent));
        
        // Select the first tag by default.
        typeAdapter.setSelectedList(0);
    }
    
    private boolean onTagSelected(View view, int position, FlowLayout parent) {
        switch (position) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
        }
        // autoRefresh shows the refresh header and runs the refresh listener, which calls
        // onRefresh and resets page.
        binding.refreshLayout.autoRefresh();
        return true;
    }
    
    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
        
        // Stops whichever spinner matches the current page, ending the refresh or load-more
        // animation once the request finishes.
        if (page == 1) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }
    
    @Override
    public void onRequestError(Throwable t) {
        super.onRequestError(t);
        
        // The full-screen error view is shown only for a retryable error on the first page. Other
        // failures leave the current content visible.
        binding.stateLayout.showContent();
        
        if (ErrorHandler.isRetryable(t) && page == 1) {
            showNetError(binding.stateLayout, (i, view) -> onRetry(i, view));
        }
    }
    
    private void onRetry(int retryCount, View errorView) {
        binding.refreshLayout.autoRefresh();
    }
    
    
    /**
     * Tag adapter for the filter bar. tags refers to the same list given to the superclass, so
     * edits to it change what the tags display after notifyDataChanged.
     */
    private class EvaluateTypeAdapter extends TagAdapter<String> {
        private List<String> tags;
        
        public EvaluateTypeAdapter(List<String> datas) {
            super(datas);
            tags = datas;
        }
        
        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // Each tag is a TextView inflated from item_evaluate_type without attaching it to the
            // parent, since the flow layout adds the returned view itself.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_evaluate_type,
                    parent, false);
            tv.setText(s);
            return tv;
        }
        
        /**
         * Re-sets the tag at position to its current text, which only forces a redraw.
         */
        public void refreshItem(int position) {
            setTag(position, tags.get(position));
            notifyDataChanged();
        }
        
        // Replaces the text of a tag and redraws the tags.
        public void setTag(int position, String newTag) {
            tags.set(position, newTag);
            notifyDataChanged();
        }
    }
}
