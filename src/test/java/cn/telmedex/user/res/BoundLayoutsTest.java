/*
 * Checks every layout the generated mapper lists by inflating each one through DataBindingUtil,
 * then checking the binding's class and fields. Layout ids come from the mapper's private static
 * LAYOUT_IDS. Each layout's faults are collected rather than thrown, so one run reports all of
 * them in the assertion message.
 */
package cn.telmedex.user.res;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.DataBinderMapperImpl;
import cn.telmedex.user.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Every layout the app's mapper knows inflates into its binding, with every slot filled. */
public class BoundLayoutsTest extends AppTest {

    @Test
    public void everyBoundLayoutFillsItsBinding() throws Exception {
        // LAYOUT_IDS is private and static, so it is read by reflection with a null instance, and
        // its keys are layout resource ids.
        Field ids = DataBinderMapperImpl.class.getDeclaredField("LAYOUT_IDS");
        ids.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) ids.get(null);
        // The app theme is applied so that theme attributes in the layouts resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> faults = new ArrayList<>();
        for (int i = 0; i < layouts.size(); i++) {
            int layout = layouts.keyAt(i);
            String name = context.getResources().getResourceEntryName(layout);
            try {
                // Inflating against a detached FrameLayout gives the root parent-based params
                // without attaching it, and a null result means the layout has no binding.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
                if (binding == null) {
                    faults.add(name + ": no binding");
                    continue;
                }
                // A second inflate with no parent goes straight to the mapper, and the binding
                // class it makes must equal the one DataBindingUtil made.
                Class<?> mapped = mapper.getDataBinder(null, inflater.inflate(layout, null), layout).getClass();
                if (binding.getClass() != mapped) {
                    faults.add(name + ": " + binding.getClass().getSimpleName() + " is not " + mapped.getSimpleName());
                }
                // the base class's public views and the Impl's own (mboundView…) alike
                for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        // Only View and ViewDataBinding fields count, from the Impl up to just
                        // below ViewDataBinding. Every non-static one must be set after inflation.
                        boolean slot = View.class.isAssignableFrom(f.getType())
                                || ViewDataBinding.class.isAssignableFrom(f.getType());
                        f.setAccessible(true);
                        if (slot && !Modifier.isStatic(f.getModifiers()) && f.get(binding) == null) {
                            faults.add(name + ": " + f.getName() + " is null");
                        }
                    }
                }
            } catch (Exception | Error e) {
                // Any exception or error, such as a failed inflate, is recorded under the layout's
                // name and the loop moves on.
                faults.add(name + ": " + e);
            }
        }
        // When any faults exist, the message lists them one per line.
        assertEquals(String.join("\n", faults), 0, faults.size());
    }
}
