/*
 * Binds the refund request screen: a goods cover image, name, spec and price, up to three upload
 * photo slots, a submit button and an included toolbar binding. Each setter stores its value in
 * the superclass field, ORs a bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later snapshots and clears those bits and touches only the views whose inputs
 * changed. The images list is also observed, so adding or removing entries marks it dirty without
 * another setImages call. Clicks on the photo slots and the submit button go through
 * PositionClickListener into onPositionClick, which forwards them to the current RefundActivity.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.order.refund.RefundActivity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.SquareImageView;

public class ActivityRefundBindingImpl extends RefundBinding implements PositionClickListener.OnPositionClickCallback {

  /**
   * The layout's one include: slot 9 of the 11-slot bindings array receives the toolbar binding
   * inflated from layout_toolbar inside the root view at index 0.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES =
      new ViewDataBinding.IncludedLayouts(11);

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    // The arguments line up by position: include tag name, array slot, then layout resource.
    INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{9},
        new int[]{R.layout.layout_toolbar});
    // Lists views that carry no binding expressions but still need an array slot; here only the
    // refund reason EditText, at slot 10.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.et_refund_reason, 10);
  }

  /**
   * Dirty bits: 0x1 images or their contents, 0x2 toolbar, 0x4 price, 0x8 goodsName, 0x10 goodsSpec,
   * 0x20 refundActivity, 0x40 goodsImage, 0x80 full rebind. Bits 0x100 to 0x20000 are only set on the
   * local copy inside executeBindings.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout llRoot;
  @NonNull
  private final ImageView ivCover;
  @NonNull
  private final TextView tvTitle;
  @NonNull
  private final TextView tvSubtitle;
  @NonNull
  private final TextView tvPrice;
  @NonNull
  private final SquareImageView ivPhoto1;
  @NonNull
  private final SquareImageView ivPhoto2;
  @NonNull
  private final SquareImageView ivPhoto3;
  @NonNull
  private final TextView tvSubmit;
  /**
   * The four listeners differ only in the position they pass back to onPositionClick: 1 to 3 for
   * the photo slots, 4 for submit.
   */
  @Nullable
  private final View.OnClickListener clickListener2;
  @Nullable
  private final View.OnClickListener clickListener1;
  @Nullable
  private final View.OnClickListener clickListener4;
  @Nullable
  private final View.OnClickListener clickListener3;

  /**
   * mapBindings walks the inflated tree once and fills an 11-element array by tag and by id; the
   * private constructor then unpacks it.
   */
  public ActivityRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
  }

  private ActivityRefundBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 2: field 0 is the observed images list and field 1 the toolbar
    // binding, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
        , (LayoutToolbarBinding) bindings[9]
        , (EditText) bindings[10]
    );
    this.llRoot = (LinearLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find this view; every mapped view below gets
    // the same treatment.
    this.llRoot.setTag(null);
    this.ivCover = (ImageView) bindings[1];
    this.ivCover.setTag(null);
    this.tvTitle = (TextView) bindings[2];
    this.tvTitle.setTag(null);
    this.tvSubtitle = (TextView) bindings[3];
    this.tvSubtitle.setTag(null);
    this.tvPrice = (TextView) bindings[4];
    this.tvPrice.setTag(null);
    this.ivPhoto1 = (SquareImageView) bindings[5];
    this.ivPhoto1.setTag(null);
    this.ivPhoto2 = (SquareImageView) bindings[6];
    this.ivPhoto2.setTag(null);
    this.ivPhoto3 = (SquareImageView) bindings[7];
    this.ivPhoto3.setTag(null);
    this.tvSubmit = (TextView) bindings[8];
    this.tvSubmit.setTag(null);
    // setRootTag links the root view back to this binding object.
    setRootTag(root);
    // listeners
    this.clickListener2 = new PositionClickListener(this, 2);
    this.clickListener1 = new PositionClickListener(this, 1);
    this.clickListener4 = new PositionClickListener(this, 4);
    this.clickListener3 = new PositionClickListener(this, 3);
    // Replaces the initial all-ones flag value with just the full-rebind bit and schedules the
    // first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (152 == variableId) {
        setImages((ObservableArrayList<String>) variable);
      }
      else if (105 == variableId) {
        setPrice((String) variable);
      }
      else if (13 == variableId) {
        setGoodsName((String) variable);
      }
      else if (114 == variableId) {
        setGoodsSpec((String) variable);
      }
      else if (172 == variableId) {
        setRefundActivity((RefundActivity) variable);
      }
      else if (175 == variableId) {
        setGoodsImage((String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setImages(@Nullable ObservableArrayList<String> Images) {
    // Registers the list as local field 0, so later content changes of this list reach
    // onChangeImages through onFieldChange.
    updateRegistration(0, Images);
    this.mImages = Images;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs listeners on this binding object; the dirty bit set just
    // before is what drives the view update.
    notifyPropertyChanged(152);
    super.requestRebind();
  }
  @Override
  public void setPrice(@Nullable String Price) {
    this.mPrice = Price;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }
  @Override
  public void setGoodsName(@Nullable String GoodsName) {
    this.mGoodsName = GoodsName;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setGoodsSpec(@Nullable String GoodsSpec) {
    this.mGoodsSpec = GoodsSpec;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }
  @Override
  public void setRefundActivity(@Nullable RefundActivity RefundActivity) {
    // The activity is read only at click time by onPositionClick; no mask tested in
    // executeBindings includes 0x20.
    this.mRefundActivity = RefundActivity;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(172);
    super.requestRebind();
  }
  @Override
  public void setGoodsImage(@Nullable String GoodsImage) {
    this.mGoodsImage = GoodsImage;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(175);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImages((ObservableArrayList<String>) object, fieldId);
      case 1 :
        return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImages(ObservableArrayList<String> Images, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Snapshot and clear happen under one lock, so a setter running during this pass sets bits
      // for a fresh pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableArrayList<String> images = mImages;
    String price = mPrice;
    String goodsName = mGoodsName;
    String goodsSpec = mGoodsSpec;
    RefundActivity refundActivity = mRefundActivity;
    String goodsImage = mGoodsImage;
    boolean hasFirstImage;
    boolean hasThirdImage;
    boolean hasSecondImage;
    int photo3Visibility;
    int photo2Visibility;

    // 0x81: images changed or full rebind (0x80)
    if ((dirtyFlags & 0x81L) != 0) {
        int size;
        if (images != null) {
            size = images.size();
        } else {
            size = 0;
        }
        hasFirstImage = size > 0;
        hasThirdImage = size > 2;
        hasSecondImage = size > 1;

        // The extra local bits record which list elements may be read: 0x200, 0x8000 and 0x2000
        // gate the reads of indexes 0, 1 and 2 below, so getFromList is only called for an index
        // the size check shows to exist.
        if((dirtyFlags & 0x81L) != 0) {
            if(hasFirstImage) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
        }
        if((dirtyFlags & 0x81L) != 0) {
            if(hasThirdImage) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        if((dirtyFlags & 0x81L) != 0) {
            if(hasSecondImage) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
            }
        }

        // each following slot shows once the previous one holds an image
        photo2Visibility = hasFirstImage ? View.VISIBLE : View.INVISIBLE;
        // INVISIBLE rather than GONE keeps a hidden slot's space in the layout; slot 1 has no
        // visibility binding and is never hidden here.
        photo3Visibility = hasSecondImage ? View.VISIBLE : View.INVISIBLE;
    }
    else {
        // These defaults never reach a view: each use of them sits under the same 0x81 check.
        hasSecondImage = false;
        photo3Visibility = 0;
        photo2Visibility = 0;
        hasFirstImage = false;
        hasThirdImage = false;
    }

    // The price text is the currency string resource followed by price, rebuilt when price or
    // everything is dirty and otherwise left null and unused.
    String priceText = (dirtyFlags & 0x84L) != 0 ? tvPrice.getResources().getString(R.string.qian) + price : null;
    String secondImage = (dirtyFlags & 0x8000L) != 0 && images != null ? getFromList(images, 1) : null;
    String firstImage = (dirtyFlags & 0x200L) != 0 && images != null ? getFromList(images, 0) : null;
    String thirdImage = (dirtyFlags & 0x2000L) != 0 && images != null ? getFromList(images, 2) : null;
    String photo2Url;
    String photo3Url;
    String photo1Url;
    if ((dirtyFlags & 0x81L) != 0) {
        // A slot without an image gets an empty URL rather than null. Example: one image gives
        // photo1Url = images[0], while photo2Url and photo3Url are empty strings.
        photo2Url = hasSecondImage ? secondImage : "";
        photo3Url = hasThirdImage ? thirdImage : "";
        photo1Url = hasFirstImage ? firstImage : "";
    }
    else {
        photo1Url = null;
        photo2Url = null;
        photo3Url = null;
    }

        // 0xc0 reloads the cover when goodsImage or everything is dirty.
        if ((dirtyFlags & 0xc0L) != 0) {
            ImageUtils.loadImage(this.ivCover, goodsImage);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, goodsName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, goodsSpec);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ImageUtils.loadUploadImage(this.ivPhoto1, photo1Url);
            ImageUtils.loadUploadImage(this.ivPhoto2, photo2Url);
            this.ivPhoto2.setVisibility(photo2Visibility);
            ImageUtils.loadUploadImage(this.ivPhoto3, photo3Url);
            this.ivPhoto3.setVisibility(photo3Visibility);
        }
        // The listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivPhoto1.setOnClickListener(clickListener1);
            this.ivPhoto2.setOnClickListener(clickListener2);
            this.ivPhoto3.setOnClickListener(clickListener3);
            this.tvSubmit.setOnClickListener(clickListener4);
        }
        // Applies the toolbar's own pending bindings in the same pass, after this layout's views
        // are set.
        executeBindingsOn(layoutToolbar);
  }
  // Listener Stub Implementations
  @Override
  public final void onPositionClick(int callbackArg_0, View callbackArg_1) {
    // Positions 1 to 3 open the image picker for slot index 0 to 2, and 4 submits. Each case reads
    // mRefundActivity at click time, so a click before setRefundActivity, or after it is set to
    // null, does nothing.
    switch(callbackArg_0) {
        case 1 : {
                RefundActivity refundActivity = mRefundActivity;
                if (refundActivity != null) {
                    refundActivity.openImagePicker(0);
                }
                break;
            }
        case 2 : {
                RefundActivity refundActivity1 = mRefundActivity;
                if (refundActivity1 != null) {
                    refundActivity1.openImagePicker(1);
                }
                break;
            }
        case 3 : {
                RefundActivity refundActivity2 = mRefundActivity;
                if (refundActivity2 != null) {
                    refundActivity2.openImagePicker(2);
                }
                break;
            }
        case 4 : {
                RefundActivity refundActivity3 = mRefundActivity;
                if (refundActivity3 != null) {
                    refundActivity3.submitRefund();
                }
                break;
            }
    }
  }
}
