/*
 * Gives empty bodies for all three TextWatcher callbacks, so subclasses override only the ones
 * they need.
 */
package app.region;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    public void afterTextChanged(Editable s) {

    }
}
