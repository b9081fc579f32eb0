/*
 * Click listener that carries a fixed position, letting one ClickCallback tell apart clicks from
 * many items by the position given at construction.
 */
package app.ui.listener;

import android.view.View;

public final class ClickListener implements View.OnClickListener{

    public final ClickCallback callback;

    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onPositionClick(position, v);
    }

    public interface ClickCallback {
        void onPositionClick(int position, View view);
    }

}
