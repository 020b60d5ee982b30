/*
 * Binds one row of the team-profit list: the root view, an avatar and five text views show fields
 * of a ProfitEntity.Data record, and a row click is routed with the current index to a
 * TeamProfitAdapter. Setters store the value in the base-class field, set a dirty bit and request
 * a rebind; executeBindings clears the bits and redraws. Bit 0x1 is the profit data, 0x2 the
 * index, 0x4 the click handler and 0x8 a full rebind. Index and handler are read only when the row
 * is clicked, so changing them redraws nothing.
 */
package cn.telmedex.user.binding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.adapter.profit.TeamProfitAdapter;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.CircleImageView;

public class TeamProfitItemBinding extends ProfitItemBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final CircleImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView descText;
    @NonNull
    private final TextView typesText;
    @NonNull
    private final TextView createdAtText;
    @NonNull
    private final TextView moneyText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public TeamProfitItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0, the avatar in slot 1, then five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private TeamProfitItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: none of the three variables is an observable, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (CircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.descText = (TextView) bindings[3];
        this.descText.setTag(null);
        this.typesText = (TextView) bindings[4];
        this.typesText.setTag(null);
        this.createdAtText = (TextView) bindings[5];
        this.createdAtText.setTag(null);
        this.moneyText = (TextView) bindings[6];
        this.moneyText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Runs after the listener is created, so the full rebind it schedules has a listener to
        // attach to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The ids match those passed to notifyPropertyChanged in the setters: 159 for profit data,
        // 188 for index and 207 for click handler. Any other id returns false.
        if (159 == variableId) {
            setProfitData((ProfitEntity.Data) variable);
        } else if (188 == variableId) {
            setIndex((Integer) variable);
        } else if (207 == variableId) {
            setClickHandler((TeamProfitAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfitData(@Nullable ProfitEntity.Data profitData) {
        this.profitData = profitData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable Integer index) {
        // Sets bit 0x2, which no mask in executeBindings tests, so only the stored value changes;
        // the next click reads it.
        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable TeamProfitAdapter clickHandler) {
        // Bit 0x4 is likewise not tested in executeBindings; onPositionClick reads the handler
        // field at click time.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfitEntity.Data profitData = this.profitData;
        Integer index = this.index;
        TeamProfitAdapter clickHandler = this.clickHandler;
        java.lang.String profitDataGetDesc = null;
        java.lang.String profitDataGetCreated_at = null;
        java.lang.String profitDataGetHead_img = null;
        java.lang.String profitDataGetNickname = null;
        java.lang.String profitDataGetTypes = null;
        java.lang.String profitDataGetMoney = null;

        // Mask 0x9 is the profit-data bit plus the full-rebind bit. For example, after setIndex
        // alone the flags are 0x2, so 0x2 & 0x9 and 0x2 & 0x8 are both 0 and nothing is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {


            if (profitData != null) {
                // read profitData.getDesc()
                profitDataGetDesc = profitData.getDesc();
                // read profitData.getCreated_at()
                profitDataGetCreated_at = profitData.getCreated_at();
                // read profitData.getHead_img()
                profitDataGetHead_img = profitData.getHead_img();
                // read profitData.getNickname()
                profitDataGetNickname = profitData.getNickname();
                // read profitData.getTypes()
                profitDataGetTypes = profitData.getTypes();
                // read profitData.getMoney()
                profitDataGetMoney = profitData.getMoney();
            }
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null profitData leaves all six strings null, so the image and texts are reset with
            // null rather than skipped.
            ImageUtils.loadImage(this.avatarImage, profitDataGetHead_img);
            TextViewBindingAdapter.setText(this.nicknameText, profitDataGetNickname);
            TextViewBindingAdapter.setText(this.descText, profitDataGetDesc);
            TextViewBindingAdapter.setText(this.typesText, profitDataGetTypes);
            TextViewBindingAdapter.setText(this.createdAtText, profitDataGetCreated_at);
            TextViewBindingAdapter.setText(this.moneyText, profitDataGetMoney);
        }
    }

    @Override
    public final void onPositionClick(int callbackId, android.view.View callbackArg_0) {
        // index may be null and is passed to the handler as it is.
        Integer index = this.index;
        TeamProfitAdapter clickHandler = this.clickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        TeamProfitAdapter clickHandler1 = this.clickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler1) != (null);
        // With no handler set, the click is dropped.
        if (clickHandlerJavaLangObjectNull) {




            clickHandler.dispatchItemClick(callbackArg_0, index);
        }
    }
    // dirty flag: one bit per variable, bit 0x8 requests a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
