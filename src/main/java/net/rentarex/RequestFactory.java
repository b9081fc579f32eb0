package net.rentarex;

/**
 * Makes the requests that RequestBuilder fills in.
 */
public final class RequestFactory {
    private static final RequestFactory INSTANCE = new RequestFactory();

    public static RequestFactory getInstance() {
        return INSTANCE;
    }

    public RequestOptions createRequest() {
        return new RequestOptions();
    }
}
