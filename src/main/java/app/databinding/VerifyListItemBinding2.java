/*
 * Binds one VerifyListBean to a list row: the organization name goes into titleText, and the
 * hasAuth flag goes into statusText through ViewBindings.setRequiredMark. statusText gets
 * mCallback1, a ClickListener built with this binding as its ClickCallback, and onPositionClick
 * forwards the current item to the current verifyListener. Dirty bit 0x1 marks a new item, 0x2 a
 * new listener and 0x4 a full invalidation.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.VerifyListBean;
import com.velnevia.apartment.butler.ui.activity.VerifyListActivity;

public class VerifyListItemBinding2 extends VerifyListItemBinding implements app.ui.listener.ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is the only view found by id. Slots 0 to 2 are tagged bound views, giving 4
        // slots.
        sViewsWithIds.put(R.id.tv_item_verify_status, 3);
    }

    public final ConstraintLayout rootLayout;
    public final TextView statusText;

    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1L;

    public VerifyListItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public VerifyListItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Created once, after the views are mapped and before invalidateAll, so the first pass has
        // a listener to attach.
        mCallback1 = new app.ui.listener.ClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone marks a full refresh, and it is also the only bit that attaches the
            // click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setVerifyItem((VerifyListBean) variable);
        }
        else if (29 == variableId) {
            setVerifyListener((VerifyListActivity.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVerifyItem(VerifyListBean verifyItem) {
        this.mVerifyItem = verifyItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setVerifyListener(VerifyListActivity.OnItemClickListener verifyListener) {
        this.mVerifyListener = verifyListener;
        synchronized (this) {
            // executeBindings never tests bit 0x2 because the listener is read at click time in
            // onPositionClick, so a new listener needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String verifyItemOrganizationName = null;
        VerifyListBean verifyItem = this.mVerifyItem;
        Boolean verifyItemHasAuth = null;
        boolean verifyItemHasAuthBoolean = false;

        // Mask 0x5 covers a new item (0x1) and a full invalidation (0x4) but not the listener bit,
        // so changing only the listener skips the view updates.
        if ((dirtyFlags & 0x5L) != 0) {
                if (verifyItem != null) {
                    // read verifyItem.organizationName
                    verifyItemOrganizationName = verifyItem.getOrganizationName();
                    // read verifyItem.hasAuth
                    verifyItemHasAuth = verifyItem.getHasAuth();
                }

                // read safeUnbox(verifyItem.hasAuth)
                verifyItemHasAuthBoolean = ViewDataBinding.safeUnbox(verifyItemHasAuth);
        }
        // safeUnbox turns a null hasAuth, or a null item, into false, so setRequiredMark always
        // receives a primitive. Example: hasAuth TRUE gives true, and null gives false.
        if ((dirtyFlags & 0x5L) != 0) {
                ViewBindings.setRequiredMark(this.statusText, verifyItemHasAuthBoolean);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, verifyItemOrganizationName);
        }
        // mCallback1 never changes, so it is attached only on a full invalidation, not on every
        // item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.statusText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View callbackArg_1) {
        // verifyItem
        VerifyListBean verifyItem = this.mVerifyItem;
        // verifyListener
        VerifyListActivity.OnItemClickListener verifyListener = this.mVerifyListener;
        // verifyListener != null
        boolean verifyListenerJavaLangObjectNull = false;

        verifyListenerJavaLangObjectNull = (verifyListener) != (null);
        // The item and the listener are read when the click happens, so the click uses whatever
        // was set last. With no listener the click is ignored, and a null item is passed on as is.
        // Both callback arguments are unused.
        if (verifyListenerJavaLangObjectNull) {

            verifyListener.onItemClick(verifyItem);
        }
    }
}
