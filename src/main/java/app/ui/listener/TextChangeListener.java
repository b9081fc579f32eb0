package app.ui.listener;

import a.b.l.c_2;

import android.text.Editable;

/**
 * Tags every text change with the position fixed at construction, so one callback can serve many
 * rows.
 */
public final class TextChangeListener implements c_2.b_2 {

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
