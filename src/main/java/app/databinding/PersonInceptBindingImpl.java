/*
 * Concrete binding for a form with four text inputs whose edits are forwarded to four swappable
 * text-watcher variables. A full pass marks three labels as required and attaches one numbered
 * listener to each input. Each listener is built with this binding as its callback and a number
 * that onPositionTextChanged switches on to pick the matching watcher. Because that watcher is
 * read at the moment of each edit, setting a new one takes effect on the next keystroke without
 * any view rebinding. Setters and executeBindings share the dirty flags under the object's lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.region.SimpleTextWatcher;
import app.region.ViewBindings;
import app.ui.listener.TextChangeListener;

import com.velnevia.apartment.butler.ctzc.R;

public class PersonInceptBindingImpl extends RadioStatusBinding implements TextChangeListener.TextChangeCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 11 come from view ids: the radio group, its two buttons and the incept
        // layout, all passed up to RadioStatusBinding. Slots 0 to 7 hold the container and the
        // seven other views.
        sViewsWithIds.put(R.id.person_radio_group, 8);
        sViewsWithIds.put(R.id.btn1, 9);
        sViewsWithIds.put(R.id.btn2, 10);
        sViewsWithIds.put(R.id.incept_lay, 11);
    }
    public final LinearLayout container;
    public final TextView keyText;
    public final EditText valueEdit;
    public final EditText remarkEdit;
    public final EditText memoEdit;
    public final EditText inputEdit;
    public final TextView titleText;
    public final TextView expiryText;
    /**
     * Listener numbers pair inputs with watchers: inputEdit uses 1 (depositItem), valueEdit 2
     * (rentItem), memoEdit 3 (utilityItem) and remarkEdit 4 (parkingItem); executeBindings
     * attaches them and onPositionTextChanged routes them.
     */
    public final TextViewBindingAdapter.AfterTextChanged mCallback4;
    public final TextViewBindingAdapter.AfterTextChanged mCallback1;
    public final TextViewBindingAdapter.AfterTextChanged mCallback2;
    public final TextViewBindingAdapter.AfterTextChanged mCallback3;
    public long mDirtyFlags = -1L;
    
    public PersonInceptBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, indices 0 to 11, covering the eight numbered views and the four id-mapped
        // ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public PersonInceptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (LinearLayout) bindings[11]
            , (RadioGroup) bindings[8]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.keyText = (TextView) bindings[1];
        this.keyText.setTag(null);
        this.valueEdit = (EditText) bindings[3];
        this.valueEdit.setTag(null);
        this.remarkEdit = (EditText) bindings[7];
        this.remarkEdit.setTag(null);
        this.memoEdit = (EditText) bindings[5];
        this.memoEdit.setTag(null);
        this.inputEdit = (EditText) bindings[2];
        this.inputEdit.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.expiryText = (TextView) bindings[4];
        this.expiryText.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so that they exist when the first pass
        // attaches them to the inputs.
        mCallback4 = new TextChangeListener(this, 4);
        mCallback1 = new TextChangeListener(this, 1);
        mCallback2 = new TextChangeListener(this, 2);
        mCallback3 = new TextChangeListener(this, 3);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind flag and the only one executeBindings tests. Assigning it
            // drops any pending watcher bits, which that pass would ignore anyway.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than these four returns false and stores nothing.
        if (14 == variableId) {
            setDepositItem((SimpleTextWatcher) variable);
        }
        else if (15 == variableId) {
            setRentItem((SimpleTextWatcher) variable);
        }
        else if (11 == variableId) {
            setUtilityItem((SimpleTextWatcher) variable);
        }
        else if (13 == variableId) {
            setParkingItem((SimpleTextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setDepositItem(SimpleTextWatcher DepositItem) {
        // Storing the field is what changes behaviour, since onPositionTextChanged reads it on
        // each edit. Bit 0x1 is recorded, but executeBindings does not act on it, so no view is
        // touched.
        this.mDepositItem = DepositItem;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setRentItem(SimpleTextWatcher RentItem) {
        this.mRentItem = RentItem;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUtilityItem(SimpleTextWatcher UtilityItem) {
        this.mUtilityItem = UtilityItem;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setParkingItem(SimpleTextWatcher ParkingItem) {
        this.mParkingItem = ParkingItem;
        synchronized(this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked block means a setter running at the same
        // time either lands in this pass's copy or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets 0x10, so the watchers and required marks are applied once
        // per invalidate, not each time a watcher variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
        
            ViewBindings.setRequiredMark(this.keyText, true);
            // Passing null for the before-change and on-change callbacks attaches only an
            // after-change listener.
            TextViewBindingAdapter.setTextWatcher(this.valueEdit, null, null, mCallback2, null);
            TextViewBindingAdapter.setTextWatcher(this.remarkEdit, null, null, mCallback4, null);
            TextViewBindingAdapter.setTextWatcher(this.memoEdit, null, null, mCallback3, null);
            TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, mCallback1, null);
            ViewBindings.setRequiredMark(this.titleText, true);
            ViewBindings.setRequiredMark(this.expiryText, true);
        }
    }

    @Override
    public final void onPositionTextChanged(int position, Editable value) {
        // localize variables for thread safety
        // parkingItem
        SimpleTextWatcher parkingItem = mParkingItem;
        // Each field is copied into a local first so that the non-null check and the call use the
        // same reference even if a setter swaps it meanwhile; the boolean is true when a watcher
        // is present.
        boolean parkingItemJavaLangObjectNull = (parkingItem) != (null);
        // utilityItem
        SimpleTextWatcher utilityItem = mUtilityItem;
        boolean utilityItemJavaLangObjectNull = (utilityItem) != (null);
        // rentItem
        SimpleTextWatcher rentItem = mRentItem;
        boolean rentItemJavaLangObjectNull = (rentItem) != (null);
        // depositItem
        SimpleTextWatcher depositItem = mDepositItem;
        boolean depositItemJavaLangObjectNull = (depositItem) != (null);

        // Example: an edit in inputEdit arrives as position 1 and goes to depositItem. A position
        // outside 1 to 4, or a null watcher, does nothing.
        switch(position) {
            case 1: {
                if (depositItemJavaLangObjectNull) {
                    depositItem.afterTextChanged(value);
                }
                break;
            }
            case 2: {
                if (rentItemJavaLangObjectNull) {
                    rentItem.afterTextChanged(value);
                }
                break;
            }
            case 3: {
                if (utilityItemJavaLangObjectNull) {
                    utilityItem.afterTextChanged(value);
                }
                break;
            }
            case 4: {
                if (parkingItemJavaLangObjectNull) {
                    parkingItem.afterTextChanged(value);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): depositItem
        flag 1 (0x2L): rentItem
        flag 2 (0x4L): utilityItem
        flag 3 (0x8L): parkingItem
        flag 4 (0x10L): null
    flag mapping end*/
}
