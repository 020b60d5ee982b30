/*
 * Shows the products of one shop activity in a two-column grid inside a parent ShopFragment.
 * setActivityArgs stores the activity id and tab index, initView reports the tab to the parent,
 * and initData starts loading the specials through ShopHomeViewModel, whose LiveData map feeds
 * showSpecials. A tap on either clickable part of a cell opens the product detail screen with the
 * product id and this activity id.
 */
package cn.telmedex.user.ui.view.shop.category;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentShopSpecialBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.shop.ShopSpecialAdapter;
import cn.telmedex.user.ui.base.BaseFragment;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;
import cn.telmedex.user.ui.view.shop.ShopFragment;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.viewmodel.shop.home.ShopHomeViewModel;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.GridDividerDecoration;

import java.util.List;
import java.util.Map;

public class ShopSpecialFragment extends BaseFragment implements OnItemClickListener, ShopSpecialAdapter.ShopSpecialListener {

    private FragmentShopSpecialBinding binding;
    private ShopHomeViewModel viewModel;
    private ShopSpecialAdapter adapter;
    /**
     * Set only by setActivityArgs; if that is not called before initData, the load request and the
     * detail extras use the default 0.
     */
    private long activityId;
    private int tabIndex;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_shop_special;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (FragmentShopSpecialBinding) binding;
        // getParentFragment returns null when this fragment is not nested, and the cast assumes
        // any parent is a ShopFragment.
        ShopFragment fragment = (ShopFragment) getParentFragment();
        if (fragment != null) {
            fragment.onTabClick(this.binding.getRoot(), tabIndex);
        }
    }

    public void setActivityArgs(long activityId, int tabIndex) {
        this.activityId = activityId;
        this.tabIndex = tabIndex;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initAdapter();
        viewModel = initViewModel(ShopHomeViewModel.class);
        viewModel.loadSpecialEntities(activityId);
        // The observer is registered after the load starts; LiveData hands its latest value to a
        // newly active observer, so a result that is already set still gets shown.
        viewModel.getLiveData().observe(this, maps -> showSpecials(maps));
    }

    /**
     * A null map is ignored and leaves the state layout as it was. A missing or empty
     * "specialEntities" list takes the showEmpty() path.
     */
    private void showSpecials(Map maps) {
        if (maps != null) {
            // The map is raw, so this cast is unchecked and the value is assumed to hold
            // ShopSpecialEntity items.
            List<ShopSpecialEntity> entities = (List<ShopSpecialEntity>) maps.get("specialEntities");
            if (entities != null && entities.size() > 0) {
                binding.stateLayout.showContent();
                adapter.initDatas(entities);
                adapter.notifyDataSetChanged();
            } else {
                binding.stateLayout.showEmpty();
            }
        }
    }

    private void initAdapter() {
        adapter = new ShopSpecialAdapter();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        // Nested scrolling is turned off so the grid does not scroll on its own and the enclosing
        // scrolling parent moves it instead.
        binding.recyclerView.setNestedScrollingEnabled(false);
        // Each added decoration inserts its spacing again, so this check keeps a single 10dp
        // background-colored divider if initAdapter runs again on the same RecyclerView.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            GridDividerDecoration decoration = new GridDividerDecoration(
                    DensityUtil.dp2px(getContext(), 10), ContextCompat.getColor(getContext(), R.color.background));
            binding.recyclerView.addItemDecoration(decoration);
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
        adapter.setShopListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(getActivity(), ShopProductDetailActivity.class);
        intent.putExtra("id", adapter.getData(position).getId());
        intent.putExtra("activityId", activityId);
        startActivity(intent);
    }

    @Override
    public void onItemClick2(View view, int position) {
        Intent intent = new Intent(getActivity(), ShopProductDetailActivity.class);
        intent.putExtra("id", adapter.getData(position).getId());
        intent.putExtra("activityId", activityId);
        startActivity(intent);
    }

    @Override
    public void onRequestComplete() {
        super.onRequestComplete();
    }

    @Override
    public void onRequestError(Throwable error) {
        super.onRequestError(error);
        // After the base error handling, the state layout switches to the content view, whatever
        // state it was showing before.
        binding.stateLayout.showContent();
    }
}
