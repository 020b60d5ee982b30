/*
 * Connects the home fragment layout to a title string and a HomeFragment presenter. The title is
 * written into the keyword text view, and three views get click listeners that call back into
 * onPositionClick. Setters record a dirty bit and request a rebind, and executeBindings later
 * consumes those bits under the same lock to decide which views to update. The presenter is never
 * pushed into a view; each click reads the current field, so replacing it takes effect without a
 * rebind.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public class HomeFragmentBindingImpl extends FragmentHomeBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the 14-entry bindings array is the root, slots 1 to 4 are cast into the private
     * view fields below, and slots 5 to 13 are the views found by these ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsv_home, 5);
        sViewsWithIds.put(R.id.banner_home, 6);
        sViewsWithIds.put(R.id.ll_top_menu, 7);
        sViewsWithIds.put(R.id.view_flipper, 8);
        sViewsWithIds.put(R.id.vertical_view_pager, 9);
        sViewsWithIds.put(R.id.ry_hot_represent, 10);
        sViewsWithIds.put(R.id.ll_search_toolbar_bg, 11);
        sViewsWithIds.put(R.id.view_status_bar, 12);
        sViewsWithIds.put(R.id.search_toolbar, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llTopMenu;
    @NonNull
    private final android.widget.LinearLayout llSearchToolbarBg;
    @NonNull
    private final android.widget.TextView tvKeyword;
    @NonNull
    private final android.widget.ImageView ivHomeIcon;
    /**
     * Created once in the constructor and reused on every rebind; each carries a source id that
     * onPositionClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener onClickListener1;
    @Nullable
    private final android.view.View.OnClickListener onClickListener2;
    @Nullable
    private final android.view.View.OnClickListener onClickListener3;

    // 0x1: title, 0x2: presenter, 0x4: click listeners
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.youth.banner.Banner) bindings[6]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[7]
                , (android.support.v4.widget.NestedScrollView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
                , (android.support.v7.widget.RecyclerView) bindings[10]
                , (cn.telmedex.user.widget.SearchToolbar) bindings[13]
                , (cn.telmedex.user.widget.VerticalViewPager) bindings[9]
                , (android.widget.ViewFlipper) bindings[8]
                , (android.view.View) bindings[12]
        );
        this.llTopMenu = (android.widget.LinearLayout) bindings[1];
        this.llTopMenu.setTag(null);
        this.llSearchToolbarBg = (android.widget.LinearLayout) bindings[2];
        this.llSearchToolbarBg.setTag(null);
        this.tvKeyword = (android.widget.TextView) bindings[3];
        this.tvKeyword.setTag(null);
        this.ivHomeIcon = (android.widget.ImageView) bindings[4];
        this.ivHomeIcon.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener1 = new cn.telmedex.user.listener.PositionClickListener(this, 2);
        // Together with onClickListener1 above, the three listeners carry ids 2, 3 and 1, which
        // onPositionClick maps to openOrderPage, switchToMainTab and openTaskPage.
        onClickListener2 = new cn.telmedex.user.listener.PositionClickListener(this, 3);
        onClickListener3 = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags; bit 0x4 alone is enough because both blocks in
            // executeBindings test it, so the first pass both attaches listeners and writes the
            // title.
            mDirtyFlags = 0x4L;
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
        // Only ids 82 and 132 are accepted, matching the ids setTitle and setPresenter pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (82 == variableId) {
            setTitle((String) variable);
        } else if (132 == variableId) {
            setPresenter((cn.telmedex.user.ui.view.home.HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        // Sets bit 0x1, which only the text block tests, so a title change rewrites tvKeyword but
        // leaves the listeners alone.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable cn.telmedex.user.ui.view.home.HomeFragment Presenter) {
        this.presenter = Presenter;
        // Neither block in executeBindings tests bit 0x2, so after setPresenter(p) the rebind
        // changes no view and the next click simply reads p from the field.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Title = this.title;
        cn.telmedex.user.ui.view.home.HomeFragment Presenter = this.presenter;
        // Example: flags 0x4 from invalidateAll pass both tests, since 0x4 & 0x5 is 4; flags 0x1
        // pass only the text test; flags 0x2 pass neither.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llTopMenu.setOnClickListener(onClickListener3);
            this.llSearchToolbarBg.setOnClickListener(onClickListener1);
            this.ivHomeIcon.setOnClickListener(onClickListener2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvKeyword, Title);
        }
    }

    @Override
    public final void onPositionClick(int sourceId, android.view.View callbackArg_0) {
        cn.telmedex.user.ui.view.home.HomeFragment Presenter = this.presenter;
        boolean presenterJavaLangObjectNull = false;


        // A click before any presenter is set, or after it is set to null, does nothing, and an id
        // outside 1 to 3 falls through the switch without a call.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {

            switch (sourceId) {
                case 1: {

                    Presenter.openTaskPage();
                    break;
                }
                case 2: {

                    Presenter.openOrderPage();
                    break;
                }
                case 3: {

                    Presenter.switchToMainTab();
                    break;
                }
            }
        }
    }


}
