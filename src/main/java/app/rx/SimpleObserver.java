/*
 * Reduces Observer to one onValue hook per item; subscription, error and completion signals are
 * ignored, so errors never reach subclasses.
 */
package app.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onNext(T t) {
        onValue(t);
    }
    @Override
    public void onSubscribe(Disposable d) {
    }

    public abstract void onValue(T t);

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
