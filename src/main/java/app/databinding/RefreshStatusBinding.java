/*
 * Binds a refresh-status list screen. Three TextViews get click listeners that all forward to one
 * ClickAction, three views get top margins based on the status bar height, and the StatusView gets
 * an OnReloadListener. Bit 0x4 from invalidateAll drives the listeners and margins, and bit 0x1
 * from setStatusViewModel rebinds only the reload listener. The ClickAction given to
 * setListViewModel is read at click time, not during a rebind.
 */
package app.databinding;

import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class RefreshStatusBinding extends ListBaseBinding implements app.ui.listener.ClickListener.ClickCallback {
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have ids but no tags; they fill slots 6, 7 and 8 and go straight to
        // the base class.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
        sViewsWithIds.put(R.id.divider2, 7);
        sViewsWithIds.put(R.id.msg_rv, 8);
    }

    // views
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback1;

    public RefreshStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 is the FrameLayout root held here, and 1 to 8 are passed in a fixed order to
        // the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RefreshStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (com.velnevia.apartment.butler.ui.refresh_status.StatusView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Only tagged views have their tags cleared; the id-mapped views in slots 6 to 8 are not
        // touched.
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        this.emptyTv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        this.footerTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.listener.ClickListener(this, 2);
        // Ids 1, 2 and 3 match the cases in onPositionClick. executeBindings attaches id 2 to
        // titleTv, id 1 to subtitleTv and id 3 to emptyTv.
        mCallback3 = new app.ui.listener.ClickListener(this, 3);
        mCallback1 = new app.ui.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 20 goes to setStatusViewModel and id 5 to setListViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setStatusViewModel((com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener) variable);
        }
        else if (5 == variableId) {
            setListViewModel((app.region.ClickAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusViewModel(com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener StatusViewModel) {
        this.statusViewModel = StatusViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which executeBindings never tests, so no view changes here. The next click
     * still sees the new value because onPositionClick reads the field.
     */
    @Override
    public void setListViewModel(app.region.ClickAction ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxCommonUtilsGetStatusBarHeight = 0;
        int commonUtilsDpToPx48 = 0;
        com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener statusViewModel = this.statusViewModel;

        // Both margin values are computed only on a full rebind. For example, if dpToPx(48)
        // returns 144 and getStatusBarHeight returns 72, subtitleTv and statusView get a top
        // margin of 216 and footerTv gets 72.
        if ((dirtyFlags & 0x4L) != 0) {

                    // read commonUtilsGetStatusBarHeight
                    androidxDatabindingViewDataBindingSafeUnboxCommonUtilsGetStatusBarHeight = app.upgrade.CommonUtils.getStatusBarHeight();
                    // read commonUtilsDpToPx(48) + commonUtilsGetStatusBarHeight
                    commonUtilsDpToPx48 = app.upgrade.CommonUtils.dpToPx(48) + androidxDatabindingViewDataBindingSafeUnboxCommonUtilsGetStatusBarHeight;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleTv.setOnClickListener(mCallback2);
            app.region.ViewBindings.setTopMargin(this.subtitleTv, commonUtilsDpToPx48);
            this.subtitleTv.setOnClickListener(mCallback1);
            this.emptyTv.setOnClickListener(mCallback3);
            app.region.ViewBindings.setTopMargin(this.statusView, commonUtilsDpToPx48);
            app.region.ViewBindings.setTopMargin(this.footerTv, androidxDatabindingViewDataBindingSafeUnboxCommonUtilsGetStatusBarHeight);
        }
        // Mask 0x5 covers setStatusViewModel (0x1) and a full rebind (0x4). A full rebind
        // therefore binds statusViewModel even while it is still null.
        if ((dirtyFlags & 0x5L) != 0) {

            app.region.ViewBindings.bindReloadListener(this.statusView, statusViewModel);
        }
    }

    /**
     * All three ids run the same code: the current listViewModel receives the clicked view, so it
     * has to tell titleTv, subtitleTv and emptyTv apart by that view. A null listViewModel or an
     * unknown id does nothing.
     */
    @Override
    public final void onPositionClick(int callbackId, android.view.View callbackArg_0) {

        switch(callbackId) {
            case 3: {
                // localize variables for thread safety
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = false;
                // listViewModel
                app.region.ClickAction listViewModel = this.listViewModel;

                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {

                    listViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = false;
                // listViewModel
                app.region.ClickAction listViewModel = this.listViewModel;

                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {

                    listViewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // listViewModel != null
                boolean listViewModelJavaLangObjectNull = false;
                // listViewModel
                app.region.ClickAction listViewModel = this.listViewModel;

                listViewModelJavaLangObjectNull = (listViewModel) != (null);
                if (listViewModelJavaLangObjectNull) {

                    listViewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * No field change is handled, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
