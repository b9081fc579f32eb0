/*
 * Base for activities that show a toolbar as the action bar above a subclass's data-bound layout,
 * with a request-status view. onCreate makes the status bar transparent and inflates
 * activity_base_toolbar. It hooks the status listener to reload, sets up the toolbar with an up
 * arrow, and inflates the getLayoutId layout straight into contentContainer. initView runs last.
 * bindData and bindDataWithLoading report request state on the status view, while the up arrow and
 * the navigate methods move between screens through Navigator.
 */
package app.ui.base;

import android.app.Activity;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import app.databinding.BaseStatusBinding;
import app.region.Navigator;
import app.upgrade.CommonUtils;
import app.upgrade.StatusBarUtils;

import com.velnevia.apartment.butler.ctzc.R;

import data.resource.Resource;

public abstract class BaseToolbarActivity<VDB extends ViewDataBinding> extends AppCompatActivity {

    public VDB binding;
    public VDB mBinding;
    public Activity activity;
    public BaseStatusBinding toolbarBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        StatusBarUtils.setTransparentStatusBar(this);
        toolbarBinding = DataBindingUtil.setContentView(activity, R.layout.activity_base_toolbar);
        toolbarBinding.setStatusListener(this::reload);
        setSupportActionBar(toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // attachToParent true adds the content to contentContainer at once, and binding and
        // mBinding are the same object. Setting the lifecycle owner lets LiveData bound in the
        // layout update while this activity is active.
        mBinding = binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), toolbarBinding.contentContainer, true);
        if (binding != null) binding.setLifecycleOwner(this);
        initView(savedInstanceState);
    }

    /**
     * Handed to the status view as its listener in onCreate; it does nothing unless a subclass
     * overrides it.
     */
    public void reload() {
        // do nothing
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow behaves like the back button, and the super result is still
                // returned for every item, home included.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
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
        // A loading resource first gives the status view a white background; other states keep
        // whatever background it already has.
        if (dataResource.isLoading()) {
            toolbarBinding.statusView.setBackgroundColor(Color.WHITE);
        }
        toolbarBinding.statusView.setDataResourceDownward(dataResource);
    }

    /**
     * 展示数据请求状态
     *
     * @param dataResource 数据源'
     * @param args         提示字符串
     */
    public void bindData(Resource dataResource, String... args) {
        toolbarBinding.statusView.showStatus(dataResource, args);
    }

    /**
     * 展示数据请求状态
     *
     * @param dataResource 数据源
     */
    public void bindDataWithLoading(Resource dataResource) {
        // Shows the resource as bindData does, then makes the status view INVISIBLE once the
        // resource is a success; loading and other states leave it shown.
        bindData(dataResource);
        if (dataResource.isSuccess())
            toolbarBinding.statusView.setVisibility(View.INVISIBLE);
    }

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public void navigate(Class cls) {
        Navigator.start(this, cls);
    }

    public void navigate(Class cls, Object... args) {
        Navigator.startWithArgs(this, cls, args);
    }

    public void navigateWithRequestCode(int requestCode, Class cls, Object... args) {
        Navigator.startForResult(requestCode, this, cls, args);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard on finger release when the focused view is an EditText whose id
        // getIgnoredTouchIds lists; the default null list leaves the keyboard alone.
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
