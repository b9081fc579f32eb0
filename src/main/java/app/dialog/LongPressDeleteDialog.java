/*
 * Builds and shows a plain list dialog whose only row hands the tap to the OnConfirmListener
 * stored on the Builder. show both creates and displays the dialog and returns it.
 */
package app.dialog;

import android.content.Context;
import android.support.v7.app.AlertDialog;

/**
 * The menu a long press opens on a list item: one "删除" entry that confirms the deletion.
 */
public final class LongPressDeleteDialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public static class Builder {
        private final Context context;
        private OnConfirmListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnConfirmListener(OnConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setItems(new String[]{"删除"}, (d, which) -> {
                        // The dialog closes before the listener runs. The index is ignored because
                        // there is one row; with no listener set, a tap just closes the dialog.
                        d.dismiss();
                        if (listener != null) listener.onConfirm();
                    })
                    .create();
            dialog.show();
            return dialog;
        }
    }
}
