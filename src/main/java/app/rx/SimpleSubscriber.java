package app.rx;

import d.a.b0.a_2;

/**
 * Errors and normal completion both end in onFinish, which does nothing unless overridden.
 */
public abstract class SimpleSubscriber<T> extends a_2<T>{

    @Override
    public void c() {
    }

    @Override
    public void a(Throwable t) {
        onFinish();
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    public void onFinish() {
    }
}
