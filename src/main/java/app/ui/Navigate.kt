package app.ui

import android.app.Activity
import app.region.Navigator

/**
 * Starts [cls] with positional arguments, as Navigator.startWithArgs does.
 */
fun Activity.navigate(cls: Class<*>, vararg args: Any?) {
    Navigator.startWithArgs(this, cls, *args)
}
