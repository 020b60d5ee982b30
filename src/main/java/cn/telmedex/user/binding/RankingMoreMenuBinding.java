/*
 * Binds the ranking more-menu bottom layout. It captures the root, two action views and the menu
 * RecyclerView, and wires the two action views to the MoreMenuDialog held as menuData. The only
 * data path is the menuData variable, set directly or through setVariable. No view is filled from
 * it; it is only the target that onPositionClick reads when a click arrives. Dirty bit 0x1 marks a
 * new menuData and 0x2 a full refresh, and executeBindings attaches the click listeners only on a
 * full refresh.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.MoreMenuDialog;
import cn.telmedex.user.listener.PositionClickListener;

public class RankingMoreMenuBinding extends MoreMenuBottomBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // The RecyclerView carries no binding tag, so mapBindings finds it by R.id.ry_more_menu
        // and places it in slot 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ry_more_menu, 3);
    }
    // views
    @NonNull
    private final LinearLayout moreMenuLayout;
    @NonNull
    private final View firstAction;
    @NonNull
    private final TextView secondAction;
    // click listeners
    @Nullable
    private final View.OnClickListener firstClickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;
    // dirty flag
    private long dirtyFlags = -1L;

    public RankingMoreMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four view slots: 0 the root layout, 1 the first action, 2 the second action, 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    private RankingMoreMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Has zero observable slots because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
        );
        this.moreMenuLayout = (LinearLayout) bindings[0];
        this.moreMenuLayout.setTag(null);
        this.firstAction = (View) bindings[1];
        this.firstAction.setTag(null);
        this.secondAction = (TextView) bindings[2];
        this.secondAction.setTag(null);
        setRootTag(root);
        // listeners
        firstClickListener = new PositionClickListener(this, 1);
        secondClickListener = new PositionClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (169 == variableId) {
            setMenuData((MoreMenuDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenuData(@Nullable MoreMenuDialog MenuData) {
        // Writes the inherited menuData field. Bit 0x1 still schedules a rebind, even though
        // executeBindings updates no view from it.
        this.menuData = MenuData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MoreMenuDialog menuData = this.menuData;
        // Example: after setMenuData alone the mask is 0x1, and 0x1 & 0x2 is zero, so the
        // listeners are not attached again. They already call back into this binding, which reads
        // menuData at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstAction.setOnClickListener(firstClickListener);
            this.secondAction.setOnClickListener(secondClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        MoreMenuDialog menuData = this.menuData;
        boolean javaLangObjectNull = false;

        // Position 1 (firstAction) calls close and position 2 (secondAction) calls cancel. With no
        // menuData set, the click is ignored.
        switch (position) {
            case 1: {

                javaLangObjectNull = (menuData) != (null);
                if (javaLangObjectNull) {


                    menuData.close();
                }
                break;
            }
            case 2: {

                javaLangObjectNull = (menuData) != (null);
                if (javaLangObjectNull) {


                    menuData.cancel();
                }
                break;
            }
        }
    }
}
