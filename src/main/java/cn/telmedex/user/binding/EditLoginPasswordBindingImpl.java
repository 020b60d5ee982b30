/*
 * Implements the edit-login-password binding by capturing the inflated views into slots and
 * tracking changed inputs in a dirty bit mask. On each rebind it pushes the three ObservableField
 * strings into the EditTexts. Typing flows the other way: the three InverseBindingListener
 * watchers copy edited text back into the matching field. Setters and field-change callbacks only
 * OR in a bit and request a rebind; executeBindings later takes and clears the mask and touches
 * only the views whose bits are set. Clicks on the confirm button and on the action text reach
 * onPositionClick through PositionClickListener, which then calls the activity.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.safety.login.EditLoginPasswordActivity;

public class EditLoginPasswordBindingImpl extends EditLoginPasswordBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // Uses seven binding slots in total. Layout index 0, the root, includes layout_toolbar,
        // and the toolbar's binding lands in slot 6. No views are looked up by id, so viewIds is
        // null.
        includedLayouts = new IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{6}, new int[]{R.layout.layout_toolbar});
        viewIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final Button confirmButton;
    @NonNull
    private final TextView actionText;
    // click listeners
    @Nullable
    private final View.OnClickListener secondClickListener;
    @Nullable
    private final View.OnClickListener firstClickListener;

    // dirty flag
    private long dirtyFlags = -1L;

    public EditLoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-entry array using the slot numbers
        // recorded in the layout; the private constructor then casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private EditLoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable slot count of 4 covers the ids used by onFieldChange: 0 toolbar, 1
        // thirdText, 2 secondText, 3 firstText. The view array, by contrast, is indexed by layout
        // position, so firstInput comes from entry 3, secondInput from entry 1 and thirdInput from
        // entry 2.
        super(bindingComponent, root, 4
                , (LayoutToolbarBinding) bindings[6]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
        );
        // The tags held the binding markers that mapBindings read, so each is cleared once its
        // view is captured; setRootTag then ties the root to this binding.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (Button) bindings[4];
        this.confirmButton.setTag(null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);
        // Must run last: it sets the full-refresh bit, so the first executeBindings writes every
        // view and attaches all listeners and watchers.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 toolbar, 0x2 thirdText, 0x4 secondText, 0x8 firstText, 0x10 activity, 0x20 full
     * refresh. Assigning 0x20 instead of OR-ing it replaces any pending bits, which is enough
     * because every mask that executeBindings tests includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any of this binding's bits is set or if the included toolbar
        // still has work.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (47 == variableId) {
            setActivity((EditLoginPasswordActivity) variable);
        }
        else if (10 == variableId) {
            setThirdText((ObservableField<String>) variable);
        }
        else if (67 == variableId) {
            setSecondText((ObservableField<String>) variable);
        }
        else if (133 == variableId) {
            setFirstText((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable EditLoginPasswordActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setThirdText(@Nullable ObservableField<String> ThirdText) {
        // Moves observation slot 1 to the new field. Set calls on a previously bound field then
        // stop reaching onFieldChange.
        updateRegistration(1, ThirdText);
        this.thirdText = ThirdText;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSecondText(@Nullable ObservableField<String> SecondText) {
        updateRegistration(2, SecondText);
        this.secondText = SecondText;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setFirstText(@Nullable ObservableField<String> FirstText) {
        updateRegistration(3, FirstText);
        this.firstText = FirstText;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar bit; any other property id returns false and causes no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onThirdTextChanged(ObservableField<String> ThirdText, int fieldId) {
        // ObservableField.set notifies with field id 0, so every set, whether from code or from
        // the watcher, marks bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSecondTextChanged(ObservableField<String> SecondText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFirstTextChanged(ObservableField<String> FirstText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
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
        EditLoginPasswordActivity activity = this.activity;
        ObservableField<String> thirdText = this.thirdText;
        ObservableField<String> secondText = this.secondText;
        ObservableField<String> firstText = this.firstText;

        String thirdTextGet = null;
        String secondTextGet = null;
        String firstTextGet = null;

        // Each field is read only when its own bit or the 0x20 full-refresh bit is set. Example:
        // after setFirstText the mask is 0x8. 0x8 & 0x28 is nonzero, so firstInput receives the
        // new text, while 0x8 & 0x24 and 0x8 & 0x22 are zero, so the other inputs keep their text.
        if ((dirtyFlags & 0x22L) != 0) {

                // A null field leaves the text null, so the input is given null text rather than
                // skipped.
                if (thirdText != null) {
                    // read thirdText.get()
                    thirdTextGet = thirdText.get();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                if (secondText != null) {
                    // read secondText.get()
                    secondTextGet = secondText.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

                if (firstText != null) {
                    // read firstText.get()
                    firstTextGet = firstText.get();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, firstTextGet);
        }
        // Watchers and click listeners are attached only on a full refresh, which happens once
        // after construction or after invalidateAll, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdWatcher);
            this.confirmButton.setOnClickListener(firstClickListener);
            this.actionText.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, secondTextGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, thirdTextGet);
        }
        // The toolbar's bindings run after this layout's on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // two-way binding: copy the edited text back into the bound observable field
    private InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field when the text changes, so a field swapped in with
            // setFirstText receives later edits, and with a null field an edit stays only in the
            // view. The set fires onFirstTextChanged, which schedules a rebind that writes the
            // text back into firstInput.
            String inputText = TextViewBindingAdapter.getTextString(firstInput);
            ObservableField<String> firstText = EditLoginPasswordBindingImpl.this.firstText;
            if (firstText != null) {
                firstText.set(inputText);
            }
        }
    };
    private InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for the second input and secondText, which uses slot 2 and bit 0x4.
            String inputText = TextViewBindingAdapter.getTextString(secondInput);
            ObservableField<String> secondText = EditLoginPasswordBindingImpl.this.secondText;
            if (secondText != null) {
                secondText.set(inputText);
            }
        }
    };
    private InverseBindingListener thirdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same flow for the third input and thirdText, which uses slot 1 and bit 0x2.
            String inputText = TextViewBindingAdapter.getTextString(thirdInput);
            ObservableField<String> thirdText = EditLoginPasswordBindingImpl.this.thirdText;
            if (thirdText != null) {
                thirdText.set(inputText);
            }
        }
    };
    // callback impls
    @Override
    public final void onPositionClick(int position, View view) {
        boolean activityJavaLangObjectNull = false;
        EditLoginPasswordActivity activity = this.activity;

        // Position 1 comes from confirmButton and calls submit; position 2 comes from actionText
        // and calls onBackClick. With no activity set the click does nothing, and any other
        // position is ignored.
        switch (position) {
            case 1: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.submit();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackClick();
                }
                break;
            }
        }
    }
}
