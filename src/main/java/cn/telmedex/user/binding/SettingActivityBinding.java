/*
 * Typed view handle for the activity_setting layout. The toolbar and the exit and cache text views
 * are public finals, and three bindable values, the user, the screen's activity and a cache size
 * string, sit in protected fields whose setters are abstract. Every static inflate and bindTo
 * overload resolves the layout through DataBindingUtil or bind with R.layout.activity_setting. The
 * forms without a component pass DataBindingUtil.getDefaultComponent(). SettingActivityBindingImpl
 * below supplies the setters and the view updates.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.setting.SettingActivity;

public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView cacheText;

  /**
   * Written only by the subclass setters; the getters below return these fields unchanged, so each
   * is null before its first set.
   */
  @Bindable
  protected UserEntity user;

  @Bindable
  protected SettingActivity activity;

  @Bindable
  protected String cacheSize;

  protected SettingActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      LayoutToolbarBinding toolbar, TextView exitText, TextView cacheText) {
    super(bindingComponent, root, localFieldCount);
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one as its container, so it is handled as a child
    // of this binding.
    setContainedBinding(this.toolbar);
    this.exitText = exitText;
    this.cacheText = cacheText;
  }

  public abstract void setUser(@Nullable UserEntity user);

  public abstract void setActivity(@Nullable SettingActivity activity);

  /**
   * The implementation below passes this string straight to the cache TextView, so any unit or
   * formatting must already be in it.
   */
  public abstract void setCacheSize(@Nullable String cacheSize);

  @Nullable
  public SettingActivity getActivity() {
    return activity;
  }

  @Nullable
  public UserEntity getUser() {
    return user;
  }

  @Nullable
  public String getCacheSize() {
    return cacheSize;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing null and false inflates the layout without attaching it to any parent.
    return inflate(inflater, null, false, bindingComponent);
  }

  public static SettingActivityBinding bindTo(@NonNull View view) {
    return bindTo(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingActivityBinding bindTo(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_setting layout for the cast to hold.
    return (SettingActivityBinding)bind(bindingComponent, view, R.layout.activity_setting);
  }
}
