/*
 * Concrete binding for the update dialog that collects its views, wires the cancel and confirm
 * buttons to one callback and forwards their clicks to the UpdateDialog view model. Setting the
 * view model sets bit 0x1 and requests a rebind, but only bit 0x2 from invalidateAll attaches the
 * listeners, which happens on the first pass. onPositionClick routes clicks by id and reads the
 * view model at click time.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.UpdateDialog;
import cn.telmedex.user.listener.PositionClickListener;

public class UpdateVersionDialogBindingImpl extends UpdateVersionDialogBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Views found by id occupy slots 3 to 10; slots 1 and 2 are the tagged cancel and confirm
        // buttons, and slot 0 is the root.
        viewsWithIds.put(R.id.tv_version_title, 3);
        viewsWithIds.put(R.id.version_name, 4);
        viewsWithIds.put(R.id.update_content, 5);
        viewsWithIds.put(R.id.tv_app_size, 6);
        viewsWithIds.put(R.id.ll_progress, 7);
        viewsWithIds.put(R.id.update_size, 8);
        viewsWithIds.put(R.id.update_progress, 9);
        viewsWithIds.put(R.id.ll_button, 10);
    }


    /**
     * Bits: 0x1 view model, 0x2 full refresh; invalidateAll in the constructor replaces the
     * initial value with 0x2.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final LinearLayout rootLayout;

    //listeners
    @Nullable
    private final View.OnClickListener confirmListener;
    @Nullable
    private final View.OnClickListener cancelListener;

    public UpdateVersionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                includedLayouts, viewsWithIds));
    }

    private UpdateVersionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable is registered, matching onFieldChange, which returns
        // false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (ProgressBar) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);

        setRootTag(root);

        // listeners
        this.confirmListener = new PositionClickListener(this, 2);
        // Id 2 on confirm leads to onUpdateClick and id 1 on cancel to onCancelClick.
        this.cancelListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet = true;
        // Only variable id 120 is accepted, the same id setViewModel notifies; any other id
        // returns false.
        if (120 == variableId) {
            this.setViewModel((UpdateDialog) variable);
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }


    @Override
    public void setViewModel(@Nullable UpdateDialog viewModel) {
        // The dialog is not registered as an observable, so changes inside it do not trigger a
        // rebind.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(120);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateDialog viewModel = this.viewModel;

        // The view model is read but no view depends on it; only a full refresh attaches the two
        // listeners. Example: setViewModel alone leaves the flags at 0x1, which fails the 0x2
        // test, so that pass updates nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(cancelListener);
            this.confirmButton.setOnClickListener(confirmListener);
        }
    }


    @Override
    public final void onPositionClick(int sourceId, View callbackView) {
        boolean viewModelNotNull = false;
        // A null view model turns either click into a no-op; other ids match no case and are
        // ignored.
        switch (sourceId) {
            case 1: {
                UpdateDialog viewModel = this.viewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onCancelClick();
                }
                break;
            }
            case 2: {
                UpdateDialog viewModel = this.viewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onUpdateClick();
                }
                break;
            }
        }
    }
}
