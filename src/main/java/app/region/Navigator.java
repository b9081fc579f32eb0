/*
 * Every start and navigate method goes through intentOf, which builds an explicit Intent for cls
 * and fills its extras with putArguments. The for-result variants pass requestCode on to
 * startActivityForResult. putArguments walks the arguments in order and keeps two separate
 * counters, so an argument's key depends on how many earlier arguments fell in the same group. The
 * receiving side must read the keys in that order with the matching getter.
 */
package app.region;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts screens with positional arguments. Numbers, Strings and Booleans (and nulls) go to
 * "param_1", "param_2", …; Parcelables, lists and other Serializables go to "obj_1", "obj_2", ….
 * Fragment arguments use the same keys.
 */
public final class Navigator {

    /**
     * With no arguments the Intent carries an empty extras Bundle.
     */
    public static void start(Activity activity, Class cls) {
        startWithArgs(activity, cls);
    }

    public static void startWithArgs(Activity activity, Class cls, Object... args) {
        activity.startActivity(intentOf(activity, cls, args));
    }

    public static void startForResult(int requestCode, Activity activity, Class cls, Object... args) {
        activity.startActivityForResult(intentOf(activity, cls, args), requestCode);
    }

    /**
     * startActivity and navigate do exactly what startWithArgs does; navigateForResult matches
     * startForResult.
     */
    public static void startActivity(Activity activity, Class cls, Object... args) {
        startWithArgs(activity, cls, args);
    }

    public static void navigate(Activity activity, Class cls, Object... args) {
        startWithArgs(activity, cls, args);
    }

    public static void navigateForResult(int requestCode, Activity activity, Class cls, Object... args) {
        startForResult(requestCode, activity, cls, args);
    }

    public static Intent intentOf(Activity activity, Class cls, Object... args) {
        Intent intent = new Intent(activity, cls);
        Bundle bundle = new Bundle();
        putArguments(bundle, args);
        intent.putExtras(bundle);
        return intent;
    }

    public static void putArguments(Bundle bundle, Object... args) {
        // Reached only when a caller passes an explicit null array; the Bundle is left untouched.
        if (args == null) return;
        int param = 0;
        int obj = 0;
        // ("a", 5, parcel, "b", list) gives param_1 "a", param_2 5, obj_1 parcel, param_3 "b" and
        // obj_2 list.
        for (Object arg : args) {
            // A null argument still uses up the next param key and is stored as a null String.
            if (arg == null || arg instanceof String) {
                bundle.putString("param_" + (++param), (String) arg);
            } else if (arg instanceof Integer) {
                bundle.putInt("param_" + (++param), (Integer) arg);
            } else if (arg instanceof Boolean) {
                bundle.putBoolean("param_" + (++param), (Boolean) arg);
            } else if (arg instanceof Long) {
                bundle.putLong("param_" + (++param), (Long) arg);
            } else if (arg instanceof Float) {
                bundle.putFloat("param_" + (++param), (Float) arg);
            } else if (arg instanceof Double) {
                bundle.putDouble("param_" + (++param), (Double) arg);
            } else if (arg instanceof Parcelable) {
                // This check comes before List and Serializable, so a type that is both Parcelable
                // and Serializable is stored as Parcelable.
                bundle.putParcelable("obj_" + (++obj), (Parcelable) arg);
            } else if (arg instanceof List) {
                // The list is copied into an ArrayList because the Bundle list setters take that
                // type. Only the first element decides the kind, and an empty list goes the
                // Parcelable way.
                ArrayList list = new ArrayList((List) arg);
                if (!list.isEmpty() && list.get(0) instanceof String) {
                    bundle.putStringArrayList("obj_" + (++obj), list);
                } else {
                    bundle.putParcelableArrayList("obj_" + (++obj), list);
                }
            } else if (arg instanceof Serializable) {
                // Short, Byte and Character are Serializable, so they land here under obj keys
                // rather than param keys.
                bundle.putSerializable("obj_" + (++obj), (Serializable) arg);
            } else {
                // Only objects that are neither Parcelable nor Serializable reach this branch;
                // they are stored as their toString text.
                bundle.putString("param_" + (++param), arg.toString());
            }
        }
    }
}
