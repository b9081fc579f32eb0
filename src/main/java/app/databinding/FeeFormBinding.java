/*
 * Binds a nine-field text form. Each of nine EditTexts gets an after-text-changed watcher, and
 * each watcher forwards its edits, by a numeric callback id, to one of nine SimpleTextWatcher
 * variables, itemVm1 to itemVm9. Eight label TextViews also get a required mark. The setters store
 * a watcher and set that watcher's own dirty bit, but executeBindings reacts only to the
 * full-rebind bit 0x200 that invalidateAll sets. So the views are wired once, and each watcher is
 * read again on every edit in onPositionTextChanged. mDirtyFlags, guarded by synchronized(this),
 * is the state shared by the setters, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class FeeFormBinding extends MultiSelectBaseBinding implements app.ui.listener.TextChangeListener.TextChangeCallback {
    /**
     * There are no included sub-layouts, so mapBindings receives a null includes table.
     */
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by resource id. Only new_incpet_lay is
        // found this way, and it lands in slot 18 of the 19-slot array, which the base constructor
        // receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_incpet_lay, 18);
    }
    // views
    public final android.widget.LinearLayout mRootLayout;
    /**
     * Each EditText pairs with the TextChangeListener of the same number (itemEdit5 with
     * mCallback5, and so on) when executeBindings attaches the watchers.
     */
    public final android.widget.EditText itemEdit5;
    public final android.widget.EditText itemEdit6;
    public final android.widget.EditText itemEdit7;
    public final android.widget.EditText itemEdit8;
    public final android.widget.EditText itemEdit9;
    public final android.widget.EditText itemEdit1;
    public final android.widget.EditText itemEdit2;
    public final android.widget.EditText itemEdit3;
    public final android.widget.EditText itemEdit4;
    /**
     * Eight labels serve nine EditTexts, and executeBindings gives every one of the eight a
     * required mark.
     */
    public final android.widget.TextView itemLabel1;
    public final android.widget.TextView itemLabel2;
    public final android.widget.TextView itemLabel3;
    public final android.widget.TextView itemLabel4;
    public final android.widget.TextView itemLabel5;
    public final android.widget.TextView itemLabel6;
    public final android.widget.TextView itemLabel7;
    public final android.widget.TextView itemLabel8;
    // listeners
    public final TextViewBindingAdapter.AfterTextChanged mCallback4;
    /**
     * Each listener is built once in the constructor and reused, so every full rebind attaches the
     * same listener object to the same EditText.
     */
    public final TextViewBindingAdapter.AfterTextChanged mCallback1;
    public final TextViewBindingAdapter.AfterTextChanged mCallback8;
    public final TextViewBindingAdapter.AfterTextChanged mCallback5;
    public final TextViewBindingAdapter.AfterTextChanged mCallback2;
    public final TextViewBindingAdapter.AfterTextChanged mCallback9;
    public final TextViewBindingAdapter.AfterTextChanged mCallback3;
    public final TextViewBindingAdapter.AfterTextChanged mCallback6;
    public final TextViewBindingAdapter.AfterTextChanged mCallback7;

    public FeeFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count: slot 0 is the root, slots 1 to 17 are the tagged labels and
        // EditTexts, and slot 18 is the id-mapped layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FeeFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 18 goes to the base class; every other slot is kept in a field of this class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[18]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag once the view has been taken from the array removes the marker that
        // mapBindings used to find it; the same is done for every tagged view below.
        this.mRootLayout.setTag(null);
        // Slots alternate label and EditText in layout order (label1 at 1, edit1 at 2, label2 at
        // 3, and so on), except that itemEdit6 and itemEdit7 sit at 12 and 13 with no label
        // between them.
        this.itemLabel1 = (android.widget.TextView) bindings[1];
        this.itemLabel1.setTag(null);
        this.itemEdit5 = (android.widget.EditText) bindings[10];
        this.itemEdit5.setTag(null);
        this.itemLabel6 = (android.widget.TextView) bindings[11];
        this.itemLabel6.setTag(null);
        this.itemEdit6 = (android.widget.EditText) bindings[12];
        this.itemEdit6.setTag(null);
        this.itemEdit7 = (android.widget.EditText) bindings[13];
        this.itemEdit7.setTag(null);
        this.itemLabel7 = (android.widget.TextView) bindings[14];
        this.itemLabel7.setTag(null);
        this.itemEdit8 = (android.widget.EditText) bindings[15];
        this.itemEdit8.setTag(null);
        this.itemLabel8 = (android.widget.TextView) bindings[16];
        this.itemLabel8.setTag(null);
        this.itemEdit9 = (android.widget.EditText) bindings[17];
        this.itemEdit9.setTag(null);
        this.itemEdit1 = (android.widget.EditText) bindings[2];
        this.itemEdit1.setTag(null);
        this.itemLabel2 = (android.widget.TextView) bindings[3];
        this.itemLabel2.setTag(null);
        this.itemEdit2 = (android.widget.EditText) bindings[4];
        this.itemEdit2.setTag(null);
        this.itemLabel3 = (android.widget.TextView) bindings[5];
        this.itemLabel3.setTag(null);
        this.itemEdit3 = (android.widget.EditText) bindings[6];
        this.itemEdit3.setTag(null);
        this.itemLabel4 = (android.widget.TextView) bindings[7];
        this.itemLabel4.setTag(null);
        this.itemEdit4 = (android.widget.EditText) bindings[8];
        this.itemEdit4.setTag(null);
        this.itemLabel5 = (android.widget.TextView) bindings[9];
        this.itemLabel5.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.listener.TextChangeListener(this, 2);
        // The second argument is the callback id that onPositionTextChanged switches on; a
        // listener built with id 8 reaches itemVm8.
        mCallback8 = new app.ui.listener.TextChangeListener(this, 8);
        mCallback5 = new app.ui.listener.TextChangeListener(this, 5);
        mCallback3 = new app.ui.listener.TextChangeListener(this, 3);
        mCallback1 = new app.ui.listener.TextChangeListener(this, 1);
        mCallback9 = new app.ui.listener.TextChangeListener(this, 9);
        mCallback7 = new app.ui.listener.TextChangeListener(this, 7);
        mCallback6 = new app.ui.listener.TextChangeListener(this, 6);
        mCallback4 = new app.ui.listener.TextChangeListener(this, 4);
        // This runs last, after every field and listener is assigned, so the first executeBindings
        // finds them all set. It also replaces the all-ones starting value of mDirtyFlags, because
        // that field's initializer ran before this constructor body.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in, so any pending per-watcher bits are dropped; those
     * bits are never tested by executeBindings, so no view work is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings clears all bits at once, so this
     * reads false after each pass until a setter or invalidateAll runs again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 25 to itemVm9, 14 to itemVm1, 11 to itemVm3, 19 to
     * itemVm5, 16 to itemVm7, 15 to itemVm2, 13 to itemVm4, 23 to itemVm6 and 17 to itemVm8. An
     * unknown id returns false and stores nothing. A known id whose object is not a
     * SimpleTextWatcher throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setItemVm9((app.region.SimpleTextWatcher) variable);
        }
        else if (14 == variableId) {
            setItemVm1((app.region.SimpleTextWatcher) variable);
        }
        else if (11 == variableId) {
            setItemVm3((app.region.SimpleTextWatcher) variable);
        }
        else if (19 == variableId) {
            setItemVm5((app.region.SimpleTextWatcher) variable);
        }
        else if (16 == variableId) {
            setItemVm7((app.region.SimpleTextWatcher) variable);
        }
        else if (15 == variableId) {
            setItemVm2((app.region.SimpleTextWatcher) variable);
        }
        else if (13 == variableId) {
            setItemVm4((app.region.SimpleTextWatcher) variable);
        }
        else if (23 == variableId) {
            setItemVm6((app.region.SimpleTextWatcher) variable);
        }
        else if (17 == variableId) {
            setItemVm8((app.region.SimpleTextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * observers with the variable id, then request a rebind. The bits are 0x1 itemVm9, 0x2
     * itemVm1, 0x4 itemVm3, 0x8 itemVm5, 0x10 itemVm7, 0x20 itemVm2, 0x40 itemVm4, 0x80 itemVm6
     * and 0x100 itemVm8.
     */
    @Override
    public void setItemVm2(app.region.SimpleTextWatcher ItemVm2) {
        // The field is written before the lock is taken. The edit callbacks read this field
        // directly, so the new watcher is used from the next edit callback on, without waiting for
        // a rebind.
        this.itemVm2 = ItemVm2;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setItemVm3(app.region.SimpleTextWatcher ItemVm3) {
        this.itemVm3 = ItemVm3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setItemVm4(app.region.SimpleTextWatcher ItemVm4) {
        this.itemVm4 = ItemVm4;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setItemVm7(app.region.SimpleTextWatcher ItemVm7) {
        this.itemVm7 = ItemVm7;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemVm8(app.region.SimpleTextWatcher ItemVm8) {
        this.itemVm8 = ItemVm8;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setItemVm9(app.region.SimpleTextWatcher ItemVm9) {
        this.itemVm9 = ItemVm9;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setItemVm5(app.region.SimpleTextWatcher ItemVm5) {
        this.itemVm5 = ItemVm5;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setItemVm6(app.region.SimpleTextWatcher ItemVm6) {
        this.itemVm6 = ItemVm6;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setItemVm1(app.region.SimpleTextWatcher ItemVm1) {
        this.itemVm1 = ItemVm1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Takes and clears mDirtyFlags in one locked step. A setter that runs during the pass then
     * sets bits for the next pass instead of having them wiped out.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Only the full-rebind bit is tested. For example, after setItemVm2 alone dirtyFlags
            // is 0x20, and 0x20 & 0x200 is 0, so nothing here runs. The new watcher still takes
            // effect because onPositionTextChanged reads itemVm2 on each edit.
            if ((dirtyFlags & 0x200L) != 0) {

                // All values here are fixed, so one full rebind is enough. Passing null for the
                // before and on-change hooks of setTextWatcher leaves only the after-text callback
                // attached.
                app.region.ViewBindings.setRequiredMark(this.itemLabel1, true);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit5, null, null, mCallback5, null);
                app.region.ViewBindings.setRequiredMark(this.itemLabel6, true);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit6, null, null, mCallback6, null);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit7, null, null, mCallback7, null);
                app.region.ViewBindings.setRequiredMark(this.itemLabel7, true);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit8, null, null, mCallback8, null);
                app.region.ViewBindings.setRequiredMark(this.itemLabel8, true);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit9, null, null, mCallback9, null);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit1, null, null, mCallback1, null);
                app.region.ViewBindings.setRequiredMark(this.itemLabel2, true);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit2, null, null, mCallback2, null);
                app.region.ViewBindings.setRequiredMark(this.itemLabel3, true);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit3, null, null, mCallback3, null);
                app.region.ViewBindings.setRequiredMark(this.itemLabel4, true);
                TextViewBindingAdapter.setTextWatcher(this.itemEdit4, null, null, mCallback4, null);
                app.region.ViewBindings.setRequiredMark(this.itemLabel5, true);
            }
    }

    /**
     * callbackId is matched against the ids given to the TextChangeListener instances in the
     * constructor, and the itemVm field with the same number receives the edited Editable. A null
     * watcher skips the call, and an id outside 1 to 9 matches no case and does nothing.
     */
    @Override
    public final void onPositionTextChanged(int callbackId, android.text.Editable callbackArg_0) {

        switch(callbackId) {
            case 4: {
                // localize variables for thread safety
                // itemVm4 != null
                boolean itemVm4JavaLangObjectNull = false;
                // itemVm4
                app.region.SimpleTextWatcher itemVm4 = this.itemVm4;

                // Testing the local copy rather than the field keeps the null check and the call
                // on the same reference, even if a setter replaces the field in between.
                itemVm4JavaLangObjectNull = (itemVm4) != (null);
                if (itemVm4JavaLangObjectNull) {

                    itemVm4.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // itemVm1 != null
                boolean itemVm1JavaLangObjectNull = false;
                // itemVm1
                app.region.SimpleTextWatcher itemVm1 = this.itemVm1;

                itemVm1JavaLangObjectNull = (itemVm1) != (null);
                if (itemVm1JavaLangObjectNull) {

                    itemVm1.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // itemVm8 != null
                boolean itemVm8JavaLangObjectNull = false;
                // itemVm8
                app.region.SimpleTextWatcher itemVm8 = this.itemVm8;

                itemVm8JavaLangObjectNull = (itemVm8) != (null);
                if (itemVm8JavaLangObjectNull) {

                    itemVm8.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // itemVm5 != null
                boolean itemVm5JavaLangObjectNull = false;
                // itemVm5
                app.region.SimpleTextWatcher itemVm5 = this.itemVm5;

                itemVm5JavaLangObjectNull = (itemVm5) != (null);
                if (itemVm5JavaLangObjectNull) {

                    itemVm5.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // itemVm9 != null
                boolean itemVm9JavaLangObjectNull = false;
                // itemVm9
                app.region.SimpleTextWatcher itemVm9 = this.itemVm9;

                itemVm9JavaLangObjectNull = (itemVm9) != (null);
                if (itemVm9JavaLangObjectNull) {

                    itemVm9.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // itemVm7 != null
                boolean itemVm7JavaLangObjectNull = false;
                // itemVm7
                app.region.SimpleTextWatcher itemVm7 = this.itemVm7;

                itemVm7JavaLangObjectNull = (itemVm7) != (null);
                if (itemVm7JavaLangObjectNull) {

                    itemVm7.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // itemVm3 != null
                boolean itemVm3JavaLangObjectNull = false;
                // itemVm3
                app.region.SimpleTextWatcher itemVm3 = this.itemVm3;

                itemVm3JavaLangObjectNull = (itemVm3) != (null);
                if (itemVm3JavaLangObjectNull) {

                    itemVm3.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // itemVm6 != null
                boolean itemVm6JavaLangObjectNull = false;
                // itemVm6
                app.region.SimpleTextWatcher itemVm6 = this.itemVm6;

                itemVm6JavaLangObjectNull = (itemVm6) != (null);
                if (itemVm6JavaLangObjectNull) {

                    itemVm6.afterTextChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemVm2 != null
                boolean itemVm2JavaLangObjectNull = false;
                // itemVm2
                app.region.SimpleTextWatcher itemVm2 = this.itemVm2;

                itemVm2JavaLangObjectNull = (itemVm2) != (null);
                if (itemVm2JavaLangObjectNull) {

                    itemVm2.afterTextChanged(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * No field id is handled here, so a field change report never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
