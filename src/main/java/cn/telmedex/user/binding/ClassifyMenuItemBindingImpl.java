/*
 * Fills a menu row, made of a single CheckBox, with the menu entry's name, and sends taps on it to
 * the menu adapter along with the row's position. Each setter records its bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears the bits under the lock. It then sets the
 * text only when the menu changed or on a full refresh, and attaches the click listener only on a
 * full refresh. Taps arrive through a PositionClickListener, and onPositionClick reads the
 * listener and position at that moment.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.classify.menu.ClassifyMenuAdapter;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;

public class ClassifyMenuItemBindingImpl extends ClassifyMenuItemBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener1;
    // dirtyFlag
    private  long mDirtyFlags = -1L;

    public ClassifyMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root CheckBox, is collected, so the array holds a single entry at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ClassifyMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[0]
            );
        // The super constructor has already stored the view in mCheckBox. This clears the marker
        // tag that was used to find it.
        this.mCheckBox.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and 0x1, 0x2 and 0x4 are the menu, the listener and
                // the position. executeBindings tests 0x9 for the text, which covers a menu change
                // or a full refresh, and 0x8 alone for the click listener.
                mDirtyFlags = 0x8L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type fails its cast.
        if (213 == variableId) {
            setMenu((ClassifyMenuEntity) variable);
        }
        else if (6 == variableId) {
            setListener((ClassifyMenuAdapter) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable ClassifyMenuEntity Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable ClassifyMenuAdapter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bits 0x2 and 0x4 are in neither mask that executeBindings tests. A new adapter or
            // position therefore changes no view and is only picked up by the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter that races with the update sets its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity mMenu = this.mMenu;
        java.lang.String mMenuName = null;
        cn.telmedex.user.ui.adapter.classify.menu.ClassifyMenuAdapter mListener = this.mListener;
        java.lang.Integer mPosition = this.mPosition;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null menu the name stays null, and the CheckBox label is cleared.
                if (mMenu != null) {
                    // read mMenu.name
                    mMenuName = mMenu.getName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mCheckBox.setOnClickListener(mOnClickListener1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A CheckBox is a TextView, so the name becomes its own label and no separate text
            // view is needed.
            TextViewBindingAdapter.setText(this.mCheckBox, mMenuName);
        }
    }
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // mPosition
        java.lang.Integer mPosition = this.mPosition;
        // listener
        cn.telmedex.user.ui.adapter.classify.menu.ClassifyMenuAdapter mListener = this.mListener;
        // listener != null
        boolean mListenerJavaLangObjectNull = false;

        // Without a listener the tap is ignored. Otherwise the tapped view and the stored
        // position, for example 2, go to dispatchItemClick.
        mListenerJavaLangObjectNull = (mListener) != (null);
        if (mListenerJavaLangObjectNull) {


            mListener.dispatchItemClick(callbackArg_0, mPosition);
        }
    }
}
