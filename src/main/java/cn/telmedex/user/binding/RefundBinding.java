/*
 * Abstract binding for R.layout.activity_refund. It exposes a description EditText and the
 * included toolbar binding, and holds six bindable variables: an ObservableArrayList of image
 * strings, the RefundActivity, and strings for price, goods name, goods spec and goods image. The
 * setters are abstract and left to a concrete binding, while the getters return the stored fields.
 * Every inflate and bind overload ends in DataBindingUtil with that layout id and casts the
 * result.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.mine.order.refund.RefundActivity;

public abstract class RefundBinding extends ViewDataBinding {
    @NonNull
    public final EditText editDescription;
    @NonNull
    public final cn.telmedex.user.binding.LayoutToolbarBinding layoutToolbar;
  @Bindable
  protected ObservableArrayList<String> mImages;
  @Bindable
  protected RefundActivity mRefundActivity;
  @Bindable
  protected String mPrice;
  @Bindable
  protected String mGoodsName;
  @Bindable
  protected String mGoodsSpec;
  @Bindable
  protected String mGoodsImage;

  /**
   * Mind the parameter order: the toolbar binding comes before the EditText, while the fields are
   * declared the other way round.
   */
  protected RefundBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding layoutToolbar, EditText editDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutToolbar = layoutToolbar;
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.layoutToolbar);;
    this.editDescription = editDescription;
  }

  /**
   * The getters below return only what these setters stored; until a setter runs, its field is
   * null.
   */
  public abstract void setImages(@Nullable ObservableArrayList<String> images);

  public abstract void setRefundActivity(@Nullable RefundActivity refundActivity);

  public abstract void setPrice(@Nullable String price);

  public abstract void setGoodsName(@Nullable String goodsName);

  public abstract void setGoodsSpec(@Nullable String goodsSpec);

  public abstract void setGoodsImage(@Nullable String goodsImage);

  /**
   * Returns the stored list object itself, so anyone holding it sees changes made to it.
   */
  @Nullable
  public ObservableArrayList<String> getImages() {
    return mImages;
  }

  @Nullable
  public RefundActivity getRefundActivity() {
    return mRefundActivity;
  }

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @Nullable
  public String getGoodsName() {
    return mGoodsName;
  }

  @Nullable
  public String getGoodsSpec() {
    return mGoodsSpec;
  }

  @Nullable
  public String getGoodsImage() {
    return mGoodsImage;
  }

  @NonNull
  public static RefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the layout id is fixed to this binding's layout.
    return (RefundBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_refund, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated with no parent and not attached, so the caller adds the view itself.
    return (RefundBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_refund, null, false, bindingComponent);
  }

  public static RefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RefundBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (RefundBinding)bind(bindingComponent, view, R.layout.activity_refund);
  }
}
