package net.rentarex;

/**
 * Runs dispatched requests one after another, in order, off the main thread.
 */
public final class Dispatcher {
    private static final Dispatcher INSTANCE = new Dispatcher();

    private final SerialExecutor executor = new SerialExecutor();

    public static Dispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(RequestOptions request) {
        executor.execute(request::start);
    }
}
