/*
 * Runs a Completion once, triggered by a single dummy item, on a chosen thread. fetchOnMain
 * subscribes on an IO thread and delivers to the Android main thread, while fetchOnIo both
 * subscribes and delivers on IO threads. A null completion is ignored.
 */
package app.rx;

import io.reactivex.Observable;

public final class NetworkTasks {

    // 在主线程回调
    public static void fetchOnMain(Completion completion) {
        Observable.just("")
                .compose(RxTransformers.ioToMainTransformer())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onValue(String s) {
                        if (completion != null) completion.onDone();
                    }
                });
    }

    // 在 IO 线程回调
    public static void fetchOnIo(Completion completion) {
        Observable.just("")
                .compose(RxTransformers.ioToIoTransformer())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onValue(String s) {
                        if (completion != null) completion.onDone();
                    }
                });
    }


    public interface Completion {
        void onDone();
    }
}
