/*
 * Abstract binding for the news row layout item_news, declaring its position, visibility, listener
 * and NewsEntity.Data variables. Subclasses implement the setters to schedule view updates, while
 * the getters return the stored fields. The inflate overloads all reach DataBindingUtil.inflate
 * with this layout and substitute the default component where none is passed. The bind methods
 * attach to an item_news view that is already inflated.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.home.news.NewsAdapter;
import cn.telmedex.user.ui.entity.home.news.NewsEntity;

public abstract class NewsItemBinding extends ViewDataBinding {
  @Bindable
  protected Integer position;

  /**
   * Held as an ObservableInt so later set calls on the same object can reach the views without
   * calling setVisibility again.
   */
  @Bindable
  protected ObservableInt visibility;

  @Bindable
  protected NewsAdapter listener;

  @Bindable
  protected NewsEntity.Data data;

  /**
   * localFieldCount tells the base class how many observable variables the subclass watches.
   */
  protected NewsItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return this.position;
  }

  public abstract void setVisibility(@Nullable ObservableInt visibility);

  @Nullable
  public ObservableInt getVisibility() {
    return this.visibility;
  }

  public abstract void setListener(@Nullable NewsAdapter listener);

  @Nullable
  public NewsAdapter getListener() {
    return this.listener;
  }

  public abstract void setData(@Nullable NewsEntity.Data data);

  @Nullable
  public NewsEntity.Data getData() {
    return this.data;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<NewsItemBinding>inflate(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching: the root gets no parent layout parameters,
    // and the caller must add it to a container.
    return DataBindingUtil.<NewsItemBinding>inflate(inflater, R.layout.item_news, null, false, bindingComponent);
  }

  public static NewsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewsItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view is expected to be the root of an item_news layout.
    return (NewsItemBinding)bind(bindingComponent, view, R.layout.item_news);
  }
}
