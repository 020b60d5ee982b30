/*
 * Shows the VIP detail screen: the base activity takes its layout from attachLayoutId, and
 * initData sets the toolbar title through the binding stored in initView, so initView must run
 * before initData.
 */
package cn.telmedex.user.ui.view.mine.vip.introduce;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityVipIntroduceBinding;
import cn.telmedex.user.ui.base.BaseActivity;

public class IntroduceActivity extends BaseActivity{

    private ActivityVipIntroduceBinding binding;


    @Override protected void initView(ViewDataBinding dataBinding){
        binding = (ActivityVipIntroduceBinding) dataBinding;
    }

    @Override protected void initData(Bundle savedInstanceState){
        initToolbar(binding.toolbarBinding.toolbar,"VIP详情");
    }

    @Override protected int attachLayoutId(){
        return R.layout.activity_vip_introduce;
    }
}
