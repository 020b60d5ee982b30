/*
 * Binds the refund order detail screen from a RefundOrderDetailEntity: status and hint texts,
 * goods cover, name and key name, apply time, refund number, amount, remark, refund way and fail
 * cause. setEntity or a full invalidation sets dirty bits that executeBindings turns into one pass
 * over every entity-driven view, with the entity's statu choosing which rows show. The activity is
 * used only by the three click listeners, which call back through onPositionClick at click time.
 * The included toolbar binding is invalidated, checked and executed alongside this one.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.entity.mine.order.refund.detail.RefundOrderDetailEntity;
import cn.telmedex.user.ui.view.mine.order.refund.detail.RefundOrderDetailActivity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.util.OrderStrings;

public class ActivityRefundOrderDetailBindingImpl extends ActivityRefundOrderDetailBinding implements PositionClickListener.OnPositionClickCallback {

  /**
   * 21 array slots: the toolbar include sits at slot 18 inside the root, and the two id-only views
   * at 19 and 20.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(21);

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // The arguments line up by position: include tag name, array slot, then layout resource.
    INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{18},
        new int[]{R.layout.layout_toolbar});
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.iv_order_state, 19);
    VIEWS_WITH_IDS.put(R.id.tv_order_explain, 20);
  }

  /**
   * Dirty bits: 0x1 toolbar, 0x2 activity, 0x4 entity, 0x8 full rebind; 0x10 to 0x200 are set only
   * on the local copy inside executeBindings. The starting value of all ones lasts only until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  private final TextView tvStatus;
  @NonNull
  private final LinearLayout llFailCause;
  @NonNull
  private final TextView tvFailCause;
  @NonNull
  private final TextView tvApplyTime;
  @NonNull
  private final TextView tvRefundSn;
  @NonNull
  private final LinearLayout llPrice;
  @NonNull
  private final TextView tvAction1;
  @NonNull
  private final TextView tvAction2;
  @NonNull
  private final LinearLayout llRemark;
  @NonNull
  private final ImageView ivCover;
  @NonNull
  private final TextView tvGoodsName;
  @NonNull
  private final TextView tvKeyName;
  @NonNull
  private final TextView tvRemark;
  @NonNull
  private final TextView tvMoney;
  @NonNull
  private final LinearLayout llRefundWay;
  @NonNull
  private final TextView tvRefundWay;
  @Nullable
  private final View.OnClickListener clickListener3;
  @Nullable
  private final View.OnClickListener clickListener1;
  @Nullable
  private final View.OnClickListener clickListener2;

  public ActivityRefundOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
  }

  private ActivityRefundOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the toolbar binding at field 0. The entity is never registered as observed,
    // so changes inside it show only after setEntity or invalidateAll. tvRefundStatus comes from
    // slot 2.
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[18]
        , (ImageView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[2]
    );
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvStatus = (TextView) bindings[1];
    this.tvStatus.setTag(null);
    this.llFailCause = (LinearLayout) bindings[10];
    this.llFailCause.setTag(null);
    this.tvFailCause = (TextView) bindings[11];
    this.tvFailCause.setTag(null);
    this.tvApplyTime = (TextView) bindings[12];
    this.tvApplyTime.setTag(null);
    this.tvRefundSn = (TextView) bindings[13];
    this.tvRefundSn.setTag(null);
    this.llPrice = (LinearLayout) bindings[14];
    this.llPrice.setTag(null);
    this.tvAction1 = (TextView) bindings[15];
    this.tvAction1.setTag(null);
    this.tvAction2 = (TextView) bindings[16];
    this.tvAction2.setTag(null);
    this.llRemark = (LinearLayout) bindings[17];
    this.llRemark.setTag(null);
    this.ivCover = (ImageView) bindings[3];
    this.ivCover.setTag(null);
    this.tvGoodsName = (TextView) bindings[4];
    this.tvGoodsName.setTag(null);
    this.tvKeyName = (TextView) bindings[5];
    this.tvKeyName.setTag(null);
    this.tvRemark = (TextView) bindings[6];
    this.tvRemark.setTag(null);
    this.tvMoney = (TextView) bindings[7];
    this.tvMoney.setTag(null);
    this.llRefundWay = (LinearLayout) bindings[8];
    this.llRefundWay.setTag(null);
    this.tvRefundWay = (TextView) bindings[9];
    this.tvRefundWay.setTag(null);
    // tvRefundStatus is a superclass field, but its tag is cleared here like the others.
    this.tvRefundStatus.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener3 = new PositionClickListener(this, 3);
    this.clickListener1 = new PositionClickListener(this, 1);
    this.clickListener2 = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Routes numeric variable ids to the two setters; any other id returns false and changes
      // nothing.
      if (201 == variableId) {
        setActivity((RefundOrderDetailActivity) variable);
      }
      else if (141 == variableId) {
        setEntity((RefundOrderDetailEntity) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable RefundOrderDetailActivity Activity) {
    // No mask in executeBindings includes 0x2; the listeners read activity when clicked, so a new
    // activity takes effect on the next click.
    this.activity = Activity;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(201);
    super.requestRebind();
  }
  @Override
  public void setEntity(@Nullable RefundOrderDetailEntity Entity) {
    this.entity = Entity;
    // 0x4 falls under the 0xc check, so a new entity rewrites every entity-driven view in the next
    // pass.
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(141);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only the toolbar, field 0, is observed; any other field id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Snapshot and clear happen under one lock, so bits set while binding are kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RefundOrderDetailActivity activity = this.activity;
    RefundOrderDetailEntity entity = this.entity;
    // With a null entity these null values are what the text views and cover receive, and statu is
    // taken as 0.
    String statusText = null;
    String failCause = null;
    String applyTime = null;
    String remark = null;
    int priceVisibility = 0;
    String cover = null;
    int refundWayVisibility = 0;
    String moneyText = null;
    String keyName = null;
    String goodsName = null;
    String refundSn = null;
    String refundWay = null;
    int failCauseVisibility = 0;
    String refundHintText = null;

    // 0x4: entity changed, 0x8: full rebind
    if ((dirtyFlags & 0xcL) != 0) {
        int statu;
        String totalMoney;
        if (entity != null) {
            cover = entity.getCover();
            failCause = entity.getFail_cause();
            applyTime = entity.getApply_time();
            remark = entity.getRemark();
            statu = entity.getStatu();
            keyName = entity.getKey_name();
            totalMoney = entity.getTotal_money();
            refundSn = entity.getRefund_sn();
            refundWay = entity.getRefund_way();
            goodsName = entity.getGoods_name();
        }
        else {
            totalMoney = null;
            statu = 0;
        }
        // Example: statu 4 hides the price row and shows the refund way row; statu 3 keeps price,
        // hides refund way and shows the fail cause and remark rows. Any other value, including 0
        // for a null entity, shows price only.
        boolean statuIs4 = statu == 4;
        String progressText = OrderStrings.refundProgressText(statu);
        refundHintText = OrderStrings.refundHintText(statu);
        boolean statuIs3 = statu == 3;
        // The currency string resource is joined with total_money, even when the entity is null.
        moneyText = this.tvMoney.getResources().getString(R.string.qian) + totalMoney;

        // These local bits record which branch each statu test took; nothing later in this method
        // reads them.
        if((dirtyFlags & 0xcL) != 0) {
            if(statuIs4) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xcL) != 0) {
            if(statuIs3) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        priceVisibility = statuIs4 ? View.GONE : View.VISIBLE;
        refundWayVisibility = statuIs4 ? View.VISIBLE : View.GONE;
        failCauseVisibility = statuIs3 ? View.VISIBLE : View.GONE;
        statusText = progressText;
    }

        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, statusText);
            this.llFailCause.setVisibility(failCauseVisibility);
            TextViewBindingAdapter.setText(this.tvFailCause, failCause);
            TextViewBindingAdapter.setText(this.tvApplyTime, applyTime);
            TextViewBindingAdapter.setText(this.tvRefundSn, refundSn);
            this.llPrice.setVisibility(priceVisibility);
            // The remark row shares the fail cause visibility, so it shows, and can be clicked,
            // only when statu is 3.
            this.llRemark.setVisibility(failCauseVisibility);
            ImageUtils.loadImage(this.ivCover, cover);
            TextViewBindingAdapter.setText(this.tvGoodsName, goodsName);
            TextViewBindingAdapter.setText(this.tvKeyName, keyName);
            TextViewBindingAdapter.setText(this.tvRemark, remark);
            TextViewBindingAdapter.setText(this.tvMoney, moneyText);
            this.llRefundWay.setVisibility(refundWayVisibility);
            TextViewBindingAdapter.setText(this.tvRefundWay, refundWay);
            TextViewBindingAdapter.setText(this.tvRefundStatus, refundHintText);
        }
        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvAction1.setOnClickListener(clickListener1);
            this.tvAction2.setOnClickListener(clickListener2);
            this.llRemark.setOnClickListener(clickListener3);
        }
        executeBindingsOn(toolbar);
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
    // Position 1 is tvAction1 and opens the copy dialog, 2 is tvAction2 and opens the call dialog,
    // 3 is the remark row and calls goToRefund. A click while activity is null does nothing.
    switch(callbackArg_0) {
        case 1 : {
                RefundOrderDetailActivity activity = this.activity;
                if (activity != null) {
                    activity.showCopyDialog();
                }
                break;
            }
        case 2 : {
                RefundOrderDetailActivity activity1 = this.activity;
                if (activity1 != null) {
                    activity1.showCallDialog();
                }
                break;
            }
        case 3 : {
                RefundOrderDetailActivity activity2 = this.activity;
                if (activity2 != null) {
                    activity2.goToRefund();
                }
                break;
            }
    }
  }
}
