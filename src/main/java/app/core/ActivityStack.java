/*
 * Keeps every Activity between its creation and destruction callbacks in a Stack, so the app can
 * look one up by class or finish them all at once. Entries enter in onActivityCreated and leave in
 * onActivityDestroyed, and the other callbacks do nothing.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Stack;

public final class ActivityStack implements Application.ActivityLifecycleCallbacks {

    public Stack<Activity> activities = new Stack<>();

    /**
     * Iteration starts at the bottom of the stack, so the oldest live instance is returned. The
     * class must match exactly, so a subclass is not found, and null means no match.
     */
    public Activity findActivity(Class<? extends Activity> clazz) {
        for (Activity activity : this.activities) {
            if (activity.getClass().equals(clazz)) {
                return activity;
            }
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }


    /**
     * finish() only asks each activity to close; an entry leaves the stack later, when its
     * onActivityDestroyed fires.
     */
    public void finishAll() {
        for (Activity activity : this.activities) {
            activity.finish();
        }
    }
}
