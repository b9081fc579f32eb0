// Stand-in for the data binding runtime (android.databinding): the base of the generated binding
// classes. It finds a layout's views by their binding_N tags and by id, binds included layouts,
// runs a binding's pending work on the main thread, and watches LiveData fields for changes while
// a lifecycle owner is started.
package android.databinding;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG = "layout/";
    private static final String BINDING_TAG = "binding_";
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();

    private final View root;
    private final LiveDataField[] liveDataFields;
    private final Runnable rebind = this::executePendingBindings;
    private Handler mainHandler;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private StartObserver startObserver;
    private boolean pendingRebind;
    private boolean executing;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this((Object) bindingComponent, root, localFieldCount);
    }

    /** The component is not kept: this app's layouts use no instance binding adapters. */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.liveDataFields = new LiveDataField[localFieldCount];
    }

    public View getRoot() {
        return root;
    }

    /** Sets the variable with this BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    /** Told that the observed value in local field localFieldId changed; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeOwnBindings();
        }
    }

    private void executeOwnBindings() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /** Runs an included binding's pending work as part of its parent's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeOwnBindings();
    }

    /**
     * Schedules the pending bindings for the main thread. An included binding passes the request
     * to the binding that holds it; with a lifecycle owner the pass waits until it is started.
     */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(rebind);
    }

    /** Makes an included layout's binding rebind as part of this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Marks root as the root of this binding. */
    protected void setRootTag(View root) {
        synchronized (BOUND_ROOTS) {
            BOUND_ROOTS.put(root, this);
        }
    }

    private static ViewDataBinding boundTo(View view) {
        synchronized (BOUND_ROOTS) {
            return BOUND_ROOTS.get(view);
        }
    }

    /**
     * The owner whose lifecycle the LiveData fields are observed with; without one they are not
     * observed.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver();
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (LiveDataField field : liveDataFields) {
            if (field != null) {
                field.observe(owner);
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Watches data in local field localFieldId (null stops watching). Returns true when the field
     * now watches another LiveData than before.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveDataField field = liveDataFields[localFieldId];
        if (field != null && field.data == data) {
            return false;
        }
        if (field != null) {
            field.observe(null);
            liveDataFields[localFieldId] = null;
        }
        if (data == null) {
            return field != null;
        }
        field = new LiveDataField(localFieldId, data);
        liveDataFields[localFieldId] = field;
        field.observe(lifecycleOwner);
        return true;
    }

    private void fieldChanged(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    protected static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    protected static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    protected static double safeUnbox(Double value) {
        return value == null ? 0 : value;
    }

    /**
     * Collects a layout's views into an array of numBindings slots: the root and views tagged
     * "binding_N" go to slot N, untagged views whose id is in viewsWithIds to that slot, and each
     * included layout is bound to its own binding, stored in its slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void collect(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (boundTo(view) != null) {
            return;
        }
        Object tag = view.getTag();
        int slot = -1;
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_TAG)) {
                slot = number(text, text.lastIndexOf('_') + 1);
            } else if (text.startsWith(BINDING_TAG)) {
                slot = number(text, BINDING_TAG.length());
            }
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && slot >= 0 ? includes.layouts[slot] : null;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includedNames == null ? -1 : includeOf(child, includedNames, nextInclude);
            if (include >= 0) {
                nextInclude = include + 1;
                bindings[includes.indexes[slot][include]] =
                        DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[slot][include]);
            } else {
                collect(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The index in names, from first on, of the included layout whose root child is, or -1. */
    private static int includeOf(View child, String[] names, int first) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        for (int i = first; i < names.length; i++) {
            if (tag.equals(LAYOUT_TAG + names[i] + "_0")) {
                return i;
            }
        }
        return -1;
    }

    private static int number(String text, int start) {
        if (start <= 0 || start >= text.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts included in a layout: per parent slot, their names, slots and layout ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** One LiveData field: while a lifecycle owner is set, its changes reach onFieldChange. */
    private final class LiveDataField implements android.arch.lifecycle.Observer<Object> {
        final int localFieldId;
        final LiveData<Object> data;

        @SuppressWarnings("unchecked")
        LiveDataField(int localFieldId, LiveData<?> data) {
            this.localFieldId = localFieldId;
            this.data = (LiveData<Object>) data;
        }

        void observe(LifecycleOwner owner) {
            data.removeObserver(this);
            if (owner != null) {
                data.observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            fieldChanged(localFieldId, data, 0);
        }
    }

    /** Runs the bindings that waited for the lifecycle owner to start. */
    private final class StartObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            executePendingBindings();
        }
    }
}
