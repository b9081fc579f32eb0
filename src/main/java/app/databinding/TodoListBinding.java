/*
 * Wires a to-do list screen: six clickable views forward clicks to a ClickAction viewModel, a
 * StatusView gets a reload listener, and one text view is pushed down by the status bar height.
 * The constructor creates six ClickListener objects with ids 1 to 6 and calls invalidateAll, whose
 * bit 4 makes the first executeBindings attach all click listeners and set the margin. Later
 * setStatusListener calls rebind only the StatusView. setViewModel needs no rebind, because
 * onPositionClick reads the viewModel when each click happens.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.region.ClickAction;
import app.region.ViewBindings;
import app.ui.listener.ClickListener;
import app.upgrade.CommonUtils;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;
import com.xw.repo.VectorCompatTextView;

public class TodoListBinding extends StatusListBinding2 implements ClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;
    // bit 0: statusListener, bit 1: viewModel, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final View.OnClickListener tabFourListener;
    public final View.OnClickListener tabOneListener;
    public final View.OnClickListener tabThreeListener;
    public final View.OnClickListener tenantTypeListener;
    public final View.OnClickListener tabTwoListener;
    public final View.OnClickListener iconListener;
    public TodoListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        // Slots 8 to 10 come from these ids. Slots 1 to 7, which receive listeners, a margin or
        // the reload listener, are located by layout tag and have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 8);
        sViewsWithIds.put(R.id.section_tv, 9);
        sViewsWithIds.put(R.id.todo_rv, 10);
    }
    public TodoListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (VectorCompatTextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (SwipeRefreshLayout) bindings[8]
                , (RecyclerView) bindings[10]
                , (StatusView) bindings[7]
        );
        this.emptyText.setTag(null);
        this.retryText.setTag(null);
        this.actionText.setTag(null);
        this.iconImage.setTag(null);
        this.messageText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.countText.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Listener ids by view: iconImage 1, actionText 2, retryText 3, emptyText 4, messageText
        // 5, countText 6.
        tabFourListener = new ClickListener(this, 6);
        tabOneListener = new ClickListener(this, 4);
        tabThreeListener = new ClickListener(this, 5);
        tenantTypeListener = new ClickListener(this, 2);
        tabTwoListener = new ClickListener(this, 3);
        iconListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 4 instead of OR-ing drops pending bits. The status listener is still
            // applied, because the 0x5 test below also fires on bit 4.
            mDirtyFlags = 4;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 sets the reload listener and id 5 the viewModel; other ids return false.
        if (20 == variableId) {
            setStatusListener((StatusView.OnReloadListener) variable);
        }
        else if (5 == variableId) {
            setViewModel((ClickAction) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusListener(StatusView.OnReloadListener StatusListener) {
        this.statusListener = StatusListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ClickAction ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Neither mask in executeBindings tests bit 1 (0x2 & 0x4 and 0x2 & 0x5 are both 0), so
            // this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the same listener is used throughout this pass, even if setStatusListener
        // runs on another thread.
        StatusView.OnReloadListener statusListener = this.statusListener;
        int viewModelUiStatusBarGetStatusBarHeight = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // The status bar height is fetched only on a full rebind and used as actionText's top
            // margin; otherwise the variable stays 0 and is not applied.
            viewModelUiStatusBarGetStatusBarHeight = CommonUtils.getStatusBarHeight();
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached once per full rebind. They stay attached across viewModel
            // changes because the target is looked up at click time.
            this.emptyText.setOnClickListener(this.tabOneListener);
            this.retryText.setOnClickListener(this.tabTwoListener);
            ViewBindings.setTopMargin(this.actionText, viewModelUiStatusBarGetStatusBarHeight);
            this.actionText.setOnClickListener(this.tenantTypeListener);
            this.iconImage.setOnClickListener(this.iconListener);
            this.messageText.setOnClickListener(this.tabThreeListener);
            this.countText.setOnClickListener(this.tabFourListener);
        }
        // Mask 0x5 fires for a new statusListener (0x1) or a full rebind (0x4). For example, flags
        // 0x1 & 0x5 = 1 rebinds the listener, while flags 0x2 & 0x5 = 0 skips it.
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindings.bindReloadListener(this.statusView, statusListener);
        }
    }

    // every click id is forwarded to the viewModel
    @Override
    public final void onPositionClick(int id, View view) {
        // All six ids do the same thing, so the clicked view, not the id, tells the viewModel
        // which control was pressed. A null viewModel makes clicks do nothing.
        switch (id) {
            case 1: {
                ClickAction viewModel = this.viewModel;
                if (viewModel != null) {
                    { viewModel.onClick(view); }
                }
                break;
            }
            case 2: {
                ClickAction viewModel = this.viewModel;
                if (viewModel != null) {
                    { viewModel.onClick(view); }
                }
                break;
            }
            case 3: {
                ClickAction viewModel = this.viewModel;
                if (viewModel != null) {
                    { viewModel.onClick(view); }
                }
                break;
            }
            case 4: {
                ClickAction viewModel = this.viewModel;
                if (viewModel != null) {
                    { viewModel.onClick(view); }
                }
                break;
            }
            case 5: {
                ClickAction viewModel = this.viewModel;
                if (viewModel != null) {
                    { viewModel.onClick(view); }
                }
                break;
            }
            case 6: {
                ClickAction viewModel = this.viewModel;
                if (viewModel != null) {
                    { viewModel.onClick(view); }
                }
                break;
            }
            default:
                // Ids outside 1 to 6 are ignored.
                break;
        }
    }
}
