/*
 * Provides typed access to the views of the shop product detail layout and to the variables that
 * layout binds. Callers get an instance from one of the static inflate or bindView factories, each
 * of which hands the layout resource to the data binding library. The constructor stores every
 * view reference once, so the public view fields never change afterwards. The abstract setters let
 * a concrete subclass push the activity, the product entity and the observable holders into the
 * views.
 */
package cn.telmedex.user.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;

import com.youth.banner.Banner;

/**
 * Being abstract, this type leaves storing each variable and refreshing the views to a subclass.
 * Code outside it reads views through the final fields and sets data through the setters.
 */
public abstract class ActivityShopProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutCart;

  @NonNull
  public final LinearLayout layoutService;

  @NonNull
  public final LinearLayout layoutSpec;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RadioButton tabDetail;

  @NonNull
  public final RadioButton tabComment;

  @NonNull
  public final RadioButton tabRecommend;

  @NonNull
  public final RadioButton tabSpec;

  @NonNull
  public final RadioButton tabService;

  @NonNull
  public final RadioButton tabReview;

  @NonNull
  public final RadioGroup groupTab;

  @NonNull
  public final RadioGroup groupSpec;

  @NonNull
  public final RecyclerView listSpec;

  @NonNull
  public final RecyclerView listComment;

  @NonNull
  public final RecyclerView listRecommend;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textOriginalPrice;

  @NonNull
  public final TextView textSales;

  @NonNull
  public final TextView textStock;

  @NonNull
  public final TextView textBrand;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFreight;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final TextView textCommentCount;

  @NonNull
  public final View divider;

  /**
   * Nothing in this class assigns this field or the other bindable fields. The matching getter
   * returns null until a subclass setter stores a value.
   */
  @Bindable
  protected ShopProductDetailActivity activity;

  @Bindable
  protected ProductDetailEntity productDetail;

  /**
   * Passing an ObservableInt holder rather than a plain int lets the bound views follow later set
   * calls without setting the variable again. The same holds for the other observable variables
   * below.
   */
  @Bindable
  protected ObservableInt cartCount;

  @Bindable
  protected ObservableInt stock;

  @Bindable
  protected ObservableInt sellCount;

  @Bindable
  protected ObservableLong updateTime;

  @Bindable
  protected ObservableField<String> priceText;

  @Bindable
  protected ObservableField<String> titleText;

  /**
   * All view arguments are expected to be non-null, as the NonNull marks on the fields state.
   * localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
   * observable variables.
   */
  protected ActivityShopProductDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, Banner banner, ImageButton btnBack, ImageButton btnShare,
      LinearLayout layoutTop, LinearLayout layoutCart, LinearLayout layoutService,
      LinearLayout layoutSpec, LinearLayout layoutBottom, NestedScrollView scrollView,
      RadioButton tabDetail, RadioButton tabComment, RadioButton tabRecommend,
      RadioButton tabSpec, RadioButton tabService, RadioButton tabReview, RadioGroup groupTab,
      RadioGroup groupSpec, RecyclerView listSpec, RecyclerView listComment,
      RecyclerView listRecommend, TextView textName, TextView textPrice,
      TextView textOriginalPrice, TextView textSales, TextView textStock, TextView textBrand,
      TextView textDesc, TextView textFreight, TextView textRating, TextView textCommentCount,
      View divider) {
    // Java requires the super call to run before any of the field assignments below.
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.layoutTop = layoutTop;
    this.layoutCart = layoutCart;
    this.layoutService = layoutService;
    this.layoutSpec = layoutSpec;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.tabDetail = tabDetail;
    this.tabComment = tabComment;
    this.tabRecommend = tabRecommend;
    this.tabSpec = tabSpec;
    this.tabService = tabService;
    this.tabReview = tabReview;
    this.groupTab = groupTab;
    this.groupSpec = groupSpec;
    this.listSpec = listSpec;
    this.listComment = listComment;
    this.listRecommend = listRecommend;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textOriginalPrice = textOriginalPrice;
    this.textSales = textSales;
    this.textStock = textStock;
    this.textBrand = textBrand;
    this.textDesc = textDesc;
    this.textFreight = textFreight;
    this.textRating = textRating;
    this.textCommentCount = textCommentCount;
    this.divider = divider;
  }

  /**
   * A subclass must implement this setter. Null is allowed here, so later reads through
   * getActivity can return null.
   */
  public abstract void setActivity(@Nullable ShopProductDetailActivity activity);

  @Nullable
  public ShopProductDetailActivity getActivity() {
    return activity;
  }

  public abstract void setProductDetail(@Nullable ProductDetailEntity productDetail);

  @Nullable
  public ProductDetailEntity getProductDetail() {
    return productDetail;
  }

  public abstract void setCartCount(@Nullable ObservableInt cartCount);

  @Nullable
  public ObservableInt getCartCount() {
    return cartCount;
  }

  public abstract void setStock(@Nullable ObservableInt stock);

  @Nullable
  public ObservableInt getStock() {
    return stock;
  }

  public abstract void setSellCount(@Nullable ObservableInt sellCount);

  @Nullable
  public ObservableInt getSellCount() {
    return sellCount;
  }

  public abstract void setUpdateTime(@Nullable ObservableLong updateTime);

  @Nullable
  public ObservableLong getUpdateTime() {
    return updateTime;
  }

  public abstract void setPriceText(@Nullable ObservableField<String> priceText);

  @Nullable
  public ObservableField<String> getPriceText() {
    return priceText;
  }

  public abstract void setTitleText(@Nullable ObservableField<String> titleText);

  @Nullable
  public ObservableField<String> getTitleText() {
    return titleText;
  }

  @NonNull
  public static ActivityShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so any binding adapters set through
    // DataBindingUtil apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if this layout's binding class extends this type. When attachToRoot is
    // true, the inflated tree is added to root, as with LayoutInflater.
    return (ActivityShopProductDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_shop_product_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityShopProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShopProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passing a null parent with attachToRoot false yields a detached tree. The caller must add
    // binding.getRoot() to a window or parent itself.
    return (ActivityShopProductDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.telmedex.user.R.layout.activity_shop_product_detail, null, false, bindingComponent);
  }

  public static ActivityShopProductDetailBinding bindView(@NonNull View view) {
    // Fills in the default component and otherwise behaves like the two-argument bindView.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShopProductDetailBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an already inflated activity_shop_product_detail layout. The
    // layout id is passed so the library can pick the matching binding for that view.
    return (ActivityShopProductDetailBinding)bind(bindingComponent, view, cn.telmedex.user.R.layout.activity_shop_product_detail);
  }
}
