/*
 * Binds a ProductSpecificationsEntity's name into a TextView and hands the TagFlowLayout up to the
 * base class. setSpecifications stores the entity, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the instance lock and, when
 * either bit was set, writes the name. The flow layout is found by its view id rather than a
 * binding tag, and executeBindings never writes to it.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.shop.product.detail.specifications.ProductSpecificationsEntity;

import com.zhy.view.flowlayout.TagFlowLayout;

public class ItemShopProductSpecificationsBindingImpl extends ItemShopProductSpecificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Registers the flow layout's id with slot 2, so mapBindings places it in bindings[2] even
        // though it carries no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tfl_product_specifications, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;

    /**
     * All bits are set at construction so a pending pass is reported until invalidateAll narrows
     * the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemShopProductSpecificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShopProductSpecificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The flow layout goes to the superclass constructor because the base field is final and
        // can only be set there.
        super(bindingComponent, root, 0, (TagFlowLayout) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 87 is the variable id of "specifications"
        if (87 == variableId) {
            setSpecifications((ProductSpecificationsEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSpecifications(@Nullable ProductSpecificationsEntity specifications) {
        this.specifications = specifications;
        synchronized (this) {
            // OR keeps a pending invalidate bit: 0x2 | 0x1 gives 0x3, which still causes a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductSpecificationsEntity specifications = this.specifications;
        java.lang.String specificationsName = null;

        // 0x3 matches either the setter bit or the invalidate bit; after only setSpecifications
        // the flags are 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the name null, which clears the TextView.
                if (specifications != null) {
                    // read specifications.name
                    specificationsName = specifications.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the name text is updated here; the tags inside tagFlowLayout are left untouched
            // by every pass.
            TextViewBindingAdapter.setText(this.nameText, specificationsName);
        }
    }

}
