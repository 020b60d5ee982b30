/*
 * Shows the supreme VIP upgrade page, with a menu entry that opens IntroduceActivity and a method,
 * called from the layout, that opens VipPaymentActivity. It listens on the default EventBus for
 * "openVipSuccess", the same string VipPaymentActivity reacts to, so both pages close when that
 * event is posted.
 */
package cn.telmedex.user.ui.view.mine.vip.supreme;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivitySupremeVipBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.view.mine.vip.introduce.IntroduceActivity;
import cn.telmedex.user.ui.view.mine.vip.pay.VipPaymentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 至尊VIP
 */
public class SupremeVipActivity extends BaseActivity{

    private ActivitySupremeVipBinding binding;


    @Override protected void initView(ViewDataBinding dataBinding){
        binding = (ActivitySupremeVipBinding) dataBinding;
    }

    @Override protected void initData(Bundle savedInstanceState){
        EventBus.getDefault().register(this);
        initToolbar(binding.toolbar.toolbar,"升级至尊VIP");
        // mutate() gives this view its own drawable state, so setting alpha to 0 makes only this
        // toolbar background transparent and leaves other users of the same drawable unchanged.
        binding.toolbar.rootLayout.getBackground()
                .mutate()
                .setAlpha(0);
        binding.setVip(this);
    }

    public void openPaymentPage(){
        Intent intent = new Intent(this,VipPaymentActivity.class);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event){
        if("openVipSuccess".equals(event)){
            finish();
        }
    }

    @Override public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_vip_detail,menu);
        return true;
    }

    /**
     * Only menu_vip_detail starts IntroduceActivity, but the method returns true for every item.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == R.id.menu_vip_detail){
            Intent intent = new Intent(this,IntroduceActivity.class);
            startActivity(intent);
        }
        return true;
    }

    @Override protected int attachLayoutId(){
        return R.layout.activity_supreme_vip;
    }

    @Override protected void onDestroy(){
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
