/*
 * Concrete binding for a bottom menu dialog layout with a RecyclerView and one action text. The
 * constructor locates the views via mapBindings, wires a position-tagged click listener, and marks
 * everything dirty, and executeBindings then attaches that listener on the first full pass.
 * Clicking the action text reaches onPositionClick, which calls onCancel on the current
 * BottomMenuDialog if one is set.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.BottomMenuDialog;
import cn.telmedex.user.listener.PositionClickListener;

public class BottomMenuBinding extends DialogBottomMenuBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Dirty bits: 0x1 means the view model changed and 0x2 means a full rebind; -1 keeps every bit
     * set until invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final TextView actionText;

    @Nullable
    private final View.OnClickListener clickListener;

    static {
        // The RecyclerView is found by its id and stored in slot 2 of the mapBindings array; slots
        // 0 and 1 come from the layout's binding tags.
        viewIdMap.put(R.id.ry_bottom_menu, 2);
    }

    public BottomMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private BottomMenuBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // No observable fields are tracked, hence a local field count of 0.
        super(bindingComponent, root, 0, (RecyclerView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        actionText = (TextView) bindings[1];
        actionText.setTag(null);
        setRootTag(root);

        // Position 1 identifies this listener in onPositionClick.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setViewModel((BottomMenuDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BottomMenuDialog viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock so a setter running during binding
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BottomMenuDialog viewModel = this.viewModel;

        // Only a full rebind touches the view; a view model change (0x1) alone sets nothing here,
        // because the click handler reads viewModel when the click happens.
        if ((dirtyFlags & 0x2) != 0) {
            actionText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        final BottomMenuDialog viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCancel();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
