/*
 * Shows the stored user's bound phone through data binding and opens UpdatePhoneActivity when the
 * layout calls openUpdatePhone. It registers on EventBus in initData, so any UserEntity posted
 * later, such as the one UpdatePhoneActivity posts after a confirmed change, is rebound to the
 * layout. It unregisters in onDestroy.
 */
package cn.telmedex.user.ui.view.mine.setting.phone;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ActivityShowPhoneBinding;
import cn.telmedex.user.ui.base.BaseActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowPhoneActivity extends BaseActivity {

  private ActivityShowPhoneBinding binding;
  private UserEntity user;

  @Override protected int attachLayoutId() {
    return R.layout.activity_show_phone;
  }

  @Override protected void initView(ViewDataBinding viewDataBinding) {
    this.binding = (ActivityShowPhoneBinding) viewDataBinding;
  }

  @Override protected void initData(Bundle state) {
    EventBus.getDefault().register(this);
    initToolbar(binding.toolbarLayout.toolbar, "绑定手机号");

    user = UserEntity.getUserEntity();
    // Falls back to an empty entity so the binding always gets a non-null user, for example when
    // no user has been stored.
    if (user == null) user = new UserEntity();
    binding.setUser(user);

    binding.setActivity(this);
  }

  public void openUpdatePhone() {
    Intent intent = new Intent(this, UpdatePhoneActivity.class);
    startActivity(intent);
  }

  /**
   * Runs on the main thread because it writes to the binding; each posted UserEntity replaces the
   * held user and refreshes the layout.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUserEvent(UserEntity event) {
    this.user = event;
    binding.setUser(user);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Unregisters only if registration actually happened, matching the register call in initData.
    if (EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().unregister(this);
    }
  }
}
