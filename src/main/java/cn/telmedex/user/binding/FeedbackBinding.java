/*
 * Binds the feedback screen's layout to its observable state and routes its clicks to
 * FeedbackActivity. Five variables (extra, contact, tags, content, activity) are set through the
 * setters or setVariable; each setter records a bit in mDirtyFlags and requests a rebind, and
 * observable changes arrive through onFieldChange, which sets the same bits. executeBindings then
 * takes and clears the flags, pushes text into the edit texts and the extra text, loads up to
 * three images from the tags list, and wires the listeners. Two inverse listeners carry typed text
 * back into contact and content, and the four click listeners funnel into onPositionClick by
 * position.
 */
package cn.telmedex.user.binding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.listener.PositionClickListener;
import cn.telmedex.user.ui.view.mine.setting.help.feedback.FeedbackActivity;
import cn.telmedex.user.util.ImageUtils;
import cn.telmedex.user.widget.SquareImageView;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Implements the position callback so that one method handles the three image clicks and the
 * submit click, each listener carrying its own position.
 */
public class FeedbackBinding extends FeedbackActivityBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Writes the contact edit text back into contact
    private InverseBindingListener contactInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text of the contact field; if no contact observable is bound, the
            // edit is dropped because there is nothing to write it to.
            String textString = TextViewBindingAdapter.getTextString(contactEdit);
            ObservableField<String> contact = FeedbackBinding.this.contact;
            if (contact != null) {
                contact.set(textString);
            }
        }
    };
    // Writes the content edit text back into content
    private InverseBindingListener contentInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(contentEdit);
            ObservableField<String> content = FeedbackBinding.this.content;
            if (content != null) {
                content.set(textString);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView extraText;
    @NonNull
    private final SquareImageView firstImage;
    @NonNull
    private final SquareImageView secondImage;
    @NonNull
    private final SquareImageView thirdImage;
    // listeners
    @Nullable
    private final View.OnClickListener secondImageClickListener;
    @Nullable
    private final View.OnClickListener thirdImageClickListener;
    @Nullable
    private final View.OnClickListener firstImageClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;

    @Override
    public final void onPositionClick(int position, View view) {
        // Positions 1 to 3 come from the three image listeners and open the image picker for slots
        // 0 to 2, so position 2 opens slot 1; position 4 comes from the submit text. With no
        // activity set, a click does nothing.
        switch (position) {
            case 1: {
                FeedbackActivity activity = this.activity;
                if (activity != null) {
                    activity.openImagePicker(0);
                }
                break;
            }
            case 2: {
                FeedbackActivity activity = this.activity;
                if (activity != null) {
                    activity.openImagePicker(1);
                }
                break;
            }
            case 3: {
                FeedbackActivity activity = this.activity;
                if (activity != null) {
                    activity.openImagePicker(2);
                }
                break;
            }
            case 4: {
                FeedbackActivity activity = this.activity;
                if (activity != null) {
                    activity.submitFeedback();
                }
                break;
            }
            default:
                break;
        }
    }

    static {
        // The layout has ten bound views: index 8 holds the included toolbar and index 9 the tag
        // flow layout, which is found by its id rather than by a tag; mapBindings fills the array
        // that the private constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {8},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tfl_problem, 9);
    }

    private FeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of local observable fields, matching the registration slots 0 to 4
        // handled by onFieldChange.
        super(bindingComponent, root, 5
            , (LayoutToolbarBinding) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[6]
            , (TagFlowLayout) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the tags the layout used to locate these views, now that they have been mapped.
        this.contactEdit.setTag(null);
        this.contentEdit.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.extraText = (TextView) bindings[2];
        this.extraText.setTag(null);
        this.firstImage = (SquareImageView) bindings[3];
        this.firstImage.setTag(null);
        this.secondImage = (SquareImageView) bindings[4];
        this.secondImage.setTag(null);
        this.thirdImage = (SquareImageView) bindings[5];
        this.thirdImage.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondImageClickListener = new PositionClickListener(this, 2);
        this.thirdImageClickListener = new PositionClickListener(this, 3);
        this.firstImageClickListener = new PositionClickListener(this, 1);
        this.submitClickListener = new PositionClickListener(this, 4);
        // Marks everything dirty so the first executeBindings pass sets every view and listener.
        invalidateAll();
    }

    public FeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the ten-slot array of views and the included
        // toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 instead of OR-ing it, replacing any pending bits; every branch of
                // executeBindings tests a mask that includes 0x40, so a full pass still updates
                // everything. The toolbar binding is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if any bit is set here or the included toolbar binding still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its typed setter; an unknown id returns false so the caller
        // learns the variable is not part of this layout, and a value of the wrong type fails in
        // the cast.
        if (164 == variableId) {
            setExtra((ObservableField<String>) variable);
        }
        else if (117 == variableId) {
            setContact((ObservableField<String>) variable);
        }
        else if (152 == variableId) {
            setTags((ObservableArrayList<String>) variable);
        }
        else if (116 == variableId) {
            setContent((ObservableField<String>) variable);
        }
        else if (174 == variableId) {
            setActivity((FeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtra(@Nullable ObservableField<String> Extra) {
        // Moves the field observer from the old observable to the new one in slot 0, so later
        // changes to this field reach onFieldChange with localFieldId 0.
        updateRegistration(0, Extra);
        this.extra = Extra;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }
    @Override
    public void setContact(@Nullable ObservableField<String> Contact) {
        updateRegistration(1, Contact);
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setTags(@Nullable ObservableArrayList<String> Tags) {
        updateRegistration(2, Tags);
        this.tags = Tags;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable ObservableField<String> Content) {
        updateRegistration(3, Content);
        this.content = Content;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable FeedbackActivity Activity) {
        // The activity is a plain object, so it is not registered for change observation; only the
        // 0x20 bit and the rebind record the change.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration; a true result tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onExtraChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onContactChange((ObservableField<String>) object, fieldId);
            case 2 :
                return onTagsChange((ObservableArrayList<String>) object, fieldId);
            case 3 :
                return onContentChange((ObservableField<String>) object, fieldId);
            case 4 :
                return onIncludedBindingChange((LayoutToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }
    private boolean onExtraChange(ObservableField<String> Extra, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onContactChange(ObservableField<String> Contact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onTagsChange(ObservableArrayList<String> Tags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onContentChange(ObservableField<String> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onIncludedBindingChange(LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives while the views are being updated sets fresh bits and causes another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ObservableField<String> extra = this.extra;
        ObservableField<String> contact = this.contact;
        ObservableArrayList<String> tags = this.tags;
        ObservableField<String> content = this.content;
        FeedbackActivity activity = this.activity;
        // Each value is read only when its own bit or the full-rebind bit 0x40 is set; otherwise
        // it stays null and is not used.
        String extraValue = (dirtyFlags & 0x41L) != 0L && extra != null ? extra.get() : null;
        String contactValue = (dirtyFlags & 0x42L) != 0L && contact != null ? contact.get() : null;
        long tagsDirty = dirtyFlags & 0x44L;
        boolean hasFirst;
        boolean hasThird;
        boolean hasSecond;
        int thirdImageVisibility;
        int secondImageVisibility;
        if (tagsDirty != 0L) {
            int size;
            // A null tags list counts as empty.
            if (tags != null) {
                size = tags.size();
            } else {
                size = 0;
            }
            // With two tags, hasFirst and hasSecond are true and hasThird false: the first two
            // images show those entries, and the third gets an empty URL but stays visible because
            // its visibility follows hasSecond. With zero tags only the first image is visible,
            // with an empty URL.
            hasFirst = size > 0;
            hasThird = size > 2;
            hasSecond = size > 1;
            // Mark which list entries have to be read below
            if (tagsDirty != 0L) {
                // These local bits decide which list entries are read below: 0x100 for index 0,
                // 0x4000 for index 1 and 0x1000 for index 2, each only when the list is long
                // enough.
                if (hasFirst) {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                if (hasThird) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                if (hasSecond) {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                }
            }
            // Each image becomes visible once the slot before it is filled, so the next empty slot
            // is offered; thirdImage follows hasSecond and secondImage follows hasFirst.
            thirdImageVisibility = hasSecond ? View.VISIBLE : View.INVISIBLE;
            secondImageVisibility = hasFirst ? View.VISIBLE : View.INVISIBLE;
        } else {
            hasSecond = false;
            hasFirst = false;
            hasThird = false;
            // These defaults are never applied, because the image block below runs only when the
            // same 0x44 mask is set.
            secondImageVisibility = 0;
            thirdImageVisibility = 0;
        }
        long contentDirty = dirtyFlags & 0x48L;
        String contentValue = contentDirty != 0L && content != null ? content.get() : null;
        long activityDirty = dirtyFlags & 0x60L;
        TextWatcher phoneWatcher;
        TextWatcher contentWatcher;
        // New watchers are requested from the activity only when the activity bit or the
        // full-rebind bit is set; with no activity both watchers stay null.
        if (activityDirty != 0L && activity != null) {
            contentWatcher = activity.createContentWatcher();
            phoneWatcher = activity.createPhoneWatcher();
        } else {
            phoneWatcher = null;
            contentWatcher = null;
        }
        // getFromList is called only for indices the size checks allowed, so index 2 is read only
        // when the list has at least three entries.
        String secondTag = (dirtyFlags & 0x4000L) != 0L && tags != null ? getFromList(tags, 1) : null;
        String firstUrl = (dirtyFlags & 0x100L) != 0L && tags != null ? getFromList(tags, 0) : null;
        String thirdUrl = (dirtyFlags & 0x1000L) != 0L && tags != null ? getFromList(tags, 2) : null;
        long imagesDirty = 0x44L & dirtyFlags;
        String secondUrl;
        if (imagesDirty != 0L) {
            if (!hasFirst) {
                // Unfilled slots are passed an empty string rather than null.
                firstUrl = "";
            }
            if (!hasThird) {
                thirdUrl = "";
            }
            secondUrl = hasSecond ? secondTag : "";
        } else {
            thirdUrl = null;
            secondUrl = null;
            firstUrl = null;
        }
        if ((0x42L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.contactEdit, contactValue);
        }
        if (activityDirty != 0L) {
            // Runs when the activity is set or on a full rebind, attaching the activity's phone
            // and content watchers to the two edit texts.
            this.contactEdit.addTextChangedListener(phoneWatcher);
            this.contentEdit.addTextChangedListener(contentWatcher);
        }
        // Listener wiring depends on no variable, so it runs only on a full rebind; the inverse
        // listeners make contact and content two-way, and each click listener carries the position
        // handled by onPositionClick.
        if ((0x40L & dirtyFlags) != 0L) {
            EditText contactEdit = this.contactEdit;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;
            TextViewBindingAdapter.setTextWatcher(contactEdit, beforeTextChanged, onTextChanged, afterTextChanged, contactInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.contentEdit, beforeTextChanged, onTextChanged, afterTextChanged, contentInverseListener);
            this.firstImage.setOnClickListener(this.firstImageClickListener);
            this.secondImage.setOnClickListener(this.secondImageClickListener);
            this.thirdImage.setOnClickListener(this.thirdImageClickListener);
            this.submitText.setOnClickListener(this.submitClickListener);
        }
        if (contentDirty != 0L) {
            TextViewBindingAdapter.setText(this.contentEdit, contentValue);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            TextViewBindingAdapter.setText(this.extraText, extraValue);
        }
        if (imagesDirty != 0L) {
            // Images and the second and third visibilities are set in the same pass, so the
            // pictures and the visible slots follow the same tag list.
            ImageUtils.loadImage(this.firstImage, firstUrl);
            ImageUtils.loadImage(this.secondImage, secondUrl);
            this.secondImage.setVisibility(secondImageVisibility);
            ImageUtils.loadImage(this.thirdImage, thirdUrl);
            this.thirdImage.setVisibility(thirdImageVisibility);
        }
        // Runs the included toolbar binding's pending bindings after this layout's own.
        executeBindingsOn(includedBinding);
    }
}
