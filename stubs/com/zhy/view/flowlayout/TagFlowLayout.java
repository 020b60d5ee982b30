// Stand-in for flowlayout (com.zhy.view.flowlayout): a FlowLayout of selectable tags made by a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Each tag view is wrapped in a checkable frame whose checked state the tag view shares, so
 * state_checked selectors in the tag layouts show the selection. A click toggles the tag: with
 * max_select 1 a new tag replaces the selected one, with a higher limit nothing more is selected
 * once the limit is reached, and -1 (the default) means no limit. The limit is read from the
 * layout attribute max_select.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    /**
     * Only a tag-click listener is offered here; the library's TagFlowLayout also has an
     * OnSelectListener that receives the whole selected set.
     */
    private OnTagClickListener onTagClickListener;
    /**
     * The limit comes only from max_select in the layout here; the library also offers
     * setMaxSelectCount to change it in code.
     */
    private int selectedMax = -1;
    /**
     * This selection is not saved with the view state, unlike the library's TagFlowLayout, which
     * restores it when the view is recreated.
     */
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    selectedMax = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        onChanged();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    void onChanged() {
        selected.clear();
        removeAllViews();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            frame.setLayoutParams(lp != null ? generateLayoutParams(lp) : generateDefaultLayoutParams());
            tagView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setClickable(false);
            frame.addView(tagView);
            addView(frame);
            if (preChecked.contains(i)) {
                selected.add(i);
                frame.setChecked(true);
            }
            final int position = i;
            frame.setOnClickListener(v -> {
                toggle(frame, position);
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void toggle(TagView frame, int position) {
        if (frame.isChecked()) {
            frame.setChecked(false);
            selected.remove(position);
        } else if (selectedMax == 1 && selected.size() == 1) {
            int previous = selected.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selected.clear();
            frame.setChecked(true);
            selected.add(position);
        } else if (selectedMax < 0 || selected.size() < selectedMax) {
            frame.setChecked(true);
            selected.add(position);
        }
    }

    /**
     * The frame around one tag view; its checked state reaches the tag view through duplicated
     * state.
     */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
