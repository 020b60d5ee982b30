/*
 * Plain LinearLayout subclass with the three standard view constructors, so it can be inflated
 * from XML with or without a style attribute; it adds no layout logic.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout used as the root of the zone product rows.
 */
public class AutoLinearLayout extends LinearLayout {

    public AutoLinearLayout(Context context) {
        super(context);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
