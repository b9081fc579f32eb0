// Plain stand-in for czxing's ContextCompat (me.devilsen:czxing, not served): a colour resource of
// the context's theme.
package me.devilsen.czxing.compat;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return context.getResources().getColor(id, context.getTheme());
    }
}
