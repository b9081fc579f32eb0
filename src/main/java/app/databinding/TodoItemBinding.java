package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.TodoBean;

public class TodoItemBinding extends BaseTodoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image view is found by id (slot 4); slots 0 to 3 have no entry in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 4);
    }

    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout rootLayout;

    public TodoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TodoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is action text (3), image (4), subtitle (2), title (1). The setTag calls
        // below go through the base fields, so each slot must land on the right one.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.actionText.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the generated id of the bound item variable
        if (24 == variableId) {
            setTodo((TodoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTodo(@Nullable TodoBean Todo) {
        // Stored before the flag is raised, so the rebind reads the new bean.
        this.todo = Todo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String todoContent = null;
        String todoTime = null;
        String todoTitle = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TodoBean todoMTodo = this.todo;

        if ((dirtyFlags & 0x3L) != 0) {
            if (todoMTodo != null) {
                // read todo.content
                todoContent = todoMTodo.getContent();
                // read todo.title
                todoTitle = todoMTodo.getTitle();
                // read todo.time
                todoTime = todoMTodo.getTime();
            }
        }
        // The mapping does not follow the field names: time goes to subtitleText and content to
        // actionText. Example: after setTodo the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three
        // texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, todoContent);
            TextViewBindingAdapter.setText(this.subtitleText, todoTime);
            TextViewBindingAdapter.setText(this.titleText, todoTitle);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
