/*
 * Shows a ShopSearchFindEntity's title in the row's TextView and turns clicks on it into calls to
 * SearchFindAdapter.dispatchItemClick with the bound position. The three setters raise dirty bits
 * 0x1 (entity), 0x2 (listener) and 0x4 (position), and invalidateAll sets 0x8. executeBindings
 * writes the title for 0x1 or 0x8 and installs the click listener only for 0x8. The listener
 * object is built once in the constructor with this binding as its callback, and onPositionClick
 * reads clickListener and position when the click happens.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.history.SearchFindAdapter;
import cn.telmedex.user.ui.entity.shop.search.ShopSearchFindEntity;

public class ItemShopSearchFindBindingImpl extends ItemShopSearchFindBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView titleText;
    /**
     * Created once in the constructor and reused; it is installed on the title view only when the
     * 0x8 bit is processed.
     */
    @Nullable
    private final View.OnClickListener callback;

    private long mDirtyFlags = -1L;

    public ItemShopSearchFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemShopSearchFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.callback = new PositionClickListener(this, 1);
        // Comes after callback is assigned, so the first pass, which sees bit 0x8, has a listener
        // to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is kept apart from the three setter bits so the click listener is attached on
            // the first pass and after any invalidateAll.
            mDirtyFlags = 0x8L;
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
        // variable ids: 85 searchFind, 98 clickListener, 188 position
        if (85 == variableId) {
            setSearchFind((ShopSearchFindEntity) variable);
        } else if (98 == variableId) {
            setClickListener((SearchFindAdapter) variable);
        } else if (188 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchFind(@Nullable ShopSearchFindEntity SearchFind) {
        this.searchFind = SearchFind;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable SearchFindAdapter ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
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
        ShopSearchFindEntity searchFind = this.searchFind;
        java.lang.String searchFindTitle = null;
        SearchFindAdapter clickListener = this.clickListener;
        java.lang.Integer position = this.position;

        // 0x9 is entity bit 0x1 or invalidate bit 0x8; a call to setPosition alone gives 0x4, and
        // 0x4 & 0x9 = 0, so the title is left as it is.
        if ((dirtyFlags & 0x9L) != 0) {



                if (searchFind != null) {
                    // read searchFind.title
                    searchFindTitle = searchFind.getTitle();
                }
        }
        // Position and listener changes need no view update because onPositionClick reads both
        // fields at click time; only a full invalidate re-attaches the listener.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleText.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, searchFindTitle);
        }
    }

    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        // clickListener
        SearchFindAdapter clickListener = this.clickListener;
        // position
        java.lang.Integer position1 = this.position;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // The click is dropped while no listener is set, so rows bound before setClickListener do
        // not throw.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            // The int position argument is not used; the boxed position stored by setPosition is
            // passed instead, so a row needs its position set before clicks report it.
            clickListener.dispatchItemClick(view, position1);
        }
    }

}
