/*
 * Adds or replaces a tagged fragment in an activity's container; add keeps existing fragments
 * there, replace removes them first.
 */
package app.region;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public final class FragmentUtils {
    public static void addFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(containerId, fragment, tag);
        // Allowing state loss lets the commit go through after the activity saved its state, where
        // commit would throw; the change may be lost on restore.
        ft.commitAllowingStateLoss();
    }

    public static void replaceFragment(FragmentActivity activity, int containerId, Fragment fragment, String tag) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(containerId, fragment, tag);
        ft.commitAllowingStateLoss();
    }
}
