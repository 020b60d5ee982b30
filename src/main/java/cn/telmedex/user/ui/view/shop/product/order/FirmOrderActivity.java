/*
 * Runs the order confirmation and payment screen for goods passed in through the intent. Items
 * from the intent fill the adapter and set the initial total. The view model then loads an
 * address, and each address, whether from that load or from an EventBus event, triggers a postage
 * request; the returned per-item postage updates the adapter and the total. Every view-model
 * result arrives as a map in handleResult, keyed by addressEntity, postage, payResultEntity or
 * payPasswordError. Paying builds a request from the adapter items, the selected payment method
 * and the address. A pay result sets paid, which makes either back path open the order list before
 * closing.
 */
package cn.telmedex.user.ui.view.shop.product.order;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityFirmOrderBinding;
import cn.telmedex.user.dialog.AlertDialog2;
import cn.telmedex.user.dialog.PasswordDialog;
import cn.telmedex.user.ui.adapter.shop.order.product.FirmOrderAdapter;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PostageEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPayOrderEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPostageBody;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.mine.setting.address.AddressActivity;
import cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity;
import cn.telmedex.user.ui.view.pay.PaySuccessActivity;
import cn.telmedex.user.ui.viewmodel.shop.product.order.FirmOrderViewModel;
import cn.telmedex.user.util.ActivityStack;
import cn.telmedex.user.util.PayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FirmOrderActivity extends BaseActivity implements FirmOrderAdapter.TotalChangeListener {
    
    private ActivityFirmOrderBinding binding;
    private FirmOrderViewModel viewModel;
    private FirmOrderAdapter adapter;
    // 10 = WeChat, 20 = Alipay, 30 = mibi balance
    private ObservableInt payType = new ObservableInt(10);
    private PasswordDialog payPopup;
    /**
     * Set from the password dialog and sent only when paying with mibi.
     */
    private String payPassword;
    /**
     * Bound to the layout, and true once an address has been received.
     */
    private ObservableBoolean hasAddress = new ObservableBoolean(false);
    private ObservableField<String> totalPrice = new ObservableField<>("0.00");
    /**
     * Set as soon as a pay result arrives, before any external payment step runs. Both back
     * handlers then open the order list.
     */
    private boolean paid = false;
    
    /**
     * Read from the intent extra type, defaulting to 16. Type 48 selects the alternate postage
     * request, and both 32 and 48 add activity ids to the pay request.
     */
    private int orderType;
    private boolean fromCart = false;
    /**
     * Items as passed in the intent. Postage requests are built from this list, while the pay
     * request uses the adapter's items.
     */
    private List<FirmOrderEntity> orderEntities;
    
    
    @Override
    protected int attachLayoutId() {
        return R.layout.activity_firm_order;
    }
    
    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityFirmOrderBinding) binding;
    }
    
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered with EventBus here and unregistered in onDestroy, so address events posted
        // elsewhere reach onEvent while this screen exists.
        ActivityStack.getInstance().push(this);
        EventBus.getDefault().register(this);
        
        initToolbar(binding.toolbar.toolbar, "确认订单");
        orderType = getIntent().getIntExtra("type", 16);
        
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        
        initRecycler();

        viewModel = initViewModel(FirmOrderViewModel.class);
        binding.setActivity(this);
        binding.setQuantity(payType);
        binding.setSelected(hasAddress);
        binding.setNote(totalPrice);
        
        orderEntities = getIntent().getParcelableArrayListExtra("firmOrderEntities");
        fromCart = getIntent().getBooleanExtra("isFromShoppingCart", false);
        // The total is computed right after the items are loaded, so a price shows before postage
        // is known.
        adapter.initDatas(orderEntities);
        adapter.notifyDataSetChanged();
        totalPrice.set(adapter.calculateTotal());
        viewModel.loadAddress();
        viewModel.getLiveData().observe(this, map -> handleResult(map));
    }
    
    private void onBackClick(View view) {
        if (paid) {
            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
        finish();
    }
    
    
    @SuppressWarnings("unchecked")
    private void handleResult(Map<String, Object> map) {
        if (map != null) {
            // A present value that is not an AddressEntity means no address, which clears
            // hasAddress and skips the postage request.
            if (map.get("addressEntity") != null) {
                if (map.get("addressEntity") instanceof AddressEntity) {
                    hasAddress.set(true);
                    AddressEntity addressEntity = (AddressEntity) map.get("addressEntity");
                    binding.setAddress(addressEntity);
                    requestPostage(addressEntity.getId());
                    
                } else {
                    hasAddress.set(false);
                }
            }
            
            if (map.get("postage") != null) {
                // Each postage row is matched to its item by building a probe entity holding only
                // the goods id and asking the adapter for its index, so the match depends on how
                // FirmOrderEntity compares that id.
                List<PostageEntity> entities = (List<PostageEntity>) map.get("postage");
                for (int i = 0; i < entities.size(); i++) {
                    FirmOrderEntity orderEntity = new FirmOrderEntity();
                    orderEntity.setGood_id(entities.get(i).getGoods_id());
                    int index = adapter.indexOf(orderEntity);
                    ((FirmOrderEntity)adapter.getData(index)).setPostage(entities.get(i).getPostage());
                }
                totalPrice.set(adapter.calculateTotal());
            }
            
            if (map.get("payResultEntity") != null) {
                // Cart checkouts post cartSubmitOrderSuccess over EventBus. paid is set regardless
                // of which payment branch follows.
                if (fromCart) {
                    EventBus.getDefault().post("cartSubmitOrderSuccess");
                }
                paid = true;
                PayResultEntity result = (PayResultEntity) map.get("payResultEntity");
                // wx and alipay hand the server's payment data to PayHelper and keep this screen
                // open. mibi needs no external step here: it opens the success screen directly and
                // closes this one. Other pay_type values do nothing beyond setting paid.
                switch (result.getPay_type()) {
                    case "wx":
                        if (result.getWechat() != null) {
                            new PayHelper(this, 110).payWechat(result.getWechat());
                        }
                        break;
                    case "alipay":
                        if (!TextUtils.isEmpty(result.getAlipay())) {
                            String orderInfo = result.getAlipay();
                            new PayHelper(this, 110).payAlipay(orderInfo);
                        }
                        break;
                    case "mibi":
                        Intent intent = new Intent(this, PaySuccessActivity.class);
                        intent.putExtra("payFrom", 110);
                        startActivity(intent);
                        finish();
                        break;
                }
            }
            
            if (map.get("payPasswordError") != null) {
                // Clears the entered digits so that choosing to retype starts from an empty field.
                // The confirm button leads to the pay-password editor.
                if (payPopup != null) {
                    payPopup.clearPassword();
                }
                new AlertDialog2.Builder(this)
                               .setTitle("支付密码不正确")
                               .setConfirmText("忘记密码")
                               .setCancelText("重新输入")
                               .setOnConfirmClickListener(view -> openEditPassword(view))
                               .create()
                               .show();
            }
        }
    }
    
    private void openEditPassword(View view) {
        Intent intent = new Intent(this, EditPayPasswordActivity.class);
        startActivity(intent);
    }
    
    private void initRecycler() {
        adapter = new FirmOrderAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        adapter.setTotalChangeListener(this);
    }
    
    private void requestPostage(long addressId) {
        // Skipped when the intent carried no items. The body pairs the address id with every
        // item's goods id and quantity.
        if (orderEntities != null) {
            RequestPostageBody body = new RequestPostageBody();
            body.setId(addressId);
            List<RequestPostageBody.Goods> goodsList = new ArrayList<>();
            for (FirmOrderEntity entity : orderEntities) {
                RequestPostageBody.Goods goods = body.new Goods();
                goods.setId(entity.getGood_id());
                goods.setNum(entity.getNum());
                goodsList.add(goods);
            }
            body.setGoods(goodsList);
            // Order type 48 uses loadPostageAlt, and every other type uses loadPostage.
            if (orderType == 48) {
                viewModel.loadPostageAlt(body);
            } else {
                viewModel.loadPostage(body);
            }
        }
    }
    
    public void onAddAddressClick() {
        openAddressList();
    }
    
    private void openAddressList() {
        Intent intent = new Intent(this, AddressActivity.class);
        startActivity(intent);
    }
    
    public void selectWechatPay() {
        payType.set(10);
    }
    
    public void selectAlipay() {
        payType.set(20);
    }
    
    public void selectMibiPay() {
        payType.set(30);
    }
    
    /**
     * Checks run in order. An address must be set first. For mibi, a pay password must also exist
     * before the password dialog opens. WeChat and Alipay submit immediately.
     */
    public void onPayClick() {
        if (binding.getAddress() == null) {
            new AlertDialog2.Builder(this)
                           .setTitle("你还没有收货地址哦，赶快去设置一个吧～")
                           .setConfirmText("去设置")
                           .setOnConfirmClickListener(view -> onSetAddressClick(view))
                           .create()
                           .show();
        } else {
            if (payType.get() == 30) {
                UserEntity user = UserEntity.getUserEntity();
                // A null user skips this prompt and goes straight to the password dialog.
                if (user != null && user.getPay_pass() == 0) { // 0 means you didn't set password.
                    new AlertDialog2.Builder(this)
                                   .setTitle("你没有设置支付密码，是否前往设置")
                                   .setConfirmText("去设置")
                                   .setCancelText("取消")
                                   .setOnConfirmClickListener(view -> onSetPasswordClick(view))
                                   .create()
                                   .show();
                } else {
                    // The dialog shows the current total and calls onPasswordEntered once input is
                    // done, which stores the password and submits.
                    payPopup = new PasswordDialog(this, totalPrice.get());
                    payPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
                    payPopup.setOnInputDoneListener(password -> onPasswordEntered(password));
                }
            } else {
                submitOrder();
            }
        }
    }
    
    private void onSetAddressClick(View view) {
        openAddressList();
    }
    
    private void onSetPasswordClick(View view) {
        Intent intent = new Intent(this, EditPayPasswordActivity.class);
        startActivity(intent);
    }
    
    private void onPasswordEntered(String password) {
        this.payPassword = password;
        submitOrder();
    }
    
    private void submitOrder() {
        RequestPayOrderEntity orderEntity = new RequestPayOrderEntity();
        orderEntity.setType("app");
        // Maps the stored code to the server's pay_type string. Only mibi adds the password.
        switch (payType.get()) {
            case 10:
                orderEntity.setPay_type("wx");
                break;
            case 20:
                orderEntity.setPay_type("alipay");
                break;
            case 30:
                orderEntity.setPay_type("mibi");
                orderEntity.setPay_pass(payPassword);
                break;
        }
        // binding.getAddress() is non-null here because onPayClick returns early when no address
        // is set.
        orderEntity.setAddress_id("" + binding.getAddress().getId());

        // For order types 32 and 48 the activity ids are taken from the first item alone and
        // applied to the whole order.
        if (orderType == 32 || orderType == 48) {
            orderEntity.setActivity_id(adapter.getData(0).getActivity_id());
            orderEntity.setActivity_son_id("" + adapter.getData(0).getActivity_son_id());
        }

        List<RequestPayOrderEntity.Goods> goodsList = new ArrayList<>();
        // Goods come from the adapter, so the remarks and the postage written by handleResult
        // travel with each item.
        for (FirmOrderEntity entity : adapter.getDatas()) {
            RequestPayOrderEntity.Goods goods = orderEntity.new Goods();
            goods.setId(entity.getGood_id());
            goods.setNum(entity.getNum());
            goods.setSpec(entity.getSpec());
            goods.setRemark(entity.getRemarks());
            goods.setPostage(entity.getPostage());
            goodsList.add(goods);
        }
        orderEntity.setGoods(goodsList);
        viewModel.pay(orderEntity);
    }
    
    @Override
    public void onTotalChanged(String total) {
        totalPrice.set(adapter.calculateTotal());
    }
    
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String, AddressEntity> map) {
        if (map != null && map.get("address") != null) {
            hasAddress.set(true);
            binding.setAddress(map.get("address"));
            requestPostage(map.get("address").getId());
        }
    }
    
    @Override
    public void onBackPressed() {
        // After a pay result, going back opens OrderActivity at index 1 before this screen closes,
        // as onBackClick does.
        if (paid) {
            Intent intent = new Intent(this, OrderActivity.class);
            intent.putExtra("index", 1);
            startActivity(intent);
        }
        super.onBackPressed();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check means unregister runs only for an instance that EventBus still
        // holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
