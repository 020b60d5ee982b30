/*
 * Concrete binding for a spike menu item: a clickable row with a time text and a state text. Plain
 * setters set a bit in dirtyFlags and request a rebind. The two ObservableInt setters also
 * register the value in a local field slot, so a later set on it reaches onFieldChange and marks
 * the same bit. executeBindings takes and clears the mask and, per mask, writes the title's time
 * and state into the texts and passes the selected and current indexes to TextSizeBindingAdapter.
 * A click calls onPositionClick, which forwards the current position to the adapter.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableInt;
import android.databinding.ObservableMap;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.spike.SpikeTitleAdapter;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeTitleEntity;
import cn.telmedex.user.util.TextSizeBindingAdapter;

public class ItemShopSpikeMenuBindingImpl extends ItemShopSpikeMenuBinding  implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;


    /**
     * Bits: 0x1 selectedIndex, 0x2 currentIndex, 0x4 selectionMap, 0x8 listener, 0x10 position,
     * 0x20 spikeTitle, 0x40 full refresh. It starts with all bits set, and the constructor's
     * invalidateAll replaces that with 0x40.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView stateText;
    @Nullable
    private final View.OnClickListener clickListener;
    public ItemShopSpikeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root row at 0 and the two texts at 1 and 2, found by binding tag
        // because viewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private ItemShopSpikeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, 0 for selectedIndex, 1 for currentIndex and 2 for selectionMap,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.stateText = (TextView) bindings[2];
        this.stateText.setTag(null);

        setRootTag(root);
        // This is the only click listener, so onPositionClick never needs to inspect the id 1.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x40L;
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
        // Maps each variable id to its setter; an unknown id returns false, and a value of the
        // wrong type fails the cast.
        if (173 == variableId) {
            setSelectedIndex((ObservableInt) variable);
        }
        else if (20 == variableId) {
            setCurrentIndex((ObservableInt) variable);
        }
        else if (48 == variableId) {
            setListener((SpikeTitleAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (153 == variableId) {
            setSelectionMap((ObservableMap<Integer, Boolean>) variable);
        }
        else if (102 == variableId) {
            setSpikeTitle((ShopSpikeTitleEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedIndex(@Nullable ObservableInt SelectedIndex) {
        // Moves the observer in slot 0 from the previous ObservableInt to this one, or drops it
        // when null, so only the current object can dirty the binding.
        updateRegistration(0, SelectedIndex);
        this.mSelectedIndex = SelectedIndex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }
    @Override
    public void setCurrentIndex(@Nullable ObservableInt CurrentIndex) {
        updateRegistration(1, CurrentIndex);
        this.mCurrentIndex = CurrentIndex;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SpikeTitleAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x8 is in no mask tested by executeBindings; the adapter is read at click time.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x10 likewise redraws nothing; the position is read only when clicked.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setSelectionMap(@Nullable ObservableMap<Integer, Boolean> SelectionMap) {
        // Only stores the map: no bit, registration or rebind follows, and executeBindings does
        // not read it.
        this.mSelectionMap = SelectionMap;
    }
    @Override
    public void setSpikeTitle(@Nullable ShopSpikeTitleEntity SpikeTitle) {
        this.mSpikeTitle = SpikeTitle;
        synchronized(this) {
            // 0x20 falls in the 0x60 mask, so a new title refreshes both texts.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIndex((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCurrentIndex((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelectionMap((ObservableMap<Integer, Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIndex(ObservableInt selectedIndex, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableInt.set reports; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentIndex(ObservableInt currentIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectionMap(ObservableMap<Integer, Boolean> selectionMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableInt selectedIndex = mSelectedIndex;
        ObservableInt currentIndex = mCurrentIndex;
        SpikeTitleAdapter listener = mListener;
        int selectedIndexGet = 0;
        java.lang.Integer position = mPosition;
        java.lang.String spikeStateGet = null;
        java.lang.String timeGet = null;
        int currentIndexGet = 0;
        ShopSpikeTitleEntity spikeTitle = mSpikeTitle;

        // 0x41 is selectedIndex (0x1) or full refresh (0x40), and a null ObservableInt leaves the
        // value at 0. For example, setSelectedIndex sets only 0x1, so this block and the matching
        // text-size call run while the 0x60 text block is skipped.
        if ((dirtyFlags & 0x41L) != 0) {
                if (selectedIndex != null) {
                    // read selectedIndex.get()
                    selectedIndexGet = selectedIndex.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (currentIndex != null) {
                    // read currentIndex.get()
                    currentIndexGet = currentIndex.get();
                }
        }
        // 0x60 is spikeTitle (0x20) or full refresh; a null title leaves both texts null.
        if ((dirtyFlags & 0x60L) != 0) {
                if (spikeTitle != null) {
                    // read spikeTitle.spikeState
                    spikeStateGet = spikeTitle.getSpikeState();
                    // read spikeTitle.time
                    timeGet = spikeTitle.getTime();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // selectedIndexGet sizes the time text and currentIndexGet sizes the state text; the
            // size each value gives is up to TextSizeBindingAdapter.
            TextSizeBindingAdapter.bindTextSize(this.timeText, selectedIndexGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeGet);
            TextViewBindingAdapter.setText(this.stateText, spikeStateGet);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextSizeBindingAdapter.bindTextSize(this.stateText, currentIndexGet);
        }
    }

    @Override
    public final void onPositionClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        SpikeTitleAdapter listener = mListener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // position is unboxed here, so a click before a non-null position is set throws
            // NullPointerException; with no adapter the click is dropped.
            listener.dispatchItemClick(callbackArg_0, ((int) position));
        }
    }
}
