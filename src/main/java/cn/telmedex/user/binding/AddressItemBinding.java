/*
 * Describes the binding for the address list row layout item_address. It holds four view
 * references from that layout and four bindable variables: address, position, visibility and
 * listener. A subclass supplies the setters so it can mark what changed and schedule a rebind,
 * while the getters here just return the stored field. The static factories either inflate the
 * layout or bind an existing view through DataBindingUtil. The casts rely on the binding
 * registered for item_address being an AddressItemBinding.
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
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.adapter.address.AddressAdapter;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;

public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @Bindable
  protected AddressEntity address;

  @Bindable
  protected Integer position;

  @Bindable
  protected ObservableInt visibility;

  @Bindable
  protected AddressAdapter listener;

  protected AddressItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView addressText, TextView nameText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.addressText = addressText;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  public abstract void setVisibility(@Nullable ObservableInt visibility);

  @Nullable
  public ObservableInt getVisibility() {
    return visibility;
  }

  public abstract void setListener(@Nullable AddressAdapter listener);

  @Nullable
  public AddressAdapter getListener() {
    return listener;
  }

  public abstract void setAddress(@Nullable AddressEntity address);

  @Nullable
  public AddressEntity getAddress() {
    return address;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both routes share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (AddressItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_address, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (AddressItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.item_address, null, false, bindingComponent);
  }

  public static AddressItemBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddressItemBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view that was already inflated from item_address instead of creating one; the layout
    // id is passed to bind and the result is cast to this type.
    return (AddressItemBinding)bind(bindingComponent, view, R.layout.item_address);
  }
}
