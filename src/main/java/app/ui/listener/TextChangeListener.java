/*
 * Data-binding after-text-changed handler that forwards the edited text together with a fixed
 * position, so one TextChangeCallback can serve several inputs and know which one changed.
 */
package app.ui.listener;

import android.databinding.adapters.TextViewBindingAdapter;

import android.text.Editable;

public final class TextChangeListener implements TextViewBindingAdapter.AfterTextChanged {

    public final TextChangeCallback callback;

    public final int position;

    public TextChangeListener(TextChangeCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void afterTextChanged(Editable s) {
        callback.onPositionTextChanged(position, s);
    }

    public interface TextChangeCallback {
        void onPositionTextChanged(int position, Editable text);
    }
}
