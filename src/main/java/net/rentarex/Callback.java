package net.rentarex;

/**
 * Receives the outcome of one request, on the main thread.
 */
public interface Callback {
    void onSuccess(String body);

    void onFailure(Exception e);
}
