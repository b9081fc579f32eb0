/*
 * Abstract base for a gesture lock screen binding. It holds the enabled flag and the text as
 * variables, and keeps the cancel and confirm buttons, the GestureLockView and the hint and
 * message text views as fields. Subclasses implement setText and setEnabled to store a value and
 * schedule a rebind, and isEnabled returns the stored flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.GestureLockView;

public abstract class GestureLockBinding extends ViewDataBinding {
    // variables
    public boolean enabled;
    public String text;
    // holders
    public final Button cancelButton;
    public final GestureLockView gestureLock;
    public final TextView hintText;
    public final TextView messageText;
    public final Button confirmButton;

    public GestureLockBinding(Object bindingComponent, View root, int localFieldCount
                , Button cancelButton
                , GestureLockView gestureLock
                , TextView hintText
                , ImageView userAvatarIv
                , TextView messageText
                , Button confirmButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.gestureLock = gestureLock;
        this.hintText = hintText;
        this.messageText = messageText;
        this.confirmButton = confirmButton;
    }

    public abstract void setText(String text);

    public abstract void setEnabled(boolean enabled);
    public boolean isEnabled() {
        return enabled;
    }
}
