/*
 * Result screen that takes its toolbar title from the "title" intent extra and its body text from
 * the "content" extra; the layout closes it through onCloseClick.
 */
package cn.telmedex.user.ui.view.mine.setting.safety;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.PasswordEditSuccessBinding;
import cn.telmedex.user.ui.base.BaseActivity;

public class EditSuccessActivity extends BaseActivity {

  private PasswordEditSuccessBinding binding;

  @Override protected int attachLayoutId() {
    return R.layout.activity_password_edit_success;
  }

  @Override protected void initView(ViewDataBinding viewDataBinding) {
    this.binding = (PasswordEditSuccessBinding) viewDataBinding;
  }

  @Override protected void initData(Bundle state) {
    String title = getIntent().getStringExtra("title");
    initToolbar(binding.toolbar.toolbar, title);

    String content = getIntent().getStringExtra("content");
    // The content extra goes into the binding's title variable, and a missing extra is passed on
    // as null.
    binding.setTitle(content);
    binding.setActivity(this);
  }

  public void onCloseClick() {
    finish();
  }
}
