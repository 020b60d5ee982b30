/*
 * Declares the typed view references and three bindable variables of the fragment_mine layout: a
 * MineFragment presenter, a UserEntity user and an ObservableInt count. Getters read the protected
 * fields directly, while the setters are abstract, so a subclass decides which views become dirty
 * when a value changes. The static inflate and bind overloads mirror each other: those without a
 * component argument forward DataBindingUtil's default component. Those that take a component
 * inflate or bind fragment_mine and cast the result to this type.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.mine.MineFragment;
import cn.telmedex.user.widget.CircleImageView;
import cn.telmedex.user.widget.progress.CircleBarView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected MineFragment presenter;
  @Bindable
  protected UserEntity user;
  /**
   * Held as an ObservableInt, a holder whose int value can change in place after setCount without
   * a new object being passed in.
   */
  @Bindable
  protected ObservableInt count;
  @NonNull
  public final CircleBarView circleBarView;
  /**
   * This is the binding of an included toolbar layout rather than a plain view, and its root sits
   * inside this layout's view hierarchy.
   */
  @NonNull
  public final LayoutToolbarBinding titleBar;
  @NonNull
  public final ConstraintLayout constraintLayout;
  @NonNull
  public final ImageView ivAvatarFrame;
  @NonNull
  public final CircleImageView civAvatar;
  @NonNull
  public final LinearLayout llContent;
  @NonNull
  public final NestedScrollView nestedScrollView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvLevel;
  @NonNull
  public final TextView tvCount;

  protected FragmentMineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                CircleBarView circleBarView, LayoutToolbarBinding titleBar, ConstraintLayout constraintLayout,
                                ImageView ivAvatarFrame, CircleImageView civAvatar, LinearLayout llContent,
                                NestedScrollView nestedScrollView, SmartRefreshLayout refreshLayout,
                                TextView tvName, TextView tvLevel, TextView tvCount) {
    super(bindingComponent, root, localFieldCount);
    this.circleBarView = circleBarView;
    this.titleBar = titleBar;
    // Registers the toolbar binding as contained by this one, so a rebind requested by the toolbar
    // is routed through this parent binding.
    setContainedBinding(this.titleBar);
    this.constraintLayout = constraintLayout;
    this.ivAvatarFrame = ivAvatarFrame;
    this.civAvatar = civAvatar;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.tvName = tvName;
    this.tvLevel = tvLevel;
    this.tvCount = tvCount;
  }

  /**
   * Abstract, so the subclass stores the value in presenter and schedules whatever depends on it.
   * A null presenter is allowed.
   */
  public abstract void setPresenter(@Nullable MineFragment presenter);
  @Nullable
  public MineFragment getPresenter() {
    return presenter;
  }

  public abstract void setUser(@Nullable UserEntity user);
  @Nullable
  public UserEntity getUser() {
    return user;
  }

  public abstract void setCount(@Nullable ObservableInt count);
  @Nullable
  public ObservableInt getCount() {
    return count;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return ((FragmentMineBinding)android.databinding.DataBindingUtil.inflate(inflater, cn.telmedex.user.R.layout.fragment_mine, root, attachToRoot, component));
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and the
    // caller adds getRoot() to its container.
    return ((FragmentMineBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.fragment_mine, null, false, component));
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from fragment_mine and casts the result to this abstract type.
    return (FragmentMineBinding)bind(component, view, cn.telmedex.user.R.layout.fragment_mine);
  }
}
