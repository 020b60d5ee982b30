/*
 * Concrete binding for the evaluation screen. It maps the layout into nine slots, loads the image
 * and the title, and keeps the description EditText and mDescObservable in step in both
 * directions. Setters mark dirty bits and request a rebind; executeBindings pushes only the values
 * whose bits are set. Typed text flows back through descInverseListener into the observable, and
 * the observable's change callback then marks the description dirty again.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EvaluateBindingImpl extends EvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 root, 1 image, 2 title, 3 description box, 4 included toolbar, and 5 to 8
        // the image list and three rating bars found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"layout_toolbar"}
                , new int[]{4}
                , new int[]{cn.telmedex.user.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.telmedex.user.R.id.ry_evaluate_img, 5);
        sViewsWithIds.put(cn.telmedex.user.R.id.rating_desc, 6);
        sViewsWithIds.put(cn.telmedex.user.R.id.rating_service, 7);
        sViewsWithIds.put(cn.telmedex.user.R.id.rating_logistics, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imageView;
    @NonNull
    private final android.widget.TextView textTitle;
    @NonNull
    private final android.widget.EditText editDesc;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener descInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mDescObservable.get()
            //         is mDescObservable.set((java.lang.String) text)
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(EvaluateBindingImpl.this.editDesc);
            // mDescObservable != null
            boolean hasDescObservable = false;
            // mDescObservable
            android.databinding.ObservableField<String> mDescObservable = EvaluateBindingImpl.this.mDescObservable;



            hasDescObservable = (mDescObservable) != (null);
            if (hasDescObservable) {




                mDescObservable.set(((java.lang.String) text));
            }
        }
    };

    public EvaluateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (toolbar, description, logistics, service, list),
        // so slot 8 is passed before slot 7: slot 7 is service and slot 8 is logistics.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[4]
            , (cn.telmedex.user.widget.RatingBar) bindings[6]
            , (cn.telmedex.user.widget.RatingBar) bindings[8]
            , (cn.telmedex.user.widget.RatingBar) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editDesc = (android.widget.EditText) bindings[3];
        this.editDesc.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textTitle = (android.widget.TextView) bindings[2];
        this.textTitle.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 13, 1 and 86 route to the three setters; any other id returns false.
        if (13 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setImageUrl((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setDescObservable((android.databinding.ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleText(@Nullable String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setDescObservable(@Nullable android.databinding.ObservableField<String> DescObservable) {
        // Moves the change listener onto the new observable under local field 1, so its set()
        // calls reach onChangeDescObservable.
        updateRegistration(1, DescObservable);
        this.mDescObservable = DescObservable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeDescObservable((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescObservable(android.databinding.ObservableField<String> DescObservable, int fieldId) {
        // Field 0 marks 0x2 and the text box is redrawn. A set() from descInverseListener also
        // lands here, but TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, so the cursor is kept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = mTitleText;
        java.lang.String imageUrl = mImageUrl;
        android.databinding.ObservableField<String> descObservable = mDescObservable;
        java.lang.String descObservableGet = null;

        // 0x12 is full rebind 0x10 or description 0x2. A null observable leaves the text null.
        if ((dirtyFlags & 0x12L) != 0) {


                if (descObservable != null) {
                    // read mDescObservable.get()
                    descObservableGet = descObservable.get();
                }
        }
        // 0x18 is full rebind or image URL 0x8; 0x14 below is full rebind or title 0x4.
        if ((dirtyFlags & 0x18L) != 0) {

            cn.telmedex.user.util.ImageUtils.loadImage(this.imageView, imageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editDesc, descObservableGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed once on a full rebind. The null before, on and after callbacks leave
            // descInverseListener as the only hook.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descInverseListener);
        }
        executeBindingsOn(toolbarBinding);
    }
    // dirty bits: 0x1 toolbar, 0x2 description field, 0x4 title, 0x8 image url, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
