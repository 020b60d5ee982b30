/*
 * Wires the address dialog's two tap targets to the bound AddressSelectDialog: firstView cancels
 * and secondImage closes. Both go through PositionClickListener into onPositionClick. The dialog
 * is read only when a tap happens, so replacing it with setViewModel affects later taps without
 * rebinding any view. No observables are registered, and onFieldChange returns false for every
 * call.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import cn.telmedex.user.dialog.address.AddressSelectDialog;

public class DialogAddressSelectBindingImpl extends DialogAddressSelectBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes here; ll_address is found by id into slot 3 and becomes addressLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telmedex.user.R.id.ll_address, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final View firstView;
    @NonNull
    private final android.widget.ImageView  secondImage;
    // listeners
    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    public DialogAddressSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAddressSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: nothing in this binding is watched for changes.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstView = (View) bindings[1];
        this.firstView.setTag(null);
        this.secondImage  = (android.widget.ImageView ) bindings[2];
        this.secondImage .setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        secondClickListener = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        // Sets 0x2, so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (138 == variableId) {
            setViewModel((AddressSelectDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddressSelectDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Marks 0x1, but no branch of executeBindings tests that bit; the new dialog is picked
            // up at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        cn.telmedex.user.dialog.address.AddressSelectDialog viewModel = this.viewModel;
        // Listeners are attached only on the full-pass bit 0x2, once after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstView.setOnClickListener(firstClickListener);
            this.secondImage .setOnClickListener(secondClickListener);
        }
    }
    // callback impls
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel
        cn.telmedex.user.dialog.address.AddressSelectDialog viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Position 1 calls onCancelClick and position 2 calls onCloseClick. With no dialog bound,
        // taps have no effect.
        switch(position) {
            case 1: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
