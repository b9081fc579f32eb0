/*
 * Collects a title, a message and the confirm button's text and listener in a Builder, then passes
 * them all to AlertDialog.Builder in create. show is create followed by show. The cancel button
 * "取消" is added with no listener, so pressing it only dismisses the dialog.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A titled question with a confirm button and a cancel button that only closes it.
 */
public final class ConfirmDialog {

    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        /**
         * Used when setPositiveButton is never called; setPositiveListener changes only the
         * listener and keeps this text.
         */
        private String positiveText = "确定";
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveListener(DialogInterface.OnClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new AlertDialog from the current fields, so one Builder can make
         * several dialogs.
         */
        public AlertDialog create() {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveText, positiveListener)
                    .setNegativeButton("取消", null)
                    .create();
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
