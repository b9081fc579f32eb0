/*
 * Base for activities whose screen is a shared frame, holding a request-status view, around a
 * subclass's own data-bound layout. onCreate makes the status bar transparent and inflates
 * activity_base_normal. It then inflates the layout from getLayoutId into contentLayout and only
 * then calls initView, so subclasses may use binding there. bindData and hideLoading drive the
 * status view, and reload is handed to the base layout as its status callback. Subclasses list
 * EditText ids in getIgnoredTouchIds to get the keyboard hidden on touch release.
 */
package app.ui.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import app.databinding.ImageButtonStatusBinding;
import app.region.Navigator;
import app.upgrade.CommonUtils;
import app.upgrade.StatusBarUtils;

import com.velnevia.apartment.butler.ctzc.R;

import data.resource.Resource;

public abstract class BaseNormalActivity<VDB extends ViewDataBinding> extends AppCompatActivity {

    public ImageButtonStatusBinding baseBinding;
    public VDB binding;
    public VDB mBinding;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtils.setTransparentStatusBar(this);
        baseBinding = DataBindingUtil.setContentView(activity, R.layout.activity_base_normal);
        baseBinding.setMode(CommonUtils.getStatusBarHeight());
        baseBinding.setStatus(this::reload);
        // binding and mBinding hold the same object. Inflating with attachToParent false and then
        // adding at index 0 puts the content first among contentLayout's children; -1, -1 mean
        // MATCH_PARENT in both directions.
        mBinding = binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), baseBinding.contentLayout, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        baseBinding.contentLayout.addView(binding.getRoot(), 0, params);
        initView(savedInstanceState);
    }

    /**
     * Passed to the base layout through setStatus in onCreate; it does nothing unless a subclass
     * overrides it.
     */
    public void reload() {
        // do nothing
    }

    public void onNavClick(View view) {
        onBackPressed();
    }

    public void showToast(String msg) {
        CommonUtils.showToast(msg);
    }

    /**
     * 展示数据请求状态
     *
     * @param dataResource 数据源'
     */
    public void bindData(Resource dataResource) {
        baseBinding.statusView.setDataResourceDownward(dataResource);
    }

    /**
     * 展示数据请求状态
     *
     * @param dataResource 数据源'
     * @param args         提示字符串
     */
    public void bindData(Resource dataResource, String... args) {
        baseBinding.statusView.showStatus(dataResource, args);
    }

    public void hideLoading() {
        // INVISIBLE rather than GONE, so the status view keeps its place in the layout.
        baseBinding.statusView.setVisibility(View.INVISIBLE);
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void navigate(Class cls) {
        Navigator.start(this, cls);
    }

    public void navigate(Class cls, Object... args) {
        Navigator.startWithArgs(this, cls, args);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On finger release, when the focused view is an EditText whose id getIgnoredTouchIds
        // lists, the soft keyboard is hidden; the event always continues to super. With ids
        // holding one field's id and that field focused, lifting a finger anywhere closes the
        // keyboard.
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
