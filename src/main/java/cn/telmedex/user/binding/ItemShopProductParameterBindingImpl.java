/*
 * Copies a ParameterEntity's name and value into two TextViews inside a LinearLayout. setParameter
 * stores the entity, ORs dirty bit 0x1 into mDirtyFlags and requests a rebind, and invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the instance lock, then writes
 * both texts when either bit is set. Every read and write of mDirtyFlags is synchronized on the
 * instance, so a setter may run while a rebind is pending without losing its bit.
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

import cn.telmedex.user.ui.entity.shop.product.detail.parameter.ParameterEntity;

public class ItemShopProductParameterBindingImpl extends ItemShopProductParameterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView valueText;

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemShopProductParameterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected from the layout's binding tags: slot 0 is the root
        // LinearLayout, and slots 1 and 2 are the name and value TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShopProductParameterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // Runs last, after all three views are assigned, so the first pass can write into both
        // TextViews even before any entity is set.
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
        // 156 is the variable id of "parameter"
        if (156 == variableId) {
            setParameter((ParameterEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParameter(@Nullable ParameterEntity Parameter) {
        this.parameter = Parameter;
        synchronized (this) {
            // OR keeps a pending invalidate bit: 0x2 | 0x1 gives 0x3, which still causes a single
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(156);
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
            // Copying and zeroing in one locked step means a setter that races this pass raises a
            // fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParameterEntity parameter = this.parameter;
        java.lang.String parameterValue = null;
        java.lang.String parameterName = null;

        // 0x3 covers both the setter bit and the invalidate bit; after only setParameter the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity both strings stay null, so the two TextViews are cleared
                // instead of keeping old values.
                if (parameter != null) {
                    // read parameter.name
                    parameterName = parameter.getName();
                    // read parameter.value
                    parameterValue = parameter.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, parameterName);
            TextViewBindingAdapter.setText(this.valueText, parameterValue);
        }
    }

}
