/*
 * Loads the user's wallet from the server once and binds it to the layout, and opens the withdraw,
 * frozen-money and bill screens from layout callbacks. The loaded WalletEntity is kept in wallet.
 * It supplies the extras for those screens and takes local balance updates. A map posted on the
 * default EventBus with a "withdrawMoney" key lowers the shown money without a new request.
 */
package cn.telmedex.user.ui.view.mine.wallet;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.WalletActivityBinding;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.wallet.WalletEntity;
import cn.telmedex.user.ui.view.mine.wallet.bill.BillFlowActivity;
import cn.telmedex.user.ui.view.mine.wallet.frozen.FrozenMoneyActivity;
import cn.telmedex.user.ui.view.mine.wallet.withdraw.WithdrawActivity;
import cn.telmedex.user.util.DecimalMath;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 钱包
 */
public class WalletActivity extends BaseActivity {

    private WalletActivityBinding binding;
    /**
     * Stays null until the first getUserWallet response arrives; openWithdraw and openFrozenMoney
     * return early while it is null, so taps made before loading do nothing.
     */
    private WalletEntity wallet;


    @Override
    protected void initView(ViewDataBinding dataBinding) {
        binding = (WalletActivityBinding) dataBinding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initToolbar(binding.toolbarBinding.toolbar, "我的钱包");
        binding.toolbarBinding.rootLayout.getBackground().mutate().setAlpha(0);
        binding.setActivity(this);
        loadWallet();
    }

    private void loadWallet() {
        // Network errors go to ErrorHandler.handleError and leave wallet null.
        addDisposable(ApiByHttp.getInstance().initService(UserService.class).getUserWallet()
                .compose(new WumTransformer()).subscribe((Consumer<WalletEntity>) entity -> showWallet(entity),
                        (Consumer<Throwable>) ErrorHandler::handleError));
    }

    private void showWallet(WalletEntity entity) throws Exception {
        wallet = entity;
        binding.setEntity(entity);
    }

    public void openWithdraw() {
        if (wallet == null) {
            return;
        }
        Intent intent = new Intent(this, WithdrawActivity.class);
        // The cash field is passed under the key "rate", and the current money under "money".
        intent.putExtra("rate", wallet.getCash());
        intent.putExtra("money", wallet.getMoney());
        startActivity(intent);
    }

    public void openFrozenMoney() {
        if (wallet == null) {
            return;
        }
        Intent intent = new Intent(this, FrozenMoneyActivity.class);
        intent.putExtra("frozenMoney", wallet.getFrozen_money());
        startActivity(intent);
    }

    public void openBillFlow() {
        // Needs no wallet data, so this screen opens even before loading finishes.
        Intent intent = new Intent(this, BillFlowActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Map<String, String> event) {
        if (event != null && event.get("withdrawMoney") != null) {
            // DecimalMath subtracts the withdrawn amount from the stored money, and addToInt is
            // applied to that difference with "0". The result is written back into wallet and
            // bound again, so the layout shows the new balance.
            String money = DecimalMath.addToInt((Object) DecimalMath.subtractToString(wallet.getMoney(),
                    event.get("withdrawMoney")), (Object) "0");
            wallet.setMoney(money);
            binding.setEntity(wallet);
        }
    }

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
