/*
 * Binds the house list layout in three steps. The two-argument constructor maps the inflated view
 * tree into a nine-slot array, and the array constructor wires those views into the base fields
 * and invalidates everything. executeBindings then applies top margins and the reload listener. A
 * long bit mask tracks pending work: bit 0 for the statusType variable and bit 1 for a full
 * rebind. Setters and invalidateAll set bits under the object lock, and executeBindings takes and
 * clears them under the same lock.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import app.region.ViewBindings;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;
import com.velnevia.apartment.butler.widget.HouseResFilterLayout;
import com.xw.repo.VectorCompatTextView;

public class HouseListBinding extends HouseListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids to slots in the bindings array. Slots 4 to 8 are found by id, slots 1 to 3
     * by their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.location_tv, 4);
        VIEW_IDS.put(R.id.type_tv, 5);
        VIEW_IDS.put(R.id.filter_layout, 6);
        VIEW_IDS.put(R.id.swipe_refresh_layout, 7);
        VIEW_IDS.put(R.id.recycler_view, 8);
    }

    /**
     * Every bit starts set, but the constructor's invalidateAll immediately replaces the value
     * with 2; zero means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View divider;

    public HouseListBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at index 0 plus indexes 1 to 8, which the array constructor
        // reads. INCLUDES is null because the layout includes nothing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one this layout accepts. Any other id returns false so the
        // caller can tell it was not consumed, and a value of another type fails the cast with
        // ClassCastException.
        if (20 == variableId) {
            setStatusType((StatusView.OnReloadListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending bit 0 is dropped. That does no harm,
            // since flags 2 pass both the 0x2 and the 0x3 tests in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public HouseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts depend on the slot order fixed by mapBindings and VIEW_IDS. localFieldCount is
        // 0 because no observable is watched, which is also why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (HouseResFilterLayout) bindings[6]
            , (EditText) bindings[2]
            , (VectorCompatTextView) bindings[4]
            , (RecyclerView) bindings[8]
            , (StatusView) bindings[3]
            , (SwipeRefreshLayout) bindings[7]
            , (VectorCompatTextView) bindings[5]
        );
        // Clears the binding tags that let mapBindings find these views, since the references are
        // now held directly; views found through VIEW_IDS are left alone.
        this.inputEt.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Runs last so every final field is assigned before a rebind can read it. It sets bit 1,
        // so the first pass applies both the margins and the listener.
        invalidateAll();
    }

    @Override
    public void setStatusType(StatusView.OnReloadListener statusType) {
        this.statusType = statusType;
        synchronized(this) {
            // Bit 0 on its own, e.g. flags 1, fails the 0x2 test and passes the 0x3 test, so only
            // the reload listener is rebound and the margins stay as they are.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during this
            // pass sets its bit again, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so this pass works with a single snapshot of the listener.
        com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener statusType = this.statusType;

        // the top margins follow the status bar height and are set only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, a 24 px status bar and 8 dp at a density of 3 give the input 24 + 24 =
            // 48 px and the divider 24 px.
            ViewBindings.setTopMargin(this.inputEt, CommonUtils.getStatusBarHeight() + CommonUtils.dpToPx(8));
            ViewBindings.setTopMargin(this.divider, CommonUtils.getStatusBarHeight());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // statusType may be null here, either never set or cleared, and it is passed on to
            // bindReloadListener as it is.
            ViewBindings.bindReloadListener(this.statusView, statusType);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
