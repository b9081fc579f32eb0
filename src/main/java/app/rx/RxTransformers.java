/*
 * Reusable scheduler pairings for Observable chains: subscribeOn puts upstream work on the RxJava
 * IO pool, and observeOn picks where downstream observers receive items, the Android main thread
 * or another IO thread.
 */
package app.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxTransformers {

    public static<T> ObservableTransformer<T, T> ioToMainTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static<T> ObservableTransformer<T, T> ioToIoTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
}
