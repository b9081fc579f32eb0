/*
 * Binds a contract fee form with seven EditTexts. On each full bind it marks three text views as
 * required and attaches one TextChangeListener to each input, each listener built with this
 * binding and a fixed position. onPositionTextChanged forwards the text for a position to the
 * matching stored SimpleTextWatcher, which callers supply through setVariable or the setItemOne to
 * setItemSeven setters. A long dirtyFlags word guarded by this object's lock tracks pending work:
 * bits 0x1 to 0x40 record watcher changes, and 0x80 records a full rebind. The watchers are read
 * at each text change, so replacing one takes effect without rebinding any view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.SimpleTextWatcher;
import app.region.ViewBindings;
import app.ui.listener.TextChangeListener;

public class ContractFeeFormBinding extends ListItemBinding implements TextChangeListener.TextChangeCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final EditText amountInput;

    public final EditText endInput;

    public final EditText extraInput;

    public final TextView labelView;

    public final EditText memoInput;

    public final EditText noteInput;

    public final EditText remarkInput;

    public final LinearLayout rootLayout;

    public final EditText startInput;

    public final TextView titleView;

    public final TextView unitView;
    /**
     * The position given at construction decides where an edit goes: position 1 goes to itemOne
     * and so on up to 7 for itemSeven. The field names do not match the input each listener is
     * attached to in executeBindings().
     */
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged dueDateWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged bedroomWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged areaWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged priceWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged nameWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged memoWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged remarkWatcher;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll() call
     * narrows the flags to 0x80.
     */
    public long dirtyFlags = -1;

    public ContractFeeFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 11-slot array (indices 0 to 10), which the next
        // constructor reads by fixed index. If the layout's tagged views don't match these
        // indices, the casts or setTag calls below fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ContractFeeFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable local fields, which is why onFieldChange never has anything to
        // handle.
        super(bindingComponent, root, 0);
        this.amountInput = (EditText) bindings[10];
        // Clears the binding tag that mapBindings matched this view by, and each view below gets
        // the same treatment.
        this.amountInput.setTag(null);
        this.endInput = (EditText) bindings[5];
        this.endInput.setTag(null);
        this.extraInput = (EditText) bindings[8];
        this.extraInput.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.memoInput = (EditText) bindings[9];
        this.memoInput.setTag(null);
        this.noteInput = (EditText) bindings[7];
        this.noteInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startInput = (EditText) bindings[4];
        this.startInput.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.unitView = (TextView) bindings[6];
        this.unitView.setTag(null);
        this.remarkInput = (EditText) bindings[2];
        this.remarkInput.setTag(null);
        // Ties the root view to this binding, so the data-binding library can find the binding
        // from the view.
        setRootTag(root);
        // The listeners are created after setRootTag(root) and before invalidateAll(), so they exist when the first
        // full bind attaches them.
        this.dueDateWatcher = new TextChangeListener(this, 4);
        this.bedroomWatcher = new TextChangeListener(this, 5);
        this.areaWatcher = new TextChangeListener(this, 2);
        this.priceWatcher = new TextChangeListener(this, 3);
        this.nameWatcher = new TextChangeListener(this, 1);
        this.memoWatcher = new TextChangeListener(this, 6);
        this.remarkWatcher = new TextChangeListener(this, 7);
        // Sets only bit 0x80 and requests a rebind. The listeners and required marks are applied
        // when that rebind runs executeBindings, not here.
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags takes this object's lock, so a setter that runs while
        // executeBindings swaps the flags cannot lose its bit.
        synchronized (this) {
            // This assigns rather than ORs, so pending variable bits 0x1 to 0x40 are dropped.
            // Nothing is lost, because executeBindings() acts only on 0x80.
            dirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several calls in
        // a row lead to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts, including variable bits that executeBindings() does not act on.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps a variable id to its setter. For example, setVariable(14, w) calls setItemOne(w)
        // and sets bit 0x1. An unknown id returns false and changes nothing, and a value that is
        // not a SimpleTextWatcher throws ClassCastException before any field changes.
        boolean variableSet = true;
        if (14 == variableId) {
            setItemOne((SimpleTextWatcher) variable);
        } else if (15 == variableId) {
            setItemTwo((SimpleTextWatcher) variable);
        } else if (11 == variableId) {
            setItemThree((SimpleTextWatcher) variable);
        } else if (13 == variableId) {
            setItemFour((SimpleTextWatcher) variable);
        } else if (19 == variableId) {
            setItemFive((SimpleTextWatcher) variable);
        } else if (23 == variableId) {
            setItemSix((SimpleTextWatcher) variable);
        } else if (16 == variableId) {
            setItemSeven((SimpleTextWatcher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the watcher, sets bit 0x1, notifies property id 14 and requests a rebind. The rebind
     * finds no 0x80 bit and touches no view; the new watcher is picked up by the next text change
     * at position 1, because onPositionTextChanged reads the field at that time.
     */
    @Override
    public void setItemOne(SimpleTextWatcher ItemOne) {
        this.itemOne = ItemOne;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Same steps as setItemOne, with bit 0x2 and property id 15, serving position 2.
     */
    @Override
    public void setItemTwo(SimpleTextWatcher ItemTwo) {
        this.itemTwo = ItemTwo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Same steps, with bit 0x4 and property id 11, serving position 3.
     */
    @Override
    public void setItemThree(SimpleTextWatcher ItemThree) {
        this.itemThree = ItemThree;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Same steps, with bit 0x8 and property id 13, serving position 4.
     */
    @Override
    public void setItemFour(SimpleTextWatcher ItemFour) {
        this.itemFour = ItemFour;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Same steps, with bit 0x10 and property id 19, serving position 5.
     */
    @Override
    public void setItemFive(SimpleTextWatcher ItemFive) {
        this.itemFive = ItemFive;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Same steps, with bit 0x20 and property id 23, serving position 6.
     */
    @Override
    public void setItemSix(SimpleTextWatcher ItemSix) {
        this.itemSix = ItemSix;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Same steps, with bit 0x40 and property id 16, serving position 7.
     */
    @Override
    public void setItemSeven(SimpleTextWatcher ItemSeven) {
        this.itemSeven = ItemSeven;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    // Applies the pending changes to the views.
    @Override
    public void executeBindings() {
        // The local copy shadows the field. The field is read and zeroed under the lock, so bits
        // set by a setter during this bind survive for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x80, so this block runs after construction and after later
        // invalidateAll calls, never because of a setter alone.
        if ((dirtyFlags & 0x80L) != 0) {
            // Passes true to ViewBindings.setRequiredMark for labelView here, for titleView next
            // and for unitView after the watchers.
            ViewBindings.setRequiredMark(this.labelView, (Boolean) true);
            ViewBindings.setRequiredMark(this.titleView, (Boolean) true);
            // Combining the listener positions with onPositionTextChanged gives this routing:
            // remarkInput goes to position 1 (itemOne, id 14), startInput to 2 (itemTwo, id 15),
            // endInput to 3 (itemThree, id 11), noteInput to 4 (itemFour, id 13), extraInput to 5
            // (itemFive, id 19), memoInput to 6 (itemSix, id 23) and amountInput to 7 (itemSeven,
            // id 16). The adapter tracks the watcher it installed on each view, so a repeat bind
            // replaces it rather than adding a second one.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, null, null, this.remarkWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endInput, null, null, this.priceWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, this.bedroomWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.memoInput, null, null, this.memoWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, this.dueDateWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, this.nameWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startInput, null, null, this.areaWatcher, null);
            ViewBindings.setRequiredMark(this.unitView, (Boolean) true);
        }
    }

    // Forwards a text change of the input with the given position to its watcher.
    @Override
    public final void onPositionTextChanged(int position, Editable value) {
        // Only positions 1 to 7 do anything. A watcher that is still null means the edit is
        // dropped.
        switch (position) {
            case 1: {
                // Reads the field once into a local, so a setter that clears it between the null
                // check and the call cannot cause a NullPointerException.
                SimpleTextWatcher itemOne = this.itemOne;
                if (itemOne != null) {
                    itemOne.afterTextChanged(value);
                }
                break;
            }
            case 2: {
                SimpleTextWatcher itemTwo = this.itemTwo;
                if (itemTwo != null) {
                    itemTwo.afterTextChanged(value);
                }
                break;
            }
            case 3: {
                SimpleTextWatcher itemThree = this.itemThree;
                if (itemThree != null) {
                    itemThree.afterTextChanged(value);
                }
                break;
            }
            case 4: {
                SimpleTextWatcher itemFour = this.itemFour;
                if (itemFour != null) {
                    itemFour.afterTextChanged(value);
                }
                break;
            }
            case 5: {
                SimpleTextWatcher itemFive = this.itemFive;
                if (itemFive != null) {
                    itemFive.afterTextChanged(value);
                }
                break;
            }
            case 6: {
                SimpleTextWatcher itemSix = this.itemSix;
                if (itemSix != null) {
                    itemSix.afterTextChanged(value);
                }
                break;
            }
            case 7: {
                SimpleTextWatcher itemSeven = this.itemSeven;
                if (itemSeven != null) {
                    itemSeven.afterTextChanged(value);
                }
                break;
            }
            // Positions outside 1 to 7 are ignored without error.
            default:
                break;
        }
    }
}
