/*
 * Base for list screens with a toolbar, a refresh layout, a RecyclerView and a status view, all
 * from activity_base_toolbar_list. onCreate hands these views and this activity to a
 * RefreshHelper, which holds the paging state. It then wires the status callback, sets the toolbar
 * as the action bar with an up arrow, and calls initView last. Subclasses override loadMore, which
 * reload also calls, and pass each result to bindListData for listHelper to display.
 */
package app.ui.base;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import app.databinding.StatusListBinding;
import app.ui.refresh.PagingCallback;
import app.ui.refresh.RefreshHelper;
import app.ui.refresh.RefreshMarker;
import app.upgrade.StatusBarUtils;

import com.velnevia.apartment.butler.ctzc.R;

import data.resource.Resource;

public abstract class BaseToolbarListActivity extends AppCompatActivity implements PagingCallback, RefreshMarker {

    public StatusListBinding toolbarBinding;
    public RefreshHelper listHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTransparentStatusBar(this);
        toolbarBinding = DataBindingUtil.setContentView(this, R.layout.activity_base_toolbar_list);
        // listHelper is built before initView, so getPage, isFirstPage and getRecyclerView work
        // inside initView. Before onCreate they would throw, because listHelper is still null.
        listHelper = new RefreshHelper(this, toolbarBinding.refreshLayout, toolbarBinding.recyclerView, toolbarBinding.statusView);
        toolbarBinding.setStatusModel(() -> {
            // The status callback shows the full loading state only when the current page is 1; on
            // later pages it just asks listHelper to reload.
            if (listHelper.getPage() == 1) {
                listHelper.showLoading();// 展示加载中状态
            }
            listHelper.reload();
        });
        setSupportActionBar(toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        initView(savedInstanceState);
    }

    /**
     * 展示请求的列表数据
     *
     * @param data 数据源
     */
    public void bindListData(Resource data) {
        listHelper.handleResource(data);
    }

    public int getPage() {
        return listHelper.getPage();
    }

    public RecyclerView getRecyclerView() {
        return listHelper.getRecyclerView();
    }

    /**
     * 重置列表刷新状态
     */
    public void resetList() {
        // Re-attaches listHelper's scroll listener.
        listHelper.attachScrollListener();
    }

    /**
     * 是否为第一页：callers replace the items on the first page and append later pages
     */
    public boolean isFirstPage() {
        return listHelper.isFirstPage();
    }

    @Override
    public void reload() {
        // Reload goes through loadMore, so a subclass that overrides loadMore also covers reload.
        loadMore();
    }

    @Override
    public void loadMore() {
        // do nothing
    }

    public abstract void initView(Bundle savedInstanceState);

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow acts as back, and super's result is still returned.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On finger release, hides the soft keyboard if the focused EditText's id is among
        // getIgnoredTouchIds; the event always continues to super.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int[] ids = this.getIgnoredTouchIds();
            View currentFocus = getCurrentFocus();
            if (ids != null && ids.length > 0 && this.isInEditTextIds(currentFocus, ids)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null)
                    imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    public final boolean isInEditTextIds(View view, int... ids) {
        if (view instanceof EditText) {
            EditText et = (EditText) view;
            for (int id : ids) {
                if (et.getId() == id)
                    return true;
            }
        }
        return false;
    }

    public int[] getIgnoredTouchIds() {
        return null;
    }
}
