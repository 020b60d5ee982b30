/*
 * A confirmation screen whose layout and binding come from BaseActivity. attachLayoutId names the
 * layout, initView hands over the generated binding, and initData fills the toolbar and binds the
 * activity.
 */
package cn.telmedex.user.ui.view.pay;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.PaySuccessBinding;
import cn.telmedex.user.ui.base.BaseActivity;

/**
 * Shown after an order was paid (extra "payFrom" 110, from FirmOrderActivity, PayHelper and
 * WXPayEntryActivity). The confirm button closes it.
 */
public class PaySuccessActivity extends BaseActivity {

    private PaySuccessBinding binding;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // Kept in a field because initData reads it, so initView has to run first. A binding of
        // any other class fails this cast.
        this.binding = (PaySuccessBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "支付成功");
        binding.setActivity(this);
    }

    public void onConfirmClick() {
        finish();
    }
}
