/*
 * Shows products in a vertical RecyclerView: initData builds a ShopProductAdapter, attaches it
 * with a linear layout manager and registers this fragment as both the adapter's item click
 * listener and its product click listener.
 */
package cn.telmedex.user.ui.view.shop.assemble;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.FragmentShopAssembleBinding;
import cn.telmedex.user.listener.OnItemClickListener;
import cn.telmedex.user.ui.adapter.shop.product.ShopProductAdapter;
import cn.telmedex.user.ui.base.BaseFragment;

public class ShopAssembleFragment extends BaseFragment implements OnItemClickListener,
        ShopProductAdapter.ProductClickListener {

    private FragmentShopAssembleBinding binding;
    private ShopProductAdapter adapter;

    @Override
    protected int attachLayoutId() {
        return R.layout.fragment_shop_assemble;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // initAdapter reads recyclerView from this field, so the field is null until this method
        // has run.
        this.binding = (FragmentShopAssembleBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initAdapter();
    }

    private void initAdapter() {
        adapter = new ShopProductAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        // Both listeners point to this fragment, so taps on a row and taps on its product part
        // each arrive in one of the two handlers below.
        adapter.setItemClickListener(this);
        adapter.setProductClickListener(this);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onProductClick(View view, int position) {

    }
}
