package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import a.b.d_2;

public class FrameLayoutBindingImpl extends FrameLayoutBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.j_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public FrameLayoutBindingImpl(d_2 bindingComponent, View root) {
        // The count 1 matches the single slot, bindings[0], that the constructor reads. Keep them
        // in step.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    // Applies pending bindings.
    @Override
    public void a() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flags is the whole pass.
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
        // Accepts any variable id and reports it as set, without storing anything.
        return true;
    }

    // Observable field change hook.
    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FrameLayoutBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout)bindings[0]);
        // Starts with every bit set, then f() below overwrites the flags with 1 rather than adding
        // to them.
        this.dirtyFlags = -1L;
        this.frameLayout.setTag((Object)null);
        a(root);
        this.f();
    }
}
