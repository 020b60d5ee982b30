/*
 * Fills one hot-item row from a HotRepresentEntity and passes row clicks to a HotRepresentAdapter.
 * Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the same lock, then updates only the views whose mask
 * matches. The cover, name, price and rebate are redrawn when the entity bit or the full-refresh
 * bit 0x8 is set. A container click goes through PositionClickListener to onPositionClick, which
 * reads the handler and position fields at the moment of the click.
 */
package cn.telmedex.user.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.telmedex.user.R;

public class HotRepresentBindingImpl extends HotRepresentItemBinding implements cn.telmedex.user.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_earn_icon has no binding expression, so it is found by id and stored at index 5 of
        // the bindings array, after the bound views at 0 to 4.
        sViewsWithIds.put(R.id.tv_earn_icon, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final cn.telmedex.user.widget.SquareImageView cover;
    @NonNull
    private final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView price;
    @NonNull
    private final android.widget.TextView rebate;
    @Nullable
    private final android.view.View.OnClickListener callback;

    public HotRepresentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: indices 0 to 4 for the bound views and 5 for the id-only view registered in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HotRepresentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none of this row's variables is an
        // observable, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each view
        // below.
        this.container.setTag(null);
        this.cover = (cn.telmedex.user.widget.SquareImageView) bindings[1];
        this.cover.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.price = (android.widget.TextView) bindings[3];
        this.price.setTag(null);
        this.rebate = (android.widget.TextView) bindings[4];
        this.rebate.setTag(null);
        setRootTag(root);
        // listeners
        callback = new cn.telmedex.user.listener.PositionClickListener(this, 1);
        // Schedules the first bind so the row is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 alone is enough, because both masks in
                // executeBindings (0xa and 0x8) include it, so every view and the click listener
                // are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable given by id to its typed setter; an unknown id changes nothing and
        // returns false, so the caller can tell the variable is not part of this layout.
        if (54 == variableId) {
            setClickHandler((cn.telmedex.user.ui.adapter.home.hot.HotRepresentAdapter) variable);
        }
        else if (62 == variableId) {
            setHotRepresent((cn.telmedex.user.ui.entity.home.hot.HotRepresentEntity) variable);
        }
        else if (188 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable cn.telmedex.user.ui.adapter.home.hot.HotRepresentAdapter ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is in no executeBindings mask; the handler is read only when a click
            // happens, so no view needs redrawing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHotRepresent(@Nullable cn.telmedex.user.ui.entity.home.hot.HotRepresentEntity HotRepresent) {
        this.hotRepresent = HotRepresent;
        synchronized(this) {
            // Bit 0x2 falls in the 0xa mask: setHotRepresent on a bound row gives dirtyFlags 0x2,
            // and 0x2 & 0xa = 0x2, so the name, price, rebate and cover are redrawn while the
            // listener check (0x8) is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Like the handler, the position is read only at click time, so bit 0x4 triggers no
            // view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs during binding
            // sets its bit again afterwards and is picked up by the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.adapter.home.hot.HotRepresentAdapter clickHandler = this.clickHandler;
        cn.telmedex.user.ui.entity.home.hot.HotRepresentEntity hotRepresent = this.hotRepresent;
        java.lang.Integer position = this.position;
        java.lang.String hotRepresentRebate = null;
        java.lang.String coverValue = null;
        java.lang.String nameValue = null;
        java.lang.String hotRepresentGetOur_shop_price = null;
        java.lang.String NumberUtilsToDoubleHotRepresentGetOur_shop_price = null;
        java.lang.String HotRepresentRebate = null;
        java.lang.String priceTextView = null;
        java.lang.String NumberUtilsToDoubleHotRepresentRebate = null;

        if ((dirtyFlags & 0xaL) != 0) {



                // With a null entity all four raw values stay null, and the views are set from
                // those nulls.
                if (hotRepresent != null) {
                    // read hotRepresent.rebate
                    hotRepresentRebate = hotRepresent.getRebate();
                    // read hotRepresent.name
                    nameValue = hotRepresent.getName();
                    // read hotRepresent.our_shop_price
                    hotRepresentGetOur_shop_price = hotRepresent.getOur_shop_price();
                    // read hotRepresent.cover
                    coverValue = hotRepresent.getCover();
                }


                // read NumberUtils.toDoubleString(hotRepresent.rebate)
                NumberUtilsToDoubleHotRepresentRebate = cn.telmedex.user.util.NumberUtils.toDoubleString(hotRepresentRebate);
                // read NumberUtils.toDoubleString(hotRepresent.our_shop_price)
                NumberUtilsToDoubleHotRepresentGetOur_shop_price = cn.telmedex.user.util.NumberUtils.toDoubleString(hotRepresentGetOur_shop_price);

                // read (@string/qian) + (NumberUtils.toDoubleString(hotRepresent.rebate))
                HotRepresentRebate = (rebate.getResources().getString(R.string.qian)) + (NumberUtilsToDoubleHotRepresentRebate);
                // read (@string/qian) + (NumberUtils.toDoubleString(hotRepresent.our_shop_price))
                priceTextView = (price.getResources().getString(R.string.qian)) + (NumberUtilsToDoubleHotRepresentGetOur_shop_price);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh, so partial rebinds keep the one listener created in the
            // constructor.
            this.container.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The cover URL string, which may be null, is handed to ImageUtils.loadImage.
            cn.telmedex.user.util.ImageUtils.loadImage(this.cover, coverValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceTextView);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rebate, HotRepresentRebate);
        }
    }
    @Override
    public final void onPositionClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // position
        java.lang.Integer position_ = this.position;
        // clickHandler
        cn.telmedex.user.ui.adapter.home.hot.HotRepresentAdapter clickHandler = this.clickHandler;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // A click that arrives before a handler is set is ignored.
        if (clickHandlerJavaLangObjectNull) {




            // The int argument is not read; the position passed on is the bound Integer field,
            // which is null if setPosition was never called.
            clickHandler.dispatchItemClick(callbackArg_0, position_);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): hotRepresent
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
