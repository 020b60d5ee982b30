/*
 * Lets the user pick a payment method for opening VIP, sends that choice to the server, and hands
 * the returned payment data to PayHelper. The layout reads selectedMethod through the binding and
 * calls the select methods and payVip on this activity. The page closes right after a "mibi"
 * result, or when the string "openVipSuccess" arrives on the default EventBus. The activity
 * subscribes to that bus in initData and leaves it in onDestroy.
 */
package cn.telmedex.user.ui.view.mine.vip.pay;

import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityVipPaymentBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.PayHelper;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通SVIP
 */
public class VipPaymentActivity extends BaseActivity{

    private ActivityVipPaymentBinding binding;
    // 10 = wx, 20 = alipay, 30 = mibi
    private ObservableInt selectedMethod = new ObservableInt(10);


    @Override protected void initView(ViewDataBinding dataBinding){
        binding = (ActivityVipPaymentBinding) dataBinding;
    }

    @Override protected void initData(Bundle savedInstanceState){
        EventBus.getDefault().register(this);
        initToolbar(binding.toolbarBinding.toolbar,"确认付款");
        // Because the ObservableInt itself is handed to the binding, the layout updates whenever a
        // select method calls set, with no extra notify call.
        binding.setPageIndex(selectedMethod);
        binding.setActivity(this);
    }

    public void selectWechat(){
        selectedMethod.set(10);
    }

    public void selectAlipay(){
        selectedMethod.set(20);
    }

    /**
     * Sets 30, which payVip sends to the server as "mibi".
     */
    public void refresh(){
        selectedMethod.set(30);
    }

    /**
     * Turns the selected method into pay_type. payType starts as "wx", so any value not matched
     * here is sent as "wx".
     */
    public void payVip(){
        String payType = "wx";
        switch(selectedMethod.get()){
            case 10:
                payType = "wx";
                break;
            case 20:
                payType = "alipay";
                break;
            case 30:
                payType = "mibi";
                break;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("type","app");
        params.put("pay_type",payType);
        // The subscription is kept through addDisposable, and a failed request goes to
        // ErrorHandler.handleError instead of handlePayResult.
        addDisposable(
                ApiByHttp.getInstance().initService(UserService.class).openVip(params).compose(new
                        WumTransformer())
                        .subscribe((Consumer<PayResultEntity>) entity -> {
                            handlePayResult(entity);
                        },(Consumer<Throwable>) ErrorHandler::handleError));
    }

    /**
     * Branches on the pay_type the server returns, not on selectedMethod. For "wx" and "alipay"
     * the client payment starts only when that payload is present, and otherwise nothing happens;
     * "mibi" closes the page at once, and any other type is ignored. The method is declared to
     * throw so it can be called from inside the RxJava Consumer.
     */
    private void handlePayResult(PayResultEntity entity) throws Exception{
        PayHelper helper = new PayHelper(this,210);
        switch(entity.getPay_type()){
            case "wx":
                if(entity.getWechat() != null){
                    helper.payWechat(entity.getWechat());
                }
                break;
            case "alipay":
                if(!TextUtils.isEmpty(entity.getAlipay())){
                    helper.payAlipay(entity.getAlipay());
                }
                break;
            case "mibi":
                finish();
                break;
        }
    }


    /**
     * Receives strings posted to the default bus and runs on the main thread; only
     * "openVipSuccess" closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event){
        if("openVipSuccess".equals(event)){
            finish();
        }
    }


    @Override protected int attachLayoutId(){
        return R.layout.activity_vip_payment;
    }

    @Override protected void onDestroy(){
        super.onDestroy();
        // The isRegistered check skips unregister when this activity was never registered, for
        // example if initData did not run.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
