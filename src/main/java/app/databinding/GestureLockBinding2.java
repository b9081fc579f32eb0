/*
 * Abstract binding that keeps a title text view, a gesture lock view and its replica view as final
 * references. It forwards the root and field count to ViewDataBinding and declares an enabled
 * state with an abstract setter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.GestureLockView;
import com.velnevia.apartment.butler.widget.GestureReplicaView;

public abstract class GestureLockBinding2 extends ViewDataBinding {

    public GestureLockBinding2(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, GestureLockView lockView, GestureReplicaView replicaView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.lockView = lockView;
        this.replicaView = replicaView;
    }

    public final TextView titleView;

    public final GestureLockView lockView;

    public final GestureReplicaView replicaView;

    /**
     * Nothing here writes this flag; setEnabled is abstract, so storing and applying it is up to
     * the subclass.
     */
    public boolean enabled;

    public abstract void setEnabled(boolean enabled);

}
