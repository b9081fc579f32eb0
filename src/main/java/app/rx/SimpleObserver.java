package app.rx;

import d.a.r;
import d.a.x.b_2;

/**
 * Only onValue reaches subclasses; the other three overrides are empty.
 */
public abstract class SimpleObserver<T> implements r<T> {
    @Override
    public void a(T t) {
        onValue(t);
    }
    @Override
    public void a(b_2 d) {
    }

    public abstract void onValue(T t);

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
