package app.rx;

import d.a.d0.b_2;
import d.a.q;
import d.a.w.b.a_2;

public final class RxTransformers {

    /**
     * Returns the upstream with only two chained calls added; ioToIoTransformer differs only in
     * the second call's argument.
     */
    public static<T> q<T, T> ioToMainTransformer() {
        return upstream -> upstream
                .b(b_2.b())
                .a(a_2.a());
    }

    public static<T> q<T, T> ioToIoTransformer() {
        return upstream -> upstream
                .b(b_2.b())
                .a(b_2.b());
    }
}
