package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import a.b.d_2;
import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.widget.BounceScrollView;

public class RadioBindingImpl extends RadioBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.j_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final BounceScrollView scrollView;

    public RadioBindingImpl(d_2 bindingComponent, View root) {
        // The 3 matches slots 0 to 2 read by the constructor below. Change both together.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Applies pending bindings.
    @Override
    public void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Reports whether bindings are pending.
    @Override
    public boolean e() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty.
    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        g();
    }

    // Binding variable setter by id.
    @Override
    public boolean a(int variableId, Object variable) {
        // Reports any id as set, since a() in this class binds no variables.
        return true;
    }

    // Observable field change hook.
    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Only the radio buttons are found by id. Each index must equal the bindings slot the
        // constructor reads for that view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_1, 1);
        sViewsWithIds.put(R.id.radio_2, 2);
    }

    public RadioBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton)bindings[1], (RadioButton)bindings[2]);
        this.dirtyFlags = -1L;
        // Slot 0 is the scroll view root, and it is the only view whose tag is cleared.
        this.scrollView = (BounceScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        a(root);
        this.f();
    }
}
