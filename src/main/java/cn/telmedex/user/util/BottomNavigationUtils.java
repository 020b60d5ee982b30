/*
 * A stateless helper that applies the same label and item-shift settings to any
 * BottomNavigationView passed in, so bars on different screens look alike.
 */
package cn.telmedex.user.util;

import android.support.design.bottomnavigation.LabelVisibilityMode;
import android.support.design.widget.BottomNavigationView;

public class BottomNavigationUtils {

    /**
     * Every tab shows its label and the items do not shift when one is selected.
     */
    public static void applyStyle(BottomNavigationView view) {
        view.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        view.setItemHorizontalTranslationEnabled(false);
    }
}
