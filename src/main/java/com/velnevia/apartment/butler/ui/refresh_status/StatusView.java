/*
 * Shows the state of a data Resource: a spinner while loading, nothing once loaded, or a hint with
 * an icon and a reload button for empty or network-failure results. The view inflates its own
 * children, starts invisible and clickable so it consumes touches while shown, and forwards reload
 * button presses to the OnReloadListener. setDataResourceDownward drives this in-place display,
 * while showStatus keeps the view hidden and uses a modal LoadingDialog and toasts instead.
 */
package com.velnevia.apartment.butler.ui.refresh_status;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import data.resource.Resource;
import app.dialog.LoadingDialog;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 根据Data Resource的状态显示不同的布局
 */
public class StatusView extends ConstraintLayout {

    public ContentLoadingProgressBar loadingView;
    public TextView hintView;
    public Button reloadButton;
    public OnReloadListener reloadListener;

    public LoadingDialog loadingDialog;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.layout_status_view, this, true);

        loadingView = (ContentLoadingProgressBar) findViewById(R.id.status_loading_view);
        hintView = (TextView) findViewById(R.id.status_hint_tv);
        reloadButton = (Button) findViewById(R.id.status_reload_btn);

        loadingView.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary),
                PorterDuff.Mode.MULTIPLY);
        reloadButton.setOnClickListener((v) -> {
            // The button does nothing until setOnReloadListener has been called.
            if (reloadListener != null)
                reloadListener.onReload();
        });

        setClickable(true);

        // Posted so it runs on the UI thread once the view is attached; every show and hide below
        // is posted the same way.
        loadingView.post(() -> loadingView.hide());
        setVisibility(INVISIBLE);
    }

    /**
     * msg依次为加载中、成功、失败时的提示
     */
    public void showStatus(Resource resource, String... msg) {
        String loading = null;
        String success = null;
        String error = null;
        if (msg != null && msg.length > 0) {
            loading = msg[0];
            if (msg.length > 1) {
                success = msg[1];
            }
            if (msg.length > 2) {
                error = msg[2];
            }
        }
        loadingView.post(() -> loadingView.hide());
        // A null resource returns before the dialog is touched, so a dialog that is already open
        // stays shown.
        if (resource == null) {
            setVisibility(INVISIBLE);
            return;
        }

        setVisibility(INVISIBLE);
        if (resource.isLoading()) {
            // A new dialog is built only when none is showing, so repeated loading states reuse
            // the open one and its first message.
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                LoadingDialog.Builder builder = new LoadingDialog.Builder(getContext());
                builder.setMessage(loading);
                loadingDialog = builder.create();
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared after any non-loading state, so the next loading state builds a fresh dialog
            // with its own message.
            loadingDialog = null;
            if (resource.isSuccess()) {
                if (!TextUtils.isEmpty(success))
                    CommonUtils.showToast(success);
            } else if (resource.isError()) {
                // The exception's message takes precedence, and the caller's error text is used
                // only when that message is empty; for example, showStatus(r, "a", "b", "c") on an
                // error with an empty message toasts "c".
                String message = resource.getException().getMessage();
                if (!TextUtils.isEmpty(message)) {
                    CommonUtils.showToast(message);
                } else if (!TextUtils.isEmpty(error)) {
                    CommonUtils.showToast(error);
                }
            }
        }
    }

    public void setDataResourceDownward(Resource resource) {
        if (resource == null) {
            loadingView.post(() -> loadingView.hide());
            setVisibility(INVISIBLE);
            return;
        }
        if (resource.isLoading()) {
            setVisibility(VISIBLE);

            loadingView.post(() -> loadingView.show());

            hintView.setVisibility(INVISIBLE);
            reloadButton.setVisibility(INVISIBLE);
        } else if (resource.isSuccess() || (resource.isError() && !(resource.getException().getCause() instanceof ConnectException)
                && !(resource.getException().getCause() instanceof UnknownHostException)
                && !(resource.getException().getCause() instanceof SocketTimeoutException))) {
            // Reached on success, or on an error whose cause is not a connection, unknown-host or
            // timeout exception; the view hides, and such other errors show only as a toast of the
            // exception message.
            loadingView.post(() -> loadingView.hide());
            setVisibility(INVISIBLE);
            if (!resource.isSuccess()) {
                CommonUtils.showToast(resource.getException().getMessage());
            }
        } else {
            // Reached when the resource is neither loading nor success, and is either not an error
            // or an error caused by one of the three network exceptions.
            setVisibility(VISIBLE);

            loadingView.post(() -> loadingView.hide());

            hintView.setVisibility(VISIBLE);

            Drawable drawable = null;
            // Empty is checked before the exception causes, so an empty resource that reaches here
            // never reads getException.
            if (resource.isEmpty()) {
                hintView.setText("这里是空的");
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_status_no_data);
                reloadButton.setVisibility(VISIBLE);
            } else if (resource.getException().getCause() instanceof ConnectException
                    || resource.getException().getCause() instanceof UnknownHostException) {
                hintView.setText("网络连接失败，请检查你的网络！");
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_status_connection_error);
                reloadButton.setVisibility(VISIBLE);
            } else if (resource.getException().getCause() instanceof SocketTimeoutException) {
                hintView.setText("网络请求超时");
                drawable = AppCompatResources.getDrawable(getContext(), R.drawable.ic_status_connection_time_out);
                reloadButton.setVisibility(VISIBLE);
            }

            // If no branch matched, drawable is null and any top icon is removed, while the text
            // and button keep their earlier state.
            hintView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
    }

    /**
     * 设置重新加载事件监听接口
     *
     * @param listener 重新加载事件监听
     */
    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    /**
     * 重新加载事件监听接口
     */
    public interface OnReloadListener {
        /**
         * 重新加载事件回调
         */
        void onReload();
    }
}
