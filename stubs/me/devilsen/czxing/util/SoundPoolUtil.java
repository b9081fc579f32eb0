// Plain stand-in for czxing's beep player (me.devilsen:czxing, not served; a device sound, not
// rebuilt): it plays nothing.
package me.devilsen.czxing.util;

import android.content.Context;

public class SoundPoolUtil {
    public void loadDefault(Context context) {
    }

    public void play() {
    }

    public void release() {
    }
}
