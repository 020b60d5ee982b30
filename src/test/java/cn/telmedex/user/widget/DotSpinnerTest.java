/*
 * Draws one DotSpinner frame into a bitmap, starts the animation and checks that the spinner
 * reports itself running.
 */
package cn.telmedex.user.widget;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import cn.telmedex.user.widget.loading.spinner.DotSpinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dot loading spinner: its first frame and its animation. */
@RunWith(RobolectricTestRunner.class)
public class DotSpinnerTest {

    @Test
    public void drawsItsDotsThenAnimates() {
        DotSpinner spinner = new DotSpinner();
        spinner.setBounds(0, 0, 100, 100);
        // The bitmap is the same 100 by 100 as the bounds, so the first frame draws over the whole
        // drawable.
        spinner.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        spinner.start();
        // isRunning must turn true once start has been called.
        assertTrue(spinner.isRunning());
    }
}
