/*
 * Lets the user pick one value per specification group and a quantity, then add to cart or buy.
 * Each value tap updates selectedIds, which is indexed by group and holds the chosen value id or
 * -1. The ids are joined with "-" into a key that looks up an entry in productDetail.getLists()
 * giving buy price and inventory. That key sets the shown total and the quantity cap, and decides
 * whether add-to-cart or buy goes ahead. Listeners receive the key; dismissal and buy also report
 * the selection, which restoreSelection can later apply to a new dialog.
 */
package cn.telmedex.user.dialog.specification;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShopProductSpecificationsBinding;
import cn.telmedex.user.dialog.base.BaseDialog;
import cn.telmedex.user.ui.adapter.shop.detail.specifications.SpecificationsAdapter;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;
import cn.telmedex.user.util.DecimalMath;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品规格属性弹框
 */

public class ProductSpecificationDialog extends BaseDialog {
    /**
     * Used for toasts and the list's layout manager.
     */
    private Context context5;

    private ProductDetailEntity productDetail;

    private ShopProductSpecificationsBinding binding;

    /**
     * Left null for products whose spec list is null; dismiss and onBuyClick check the list before
     * using it.
     */
    private SpecificationsAdapter specAdapter;

    //购买数量
    private ObservableInt count = new ObservableInt(1);
    /**
     * These observables are bound to the layout in onViewReady, so set() refreshes the view; price
     * holds the shown total, which is the unit price times count once a combination matches.
     */
    private ObservableInt visibility = new ObservableInt(View.VISIBLE);
    private ObservableField<String> price = new ObservableField<>("0.00");

    //库存数量,上限
    private int inventory = Integer.MAX_VALUE;
    /**
     * Unit price of the matched combination; while empty, quantity changes leave the shown price
     * as it is.
     */
    private String buyPrice = "";
    /**
     * Index is the group position and value is the chosen value id, with -1 for a group that has
     * no choice.
     */
    private List<Long> selectedIds = new ArrayList<>();
    //选中规格组合的Key
    private String selectedKey = "";

    public ProductSpecificationDialog(Context context, ProductDetailEntity productDetail) {
        super(context, R.style.PavedDialogTheme);
        context5 = context;
        this.productDetail = productDetail;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_shop_product_specifications, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setFullScreen();
        // The default price is shown until a full combination matches.
        price.set(productDetail.getDefault_price());
        binding.setSpecificationsViewModel(this);
        binding.setProduct(productDetail);
        binding.setSelectedSpecIndex(count);
        binding.setStockCount(visibility);
        binding.setSelectedSpecText(price);
        initSpecList();
    }

    private void initSpecList() {
        // A product without a spec list takes its quantity cap from the "default" entry of the
        // lists map.
        if (productDetail == null || productDetail.getList() == null) {
            //没有规格属性的商品
            if (productDetail != null) {
                Map<String, String> mapValue = productDetail.getLists().get("default");
                inventory = NumberUtils.toInt(mapValue.get("inventory"));
            }
            return;
        }
        specAdapter = new SpecificationsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context5);
        binding.specificationList.setLayoutManager(layoutManager);
        specAdapter.initDatas(productDetail.getList());
        binding.specificationList.setAdapter(specAdapter);
        // Every value tap in the adapter is routed to onSpecSelected.
        specAdapter.setItemValueClickListener((detail, s, headerPosition, valuePosition, selected)
                -> onSpecSelected(detail, s, headerPosition, valuePosition, selected));
    }

    /**
     * 商品规格属性选中事件
     * @param detail
     * @param s
     * @param headerPosition
     * @param valuePosition
     * @param selected
     */
    private void onSpecSelected(View detail, String s, int headerPosition, long valuePosition, boolean selected) {
        if (selected) {
            // A slot that already exists for this group is simply overwritten.
            if (selectedIds.size() > headerPosition) {
                selectedIds.set(headerPosition, valuePosition);
            } else {
                //空缺的位置补上-1
                for (int i = 0; i <= headerPosition; i++) {
                    if (i >= selectedIds.size()) {
                        selectedIds.add(i, -1L);
                    }
                }
                selectedIds.set(headerPosition, valuePosition);
            }
        } else {
            // Deselecting clears the group's slot back to -1 instead of removing it, so later
            // indexes keep their positions.
            selectedIds.set(headerPosition, -1L);
        }
        selectedKey = buildSelectedKey(selectedIds);
        // On a match, the total is buy_price times the current count; otherwise the default price
        // returns and the cap is lifted to Integer.MAX_VALUE.
        if (productDetail.getLists().get(selectedKey) != null) {
            buyPrice = productDetail.getLists().get(selectedKey).get("buy_price");
            inventory = NumberUtils.toInt(productDetail.getLists().get(selectedKey).get("inventory"));
            String priceDouble = DecimalMath.multiplyToString(buyPrice, count.get());
            price.set(priceDouble);
        } else {
            buyPrice = "";
            price.set(productDetail.getDefault_price());
            inventory = Integer.MAX_VALUE;
        }
    }

    /**
     * 参数组合规格Key
     * @param selectedIds
     * @return
     */
    private String buildSelectedKey(List<Long> selectedIds) {
        if (selectedIds == null) return "";
        String key = "";
        // Each id is prefixed with "-"; for example, [3, 7] first gives "-3-7".
        for (long id : selectedIds) key += "-" + id;
        // Only the first dash is stripped, so [3, 7] gives "3-7", [3, -1] gives "3--1", and an
        // empty list gives "".
        if (key.startsWith("-")) key = key.substring(1);
        return key;
    }

    //关闭弹框
    public void onCloseClick() {
        dismiss();
    }

    //点击取消
    public void onCancelClick() {
        dismiss();
    }

    //减少数量
    public void decreaseCount() {
        // Quantity never drops below 1.
        if (count.get() <= 1) {
            ToastUtils.showShort(context5, "亲,不能再减少了");
            return;
        }
        int countt = count.get();
        count.set(--countt);
        if (!TextUtils.isEmpty(buyPrice)) {
            String price3 = DecimalMath.multiplyToString(buyPrice, count.get());
            price.set(price3);
        }
    }

    //增加数量
    public void increaseCount() {
        // Any product with a non-empty code is held at its current quantity.
        if (!TextUtils.isEmpty(productDetail.getCode())) {
            ToastUtils.showShort(context5, "0元商品只能购买一个");
            return;
        }
        int countt = count.get();
        // Capped by the matched inventory, or effectively uncapped at Integer.MAX_VALUE when no
        // combination matches.
        if (countt >= inventory) {
            ToastUtils.showShort(context5, "亲,商品库存不足");
            return;
        }
        count.set(++countt);
        // The total is recomputed only when a combination has matched.
        if (!TextUtils.isEmpty(buyPrice)) {
            String price2 = DecimalMath.multiplyToString(buyPrice, count.get());
            price.set(price2);
        }
    }

    private OnAddToCartListener addToCartListener;

    //决定按钮添加到购物车
    public void onAddToCartClick() {
        // Rebuilt so the key reflects the latest selection, even if no tap happened since a
        // restore.
        selectedKey = buildSelectedKey(selectedIds);
        // Without spec groups the listener is called with whatever key the ids give, which is ""
        // when nothing was selected.
        if (productDetail.getList() == null || productDetail.getList().size() == 0) {
            if (addToCartListener != null) {
                addToCartListener.onAddShopCardClick(selectedKey);
            }
        } else {
            // With spec groups, the key must match an entry in the lists map; otherwise a toast is
            // shown and the dialog stays open.
            if (!TextUtils.isEmpty(selectedKey) && productDetail.getLists().get(selectedKey) != null) {
                if (addToCartListener != null) {
                    addToCartListener.onAddShopCardClick(selectedKey);
                }
            } else {
                ToastUtils.showShort(context5, "请选择商品属性");
                return;
            }
        }
        // Goes through the overridden dismiss, so the dismiss listener also hears about this
        // close.
        dismiss();
    }

    private OnDismissListener dismissListener;
    private OnBuyClickListener buyListener;

    //购买按钮
    public void onBuyClick() {
        // Unlike add-to-cart, buy reports the selection and calls the buy listener without closing
        // the dialog, and it uses the key stored by the last selection or restore.
        if (productDetail.getList() == null || productDetail.getList().size() == 0) {
            if (dismissListener != null) {
                dismissListener.onDismiss(null, selectedIds, count.get());
            }
            if (buyListener != null) {
                buyListener.onBuyClick(selectedKey);
            }
        } else {
            if (!TextUtils.isEmpty(selectedKey) && productDetail.getLists().get(selectedKey) != null) {
                if (dismissListener != null) {
                    dismissListener.onDismiss(specAdapter.getSelectedValues(), selectedIds, count.get());
                }
                if (buyListener != null) {
                    buyListener.onBuyClick(selectedKey);
                }
            } else {
                ToastUtils.showShort(context5, "请选择商品属性");
                return;
            }
        }
    }

    /**
     * 还原上次选择的状态
     * @param selectedValues
     * @param selectedIds
     * @param count
     */
    public void restoreSelection(Map<Integer, Integer> selectedValues, List<Long> selectedIds, int count) {
        // The caller's list is taken over directly and later taps modify it; when selectedValues
        // is non-null, specAdapter must already exist, so this runs after the dialog has been
        // shown.
        this.selectedIds = selectedIds;
        if (selectedValues != null) {
            specAdapter.setSelectedValues(selectedValues);
        }
        this.count.set(count);
        selectedKey = buildSelectedKey(this.selectedIds);
        // Repeats the price and inventory lookup from onSpecSelected, so a restored selection
        // shows the same total and cap.
        if (productDetail.getLists().get(selectedKey) != null) {
            buyPrice = productDetail.getLists().get(selectedKey).get("buy_price");
            inventory = NumberUtils.toInt(productDetail.getLists().get(selectedKey).get("inventory"));
            String priceDouble = DecimalMath.multiplyToString(buyPrice, this.count.get());
            price.set(priceDouble);
        } else {
            buyPrice = "";
            price.set(productDetail.getDefault_price());
            inventory = Integer.MAX_VALUE;
        }
    }

    public void setCount(int count) {
        // Sets the quantity without recomputing the shown price.
        this.count.set(count);
    }

    public void setVisible(boolean visble) {
        if (visble) {
            // Drives the observable bound to the layout in onViewReady; false uses GONE, which
            // also removes the view's space.
            visibility.set(View.VISIBLE);
        } else {
            visibility.set(View.GONE);
        }
    }

    /**
     * 设置加入购物车的监听
     * @param listener
     */
    public void setAddToCartListener(OnAddToCartListener listener) {
        addToCartListener = listener;
    }

    /**
     * 设置购买按钮的监听
     * @param listener
     */
    public void setBuyListener(OnBuyClickListener listener) {
        this.buyListener = listener;
    }

    /**
     * 关闭弹框监听事件
     * @param listener
     */
    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void dismiss() {
        // Every dismissal reports the current selection and count, including close, cancel and
        // add-to-cart.
        if (dismissListener != null) {
            // Mirrors onBuyClick. specAdapter is absent for products without specs, so null is
            // passed.
            if (productDetail.getList() == null || productDetail.getList().size() == 0) {
                dismissListener.onDismiss(null, selectedIds, count.get());
            } else {
                dismissListener.onDismiss(specAdapter.getSelectedValues(), selectedIds, count.get());
            }
        }
        super.dismiss();
    }

    /**
     * 加入购物车监听
     */
    public interface OnAddToCartListener {
        /**
         * Receives the joined combination key, such as "3-7".
         */
        void onAddShopCardClick(String selectedKey);
    }

    /**
     * 购买按钮的监听
     */
    public interface OnBuyClickListener {
        /**
         * Receives the key stored by the last selection or restore.
         */
        void onBuyClick(String selectedKey);
    }

    /**
     * 关闭弹框监听事件
     */
    public interface OnDismissListener {
        /**
         * selectedValues comes from the adapter and is null for products without a spec list; all
         * three values can be passed back to restoreSelection.
         */
        void onDismiss(Map<Integer, Integer> selectedValues, List<Long> selectedIds, int count);
    }
}
