/*
 * Builds a 4×3 keypad in code. The constructor walks KEYS in order and starts a new horizontal row
 * every third key. Each row holds three equal-weight TextViews, and the thin margins between them
 * let the grey background show through as grid lines. Each key's click reports either its label or
 * a delete to the listener.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Numeric keypad for the pay-password popup: rows 1-3, 4-6, 7-9 and a last row with an empty
 * key, 0 and delete. Key presses go to the OnKeyboardListener.
 */
public class PwdKeyboardView extends LinearLayout {

    /**
     * The order fixes the grid: index 9 is the blank key, 10 is zero and 11 is the delete key.
     */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "删除"};
    /**
     * Must match the position of the delete label in KEYS.
     */
    private static final int DELETE_INDEX = 11;

    private OnKeyboardListener listener;

    public PwdKeyboardView(Context context) {
        this(context, null);
    }

    public PwdKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#E0E0E0"));
        int keyHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        // Half a dp, but never less than one pixel; at density 1.5 the value 0.75 truncates to 0
        // and becomes 1, so the grid lines never vanish.
        int gap = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, getResources().getDisplayMetrics()));
        LinearLayout row = null;
        for (int i = 0; i < KEYS.length; i++) {
            // Index 0 meets this check, so row is always set before the first addView below.
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, keyHeight);
                rowParams.topMargin = gap;
                addView(row, rowParams);
            }
            // The first key of each row gets no left margin, so gaps appear only between keys.
            row.addView(createKey(context, i), createKeyParams(i % 3 == 0 ? 0 : gap));
        }
    }

    public void setOnKeyListener(OnKeyboardListener listener) {
        this.listener = listener;
    }

    private TextView createKey(Context context, int index) {
        TextView key = new TextView(context);
        key.setText(KEYS[index]);
        key.setGravity(Gravity.CENTER);
        key.setTextColor(Color.BLACK);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == DELETE_INDEX ? 16 : 22);
        // The blank key matches the background and has no click listener, so it looks and acts
        // like empty space.
        if (KEYS[index].isEmpty()) {
            key.setBackgroundColor(Color.parseColor("#E0E0E0"));
            return key;
        }
        key.setBackgroundColor(Color.WHITE);
        // The listener is read at click time, so one set after construction still receives
        // presses.
        key.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (index == DELETE_INDEX) {
                listener.onKeyDelete();
            } else {
                listener.onKeyInput(KEYS[index]);
            }
        });
        return key;
    }

    private LayoutParams createKeyParams(int leftMargin) {
        // Zero width with weight 1 shares the row's width equally among its three keys.
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        params.leftMargin = leftMargin;
        return params;
    }

    public interface OnKeyboardListener {
        void onKeyInput(String number);

        void onKeyDelete();
    }
}
