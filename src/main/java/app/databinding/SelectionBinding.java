package app.databinding;

import a.b.d_2;
import a.b.l.a_2;
import a.b.l.c_2;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.data.ao.SelectionBean;

/**
 * Selection row binding with two slots: the frame at 0 and the radio button at 1. No views are
 * looked up by id.
 */
public class SelectionBinding extends SelectionBindingBase {
    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout frame;
    public long dirtyFlags = -1L;

    public SelectionBinding(d_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SelectionBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatRadioButton) bindings[1]
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.radioButton.setTag(null);
        this.a(root);
        this.f();
    }

    @Override
    public void f() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.g();
    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Variable id 24 is the selection, and it matches the id that setSelection passes to a(24).
     */
    @Override
    public boolean a(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setSelection((SelectionBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Bit 1 is set after the field is written, so the next pass reads the new bean.
     */
    public void setSelection(SelectionBean selection) {
        this.selection = selection;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(24);
        super.g();
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void a() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        boolean checked = false;
        String text = null;
        SelectionBean selection = this.selection;

        // A null selection leaves checked false and text null, and those values are still passed
        // to the radio button.
        if ((dirtyFlags & 3) != 0) {
            if (selection != null) {
                checked = selection.isChecked();
                text = selection.getText();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            a_2.a(this.radioButton, checked);
            c_2.a(this.radioButton, text);
        }
    }
}
