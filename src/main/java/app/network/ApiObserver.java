/*
 * Base RxJava observer that turns any stream error into a user-facing message and gives subclasses
 * one hook for when the stream ends. onError sends the throwable through dispatchError, which
 * picks a message by exception type or HTTP status and hands both to the abstract showError;
 * onFinish then runs, as it also does on normal completion.
 */
package app.network;

import com.google.gson.JsonSyntaxException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Locale;

public abstract class ApiObserver<T> extends DisposableObserver<T> {

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onError(Throwable e) {
        // showError runs before onFinish, so a subclass reports the error before its end-of-stream
        // cleanup.
        dispatchError(e);
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    /**
     * Empty hook reached on both completion and error; override it for work that must run however
     * the stream ends.
     */
    public void onFinish() {

    }

    public abstract void showError(Throwable e, String message);

    public final void dispatchError(Throwable e) {
        if (e instanceof ApiException) {//自定义异常
            String msg = e.getMessage();
            // An ApiException without text falls back to a formatted message that ends with its
            // code, e.g. code 5 gives a message ending in 5.
            if (msg == null || msg.isEmpty()) {
                msg = String.format(Locale.CHINA, "出错了！错误代码：%d", ((ApiException) e).getCode());
            }
            showError(e, msg);
        } else if (e instanceof HttpException) {// http错误
            int code = ((HttpException) e).code();
            // Statuses 400, 403, 404 and 500 share one message, and any status not listed gets the
            // generic network message.
            switch (code) {
                case 400:
                case 404:
                case 500:
                case 403:
                    showError(e, "服务器错误");
                    break;
                case 401:
                    showError(e, "token已过期，请重新登录");
                    break;
                case 408:
                    showError(e, "网络请求超时");
                    break;
                case 429:
                    showError(e, "请求过于频繁");
                    break;
                default:
                    showError(e, "网络错误");
                    break;
            }
        } else if (e instanceof SocketTimeoutException) {
            showError(e, "网络请求超时");
        } else if (e instanceof ConnectException) {
            showError(e, "网络错误");
        } else if (e instanceof UnknownHostException) {
            showError(e, "网络连接不可用，请检查或稍后重试");
        } else if (e instanceof SocketException) {
            showError(e, "服务器错误");
        } else if (e instanceof JsonSyntaxException) {
            showError(e, "数据解析错误");
        } else {
            e.printStackTrace();
            showError(e, "oops，好像出错了~");
        }
    }

}
