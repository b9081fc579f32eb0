/*
 * Disposable observer that funnels both termination signals, error and completion, into one
 * onFinish hook; subclasses still supply onNext.
 */
package app.rx;

import io.reactivex.observers.DisposableObserver;

public abstract class SimpleSubscriber<T> extends DisposableObserver<T>{

    @Override
    public void onStart() {
    }

    @Override
    public void onError(Throwable t) {
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onFinish() {
    }
}
