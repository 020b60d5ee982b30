/*
 * Binds one represent row by filling the task image, title, time, remaining count, count and money
 * from the entity, and forwards clicks on the row and on its action button to the adapter. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits and rewrites only the views they call for. Two PositionClickListener
 * instances call onPositionClick with ids 1 and 2, and it reads handler and position at the moment
 * of the click.
 */
package cn.telmedex.user.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.mine.collection.CollectionRepresentAdapter;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;
import cn.telmedex.user.util.ImageUtils;

public class ItemCollectionRepresentBindingImpl extends ItemCollectionRepresentBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Built once in the constructor and set on the views only on a pass with bit 0x8, which
     * invalidateAll sets.
     */
    @Nullable
    private final android.view.View.OnClickListener rootListener;
    @Nullable
    private final android.view.View.OnClickListener actionListener;
    // one bit per variable still to be bound; 0x8 marks the click listeners
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final ImageView image;
    @NonNull
    private final TextView titleLabel;
    @NonNull
    private final TextView timeLabel;
    @NonNull
    private final TextView surplusLabel;
    @NonNull
    private final TextView countLabel;
    @NonNull
    private final TextView moneyLabel;
    @NonNull
    private final TextView actionButton;

    public ItemCollectionRepresentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight layout views in layout order with the root first, and the
        // private constructor casts by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCollectionRepresentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.titleLabel = (TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.timeLabel = (TextView) bindings[3];
        this.timeLabel.setTag(null);
        this.surplusLabel = (TextView) bindings[4];
        this.surplusLabel.setTag(null);
        this.countLabel = (TextView) bindings[5];
        this.countLabel.setTag(null);
        this.moneyLabel = (TextView) bindings[6];
        this.moneyLabel.setTag(null);
        this.actionButton = (TextView) bindings[7];
        this.actionButton.setTag(null);
        // After each mapped view's tag is cleared, setRootTag stores this binding on the root
        // view.
        setRootTag(root);
        // listeners
        actionListener = new PositionClickListener(this, 2);
        rootListener = new PositionClickListener(this, 1);
        // Runs last, so the listeners already exist when the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit is assigned, but the content mask 0x9 includes it, so a
                // full invalidate also refills every label and the image.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids each setter sends to notifyPropertyChanged. It returns false for any
        // other id, and a wrongly typed value for a known id fails at the cast.
        if (18 == variableId) {
            setRepresent((CollectionRepresentEntity) variable);
        }
        else if (188 == variableId) {
            setPosition((Integer) variable);
        }
        else if (187 == variableId) {
            setHandler((CollectionRepresentAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered here (localFieldCount is 0), so this never asks for a
        // rebind.
        return false;
    }

    @Override
    public void setRepresent(@Nullable CollectionRepresentEntity Represent) {
        this.represent = Represent;
        synchronized(this) {
            // Bits are 0x1 represent, 0x2 position and 0x4 handler. Several setter calls before a
            // pass fold into one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CollectionRepresentAdapter Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(187);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the same lock keeps a concurrent setter's bit for the
            // following pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timePrefix = null;
        java.lang.Integer position = null;
        java.lang.String timeText = null;
        java.lang.String representTime = null;
        java.lang.String representTask_num = null;
        java.lang.String surplusFormat = null;
        cn.telmedex.user.ui.adapter.mine.collection.CollectionRepresentAdapter handler = null;
        java.lang.String representTask_title = null;
        cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity represent = null;
        java.lang.String surplusText = null;
        java.lang.String representTask_money = null;
        java.lang.String countFormat = null;
        java.lang.String countText = null;
        java.lang.String representTask_img = null;
        // declare value references
        represent = this.represent;
        position = this.position;
        handler = this.handler;


        // Example: setPosition then setRepresent gives 0x3; 0x3 & 0x9 = 0x1 rebuilds all texts and
        // the image, and 0x3 & 0x8 = 0 leaves the listeners alone. Position or handler changes by
        // themselves update no view, since only the click callback reads them.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null represent leaves title, money, time, image and task number null; the strings
            // below are still built from them.
            if (represent != null) {
                // read represent.getTask_title()
                representTask_title = represent.getTask_title();
                representTask_money = represent.getTask_money();
                representTime = represent.getTime();
                representTask_img = represent.getTask_img();
                representTask_num = represent.getTask_num();
            }


            // read @string/represent_time
            timePrefix = timeLabel.getResources().getString(R.string.represent_time);
            // read @string/represent_time + represent.getTime()
            timeText = timePrefix + representTime;
            // read @string/represent_surplus_num
            surplusFormat = surplusLabel.getResources().getString(R.string.represent_surplus_num);
            // read @string/collection_num
            countFormat = countLabel.getResources().getString(R.string.collection_num);
            // read String.format(surplusLabel.getResources().getString(R.string.represent_surplus_num), represent.getTask_num())
            surplusText = String.format(surplusFormat, representTask_num);
            // read String.format(countLabel.getResources().getString(R.string.collection_num), represent.getTask_num())
            countText = String.format(countFormat, representTask_num);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(rootListener);
            this.actionButton.setOnClickListener(actionListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // ImageUtils receives the task image string exactly as read, null when there is no
            // entity.
            ImageUtils.loadImage(this.image, representTask_img);
            TextViewBindingAdapter.setText(this.titleLabel, representTask_title);
            TextViewBindingAdapter.setText(this.timeLabel, timeText);
            TextViewBindingAdapter.setText(this.surplusLabel, surplusText);
            TextViewBindingAdapter.setText(this.countLabel, countText);
            TextViewBindingAdapter.setText(this.moneyLabel, representTask_money);
        }
    }
    // callback impls; 1 is the item itself, 2 the action button
    @Override
    public final void onPositionClick(int positionView, View view){

        // Id 1 comes from the row listener and 2 from the action button; other ids fall through
        // with no effect.
        switch(positionView) {
            case 1: {

                // handler
                cn.telmedex.user.ui.adapter.mine.collection.CollectionRepresentAdapter handler = this.handler;
                // position
                java.lang.Integer position = this.position;


                // handler != null
                boolean handlerJavaLangObjectNull = false;



                // Clicks with no handler yet are ignored. Otherwise position is unboxed by
                // intValue(), so it has to be set alongside the handler.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.dispatchItemClick(view, position.intValue());
                }
                break;
            }
            case 2: {

                // handler
                cn.telmedex.user.ui.adapter.mine.collection.CollectionRepresentAdapter handler = this.handler;
                // position
                java.lang.Integer position = this.position;


                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    // The cancel path hands over the boxed Integer position, whereas the row click
                    // passes an int.
                    handler.dispatchCancelClick(view, position);
                }
                break;
            }
        }
    }
}
