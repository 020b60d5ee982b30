/*
 * Runs the shopping cart screen: it lists cart items, tracks which are checked and their total,
 * and sends deletes, quantity changes, moves to the collection and checkout for the checked items.
 * ShopCartViewModel returns every result as one Map through LiveData. handleResult picks the
 * update by the keys present, so a single map can trigger several updates. A quantity change
 * stores its position and amount in fields that are read only when the matching "changeNum" result
 * comes back. The activity registers with EventBus in initData and unregisters in onDestroy, so an
 * order submitted elsewhere can remove the checked items here.
 */
package cn.telmedex.user.ui.view.shop.product.cart;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopCartActivityBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.adapter.list.cart.ShopCartAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;
import cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity;
import cn.telmedex.user.ui.view.shop.product.order.FirmOrderActivity;
import cn.telmedex.user.ui.viewmodel.shop.cart.ShopCartViewModel;
import cn.telmedex.user.util.DensityUtil;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.widget.StateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCartActivity extends BaseActivity implements ShopCartAdapter.CheckAllListener,
        ShopCartAdapter.QuantityChangeListener, StateLayout.OnGotoShoppingClickListener {

    private ShopCartActivityBinding binding;
    private ShopCartViewModel viewModel;
    private ShopCartAdapter adapter;
    /**
     * Bound to the layout; true while the cart is in manage mode.
     */
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * Bound through the layout's allSelected variable; true while the cart has no items.
     */
    public ObservableBoolean isEmpty = new ObservableBoolean(true);
    /**
     * Position and new quantity of the latest quantity change, kept until its "changeNum" result
     * arrives; a second change before that overwrites both.
     */
    private int selectedPosition;
    private int quantity = 1;


    @Override
    protected int attachLayoutId() {
        return R.layout.activity_shop_cart;
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        binding = (ShopCartActivityBinding) viewBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initToolbar(binding.toolbar.toolbar, "购物车");
        setToolbarRightMenuText("管理");
        setToolbarRightClickListener(this::onRightMenuClick);
        bindScrollListener();
        // Starts fully transparent; the toolbar fades in as the page scrolls.
        setToolbarAlpha(0);

        initRecyclerView();
        binding.setActivity(this);
        binding.setEditMode(editMode);
        binding.setAllSelected(isEmpty);
        binding.stateLayout.setOnGotoShoppingClickListener(this);

        viewModel = initViewModel(ShopCartViewModel.class);
        viewModel.loadCart();
        viewModel.getLiveData().observe(this, this::handleResult);
    }

    private void onRightMenuClick(View v) {
        toggleEditMode();
    }

    public void onEmptyAction() {

    }

    /**
     * Each key is checked on its own. "shopCartEntities" reloads the whole list.
     * "deleteItemsSuccess" removes the checked rows locally without a reload, so the checked set
     * must still match what was sent for deletion.
     */
    private void handleResult(Map map) {
        if (map != null) {
            if (map.get("shopCartEntities") != null && map.get("shopCartEntities") instanceof List) {
                List shopCartEntities = (List) map.get("shopCartEntities");
                adapter.initDatas(shopCartEntities);
                adapter.notifyDataSetChanged();
                if (shopCartEntities.size() > 0) {
                    isEmpty.set(false);
                    binding.stateLayout.showContent();
                    binding.checkoutText.setText("共" + shopCartEntities.size() + "件商品");
                } else {
                    isEmpty.set(true);
                    binding.stateLayout.showCartEmpty();
                }
            }
            if (map.get("deleteItemsSuccess") != null) {
                ToastUtils.showShort(this, "删除成功");
                adapter.removeCheckedItems();
                if (adapter.getDatas().size() <= 0) {
                    isEmpty.set(true);
                    binding.stateLayout.showCartEmpty();
                }
                binding.checkoutText.setText("共" + adapter.getDatas().size() + "件商品");
            }
            if (map.get("changeNum") != null) {
                adapter.changeQuantity(selectedPosition, quantity);
            }
            if (map.get("cartToCollection") != null) {
                ToastUtils.showShort(this, "移入收藏成功");
            }
        }
    }

    public void initRecyclerView() {
        adapter = new ShopCartAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.cartList.setLayoutManager(manager);
        binding.cartList.setNestedScrollingEnabled(false);
        binding.cartList.setAdapter(adapter);
        adapter.setCheckAllListener(this);
        adapter.setQuantityListener(this);
    }

    private void bindScrollListener() {
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(this::onScrollChanged);
    }

    // 随滚动距离渐变标题栏透明度
    private void onScrollChanged() {
        // Maps scroll distance to 0..255. If 150dp is 450px, a scrollY of 225 gives 225/449 ≈
        // 0.501 and alpha 127. Any scrollY of 449 or more is capped at 1, giving 255.
        float foldHeight = DensityUtil.dp2px(this, 150.0F);
        float alphaValue = binding.scrollView.getScrollY() / (foldHeight - 1f);
        int alpha = (int) (Math.min(1f, alphaValue) * 255);
        setToolbarAlpha(alpha);
    }

    /**
     * Clamps alpha to 0..255 and applies it to the toolbar background, title, navigation icon and
     * right menu text.
     */
    private void setToolbarAlpha(int alpha) {
        if (alpha >= 255) {
            alpha = 255;
        }
        if (alpha <= 0) {
            alpha = 0;
        }
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other users of the same drawable.
        binding.toolbar.rootLayout.getBackground().mutate().setAlpha(alpha);
        binding.toolbar.titleText.setTextColor(Color.argb(alpha, 255, 255, 255));
        binding.toolbar.toolbar.getNavigationIcon().mutate().setAlpha(alpha);
        binding.toolbar.toolbar.setAlpha(alpha);
        binding.toolbar.rightMenuText.setTextColor(Color.argb(alpha, 255, 255, 255));
    }

    public void toggleEditMode() {
        editMode.set(!editMode.get());
        if (editMode.get()) {
            setToolbarRightMenuText("完成");
            // The same label also goes to totalPriceText, so it matches the toolbar menu text in
            // each mode.
            binding.totalPriceText.setText("完成");
        } else {
            setToolbarRightMenuText("管理");
            binding.totalPriceText.setText("管理");
        }
    }

    public void onSelectAllClick(View view) {
        if (view instanceof CheckBox) {
            // The checkbox has already flipped when the click arrives, so its checked state is the
            // state the user asked for.
            boolean selected = ((CheckBox) view).isChecked();
            if (selected) {
                adapter.selectAll();
            } else {
                adapter.deselectAll();
            }
        }
    }

    public void goToOrder() {
        // Each checked cart item becomes a FirmOrderEntity, and the list is passed to the order
        // screen with a flag marking it as coming from the cart; with nothing checked, a toast is
        // shown instead.
        List<ShopCartEntity> checkedItems = adapter.getCheckedItems();
        if (checkedItems.size() > 0) {
            ArrayList<FirmOrderEntity> list = new ArrayList<>();
            for (ShopCartEntity entity : checkedItems) {
                list.add(new FirmOrderEntity(entity));
            }
            Intent intent = new Intent(this, FirmOrderActivity.class);
            intent.putExtra("firmOrderEntities", list);
            intent.putExtra("isFromShoppingCart", true);
            startActivity(intent);
        } else {
            ToastUtils.showShort(this, "请选择商品");
        }

    }

    public void showDeleteDialog() {
        new AlertDialog2.Builder(this)
                .setTitle("确认删除吗?")
                .setCancelText("我再看看")
                .setConfirmText("删除")
                .setOnConfirmClickListener(this::deleteSelected)
                .create().show();
    }

    /**
     * Called when the dialog's confirm button is clicked; sends the cart ids of the checked items.
     * The rows are removed only when the "deleteItemsSuccess" result arrives.
     */
    private void deleteSelected(View v) {
        List<ShopCartEntity> ids = adapter.getCheckedItems();
        if (ids != null && ids.size() > 0) {
            List<Long> objects = new ArrayList<>();
            for (ShopCartEntity id : ids) {
                objects.add(id.getCart_id());
            }
            viewModel.deleteCartItems(objects);
        } else {
            ToastUtils.showShort(this, "请选择商品");
        }
    }

    public void collectSelected() {
        List<ShopCartEntity> ids = adapter.getCheckedItems();
        // Sends the goods ids (not cart ids) of the checked items under the "goods" key.
        List<Long> goodIds = new ArrayList<>();
        for (ShopCartEntity id : ids) {
            goodIds.add(id.getGood_id());
        }
        Map<String, List<Long>> map = new HashMap<>();
        map.put("goods", goodIds);
        //调用api
        viewModel.moveCartToCollection(map);
    }

    @Override
    public void onAllCheckChanged(boolean allChecked, String amount) {
        binding.selectAllCheckBox.setChecked(allChecked);
        binding.cartCheckBox.setChecked(allChecked);
        binding.emptyText.setText("￥" + amount);
        binding.editText.setText("结算(" + adapter.getCheckedCount() + ")");
    }

    @Override
    public void onQuantityChanged(int position, int prevQuantity, int currentQuantity) {
        // Stored first so that handleResult can apply this quantity to this row once the server
        // confirms it.
        this.quantity = currentQuantity;
        this.selectedPosition = position;
        ShopCartEntity entity = (ShopCartEntity) adapter.getData(position);

        Map<String, Object> map = new HashMap<>();
        map.put("id", entity.getGood_id());
        // "num" is always 1 and "statu" carries the new quantity; "spec" is sent only when the
        // item has a non-empty spec.
        map.put("num", 1);
        map.put("statu", currentQuantity);
        if (!TextUtils.isEmpty(entity.getSpec())) {
            map.put("spec", entity.getSpec());
        }
        viewModel.changeCartNum(map);
    }

    @Override
    public void onGotoShoppingClick(View v, int state) {
        // Posts the position over EventBus and also passes it to MainActivity as an extra, then
        // closes the cart.
        Map<String, Integer> map = new HashMap<>();
        map.put("mainPosition", 2);
        EventBus.getDefault().post(map);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("mainPosition", 2);
        startActivity(intent);
        finish();
    }

    /**
     * Runs on the main thread, so it can change the adapter and views directly; any other message
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        if ("cartSubmitOrderSuccess".equals(msg)) {
            adapter.removeCheckedItems();
            if (adapter.getDatas().size() <= 0) {
                isEmpty.set(true);
                binding.stateLayout.showCartEmpty();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked first because unregistering an object that is not registered is not a clean
        // no-op in EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
