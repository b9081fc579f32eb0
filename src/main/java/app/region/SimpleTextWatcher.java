package app.region;

import android.text.Editable;

/**
 * Subclasses override only afterTextChanged. The default does nothing.
 */
public abstract class SimpleTextWatcher {
    public void afterTextChanged(Editable s) {

    }
}
