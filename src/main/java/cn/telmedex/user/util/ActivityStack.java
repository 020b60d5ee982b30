/*
 * Keeps one lazily created, process-wide list of activities so code can finish the newest one,
 * every instance of a class, or all of them. Activities enter only through push and leave the list
 * only when finish is actually called on them.
 */
package cn.telmedex.user.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStack {

    private static ActivityStack instance;
    private List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        activities.add(activity);
    }

    public void finishActivitiesOf(Class activityClass) {
        // Walks from the end so removals in finishActivity do not shift entries not yet visited;
        // the class must match exactly, so subclasses are kept.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass() == activityClass) {
                finishActivity(activity);
            }
        }
    }

    public void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activities.remove(activity);
        }
    }

    public void finishTop() {
        // Throws IndexOutOfBoundsException when nothing has been pushed; getTop has the same
        // precondition.
        finishActivity(activities.get(activities.size() - 1));
    }

    public Activity getTop() {
        return activities.get(activities.size() - 1);
    }

    public void finishAll() {
        for (Iterator<Activity> it = activities.iterator(); it.hasNext(); ) {
            Activity activity = it.next();
            // Entries that are null or already finishing are skipped and stay in the list.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
                it.remove();
            }
        }
    }
}
