/*
 * Switches one StateLayout, wrapped around a single list view, through empty, network error and
 * content, and after each switch requires exactly one visible child, with the previous state's
 * view GONE. The error view's tv_net_retry button must reach the retry listener once per click,
 * and showContent must bring back the list view itself.
 */
package cn.telmedex.user.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telmedex.user.R;

/** The states a list screen switches its StateLayout between: empty, network error with retry, content. */
@RunWith(RobolectricTestRunner.class)
public class StateLayoutTest {

    @Test
    public void listGoesFromEmptyToRetryToContent() {
        Context context = RuntimeEnvironment.getApplication();
        StateLayout stateLayout = new StateLayout(context);
        View list = new View(context);
        stateLayout.addView(list);
        // A one-element array, because the lambda may only capture effectively final locals.
        int[] retries = {0};
        stateLayout.setOnRetryClickListener((whichError, view) -> retries[0]++);

        stateLayout.showEmpty();
        View empty = onlyVisibleChild(stateLayout);
        assertEquals(View.GONE, list.getVisibility());

        stateLayout.showNetError();
        View error = onlyVisibleChild(stateLayout);
        assertEquals(View.GONE, empty.getVisibility());
        View retry = error.findViewById(R.id.tv_net_retry);
        assertNotNull(retry);
        retry.performClick();
        assertEquals(1, retries[0]);

        stateLayout.showContent();
        assertEquals(list, onlyVisibleChild(stateLayout));
    }

    /**
     * Returns the single VISIBLE child, failing when there are none or several; INVISIBLE and GONE
     * children are skipped alike.
     */
    private static View onlyVisibleChild(StateLayout stateLayout) {
        View visible = null;
        for (int i = 0; i < stateLayout.getChildCount(); i++) {
            View child = stateLayout.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                assertEquals("more than one visible child", null, visible);
                visible = child;
            }
        }
        assertNotNull(visible);
        return visible;
    }
}
