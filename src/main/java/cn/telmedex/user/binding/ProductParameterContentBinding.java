/*
 * Concrete binding for the product parameter dialog: it finds five views through mapBindings,
 * passes the title and list up to the base class, and keeps a divider and an icon image that serve
 * as close and cancel targets. Each target gets a listener tagged with its own position, and
 * executeBindings attaches both on a full rebind. Clicks land in onPositionClick, which forwards
 * position 1 to onCloseClick and position 2 to onCancelClick on whatever presenter is set at that
 * moment, doing nothing when it is null.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.parameter.ProductParameterDialog;
import cn.telmedex.user.listener.PositionClickListener;

public class ProductParameterContentBinding extends ProductParameterBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; -1 starts with every bit set.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final View divider;

    @NonNull
    private final ImageView iconImage;

    @Nullable
    private final View.OnClickListener firstClickListener;

    @Nullable
    private final View.OnClickListener secondClickListener;

    static {
        // Title and list are located by id into slots 3 and 4; slots 0 to 2 are tagged views.
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.ry_product_parameter, 4);
    }

    public ProductParameterContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
            includedLayouts, viewIdMap));
    }

    private ProductParameterContentBinding(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 4 is the RecyclerView and slot 3 the TextView, matching the base constructor's
        // parameter order.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4],
            (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        divider = (View) bindings[1];
        divider.setTag(null);
        iconImage = (ImageView) bindings[2];
        iconImage.setTag(null);
        setRootTag(root);

        // Both listeners are created once here and reused across every rebind.
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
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
        // Any id other than 181 is rejected with false, leaving the presenter untouched.
        if (181 == variableId) {
            setPresenter((ProductParameterDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ProductParameterDialog presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of this binding with the same id that setVariable accepts.
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock so bits set by a concurrent setter survive for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ProductParameterDialog presenter = this.presenter;

        // A presenter change alone (0x1) rebinds nothing, because the click handlers read
        // this.presenter at click time.
        if ((dirtyFlags & 0x2) != 0) {
            divider.setOnClickListener(firstClickListener);
            iconImage.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            case 1: {
                final ProductParameterDialog presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCloseClick();
                }
                break;
            }
            case 2: {
                final ProductParameterDialog presenter = this.presenter;
                if (presenter != null) {
                    presenter.onCancelClick();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
