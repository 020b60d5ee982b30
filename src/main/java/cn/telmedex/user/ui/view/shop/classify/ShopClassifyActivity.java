/*
 * Runs a two-pane category browser: a menu list of top categories and a content list of
 * subcategories, both filled from one ShopClassifyViewModel LiveData map. loadMenu fills the menu
 * and then starts loadContent for the first entry, and a tap on a menu entry starts loadContent
 * for that entry. Each map that arrives is checked for both a "menu" key and a "content" key, so
 * one delivery can update either pane or both. Tapping a subcategory opens ShopProductActivity
 * with its name and id.
 */
package cn.telmedex.user.ui.view.shop.classify;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityShopClassifyBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.classify.menu.ClassifyMenuAdapter;
import cn.telmedex.user.ui.adapter.shop.classify.content.ClassifyContentAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;
import cn.telmedex.user.ui.view.shop.classify.product.ShopProductActivity;
import cn.telmedex.user.ui.viewmodel.shop.classify.ShopClassifyViewModel;

import java.util.List;
import java.util.Map;

public class ShopClassifyActivity extends BaseActivity implements OnItemClickListener,
        ClassifyContentAdapter.CategoryClickListener {

    private ActivityShopClassifyBinding binding;
    private ClassifyMenuAdapter menuAdapter;
    private ClassifyContentAdapter contentAdapter;
    private ShopClassifyViewModel viewModel;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_shop_classify;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityShopClassifyBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.layoutToolbar.toolbar, "商品分类");
        initMenuList();
        initContentList();
        viewModel = initViewModel(ShopClassifyViewModel.class);
        viewModel.loadMenu();
        viewModel.getLiveData().observe(this, maps -> showClassifyData(maps));

    }

    private void showClassifyData(Map maps) {
        // The instanceof test also rejects null and guards the unchecked cast, so a map without a
        // List under "menu" leaves the menu untouched.
        if (maps != null && maps.get("menu") != null && maps.get("menu") instanceof List) {
            List<ClassifyMenuEntity> menuEntities = (List<ClassifyMenuEntity>) maps.get("menu");
            menuAdapter.initDatas(menuEntities);
            menuAdapter.notifyDataSetChanged();
            if (menuEntities.size() > 0) {
                binding.rvMenu.setVisibility(View.VISIBLE);
                binding.slClassify.showContent();
                // The first menu entry's content loads automatically; with menu [A, B] this
                // requests content for A's id, and the result comes back through the same observer
                // under "content".
                viewModel.loadContent(menuEntities.get(0).getId());
            } else {
                binding.slClassify.showEmpty();
            }
        }
        if (maps != null && maps.get("content") != null && maps.get("content") instanceof List) {
            // Content is shown first and then switched to the empty view if the list has no items;
            // an empty list leaves the adapter's earlier items in place.
            binding.slClassify.showContent();
            List<ClassifyContentEntity> contentEntities = (List<ClassifyContentEntity>) maps.get("content");
            if (contentEntities.size() > 0) {
                contentAdapter.initDatas(contentEntities);
                contentAdapter.notifyDataSetChanged();
            } else {
                binding.slClassify.showEmpty();
            }
        }
    }

    private void initMenuList() {
        menuAdapter = new ClassifyMenuAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvMenu.setLayoutManager(manager);
        binding.rvMenu.setAdapter(menuAdapter);
        menuAdapter.setOnItemClickListener(this);
    }

    private void initContentList() {
        contentAdapter = new ClassifyContentAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvProduct.setLayoutManager(manager);
        binding.rvProduct.setAdapter(contentAdapter);
        contentAdapter.setCategoryClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        //点击menu item
        binding.slClassify.showLoading();
        viewModel.loadContent(menuAdapter.getData(position).getId());
    }

    @Override
    public void onCategoryClick(View view, ClassifyContentEntity.Data item) {
        Intent intent = new Intent(this, ShopProductActivity.class);
        // ShopProductActivity reads these extras as its toolbar title and its category id.
        intent.putExtra("title", item.getName());
        intent.putExtra("id", item.getId());
        startActivity(intent);
    }

    @Override
    public void onRequestComplete() {

    }
}
