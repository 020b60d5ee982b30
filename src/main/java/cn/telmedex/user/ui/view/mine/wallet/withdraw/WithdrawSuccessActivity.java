/*
 * Shows the result of a withdrawal request: the amount, the apply time and an expected arrival
 * time one day later, all read from WithdrawActivity's extras.
 */
package cn.telmedex.user.ui.view.mine.wallet.withdraw;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityWithdrawSuccessBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.util.TimeUtil;

public class WithdrawSuccessActivity extends BaseActivity {

    private ActivityWithdrawSuccessBinding binding;

    @Override
    protected int attachLayoutId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        this.binding = (ActivityWithdrawSuccessBinding) binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initToolbar(binding.toolbar.toolbar, "结果详情");

        String money = getIntent().getStringExtra("money");
        String text = getIntent().getStringExtra("applyTime");
        // 86400000 ms is 24 hours, so an apply time of 09:30 becomes an arrival shown as 09:30 on
        // the next day.
        long arrivalTime = TimeUtil.parseDateToMillis(text, "yyyy-MM-dd HH:mm") + 86400000L;
        String arrivalTimeText = TimeUtil.formatMillis(arrivalTime, "yyyy-MM-dd HH:mm");

        // The binding names differ from their contents: titleText holds the apply time, bankText
        // holds the arrival time and timeText holds the amount.
        binding.setTitleText(text);
        binding.setBankText(arrivalTimeText);
        binding.setTimeText(money);
    }
}
