/*
 * Fluent builder that fills in a RequestOptions obtained from RequestFactory. The finished request
 * is then either started directly or handed to Dispatcher together with a callback.
 */
package net.rentarex;

import android.content.Context;
import android.support.v4.util.ArrayMap;

public class RequestBuilder<T extends RequestOptions> {
    public RequestOptions request;

    /**
     * Only this method assigns request, and every setter dereferences it, so builders must come
     * from here.
     */
    public static RequestBuilder create(Context context) {
        RequestBuilder builder = new RequestBuilder();
        builder.request = RequestFactory.getInstance().createRequest();
        builder.request.setContext(context);
        return builder;
    }

    public RequestBuilder setCacheEnabled(boolean isCacheEnabled) {
        request.cacheEnabled = isCacheEnabled;
        return this;
    }

    public RequestBuilder setCallback(Callback callback) {
        request.setCallback(callback);
        return this;
    }

    public RequestOptions getRequest() {
        return request;
    }

    public RequestBuilder setUrl(String url) {
        request.setUrl(url);
        return this;
    }

    public RequestBuilder setEnabled(boolean enabled) {
        request.enabled = enabled;
        return this;
    }

    /**
     * The header map is created on the first header; putting an existing key replaces its earlier
     * value.
     */
    public RequestBuilder addHeader(String key, String value) {
        if (request.headers == null) {
            request.headers = new ArrayMap<>();
        }
        request.headers.put(key, value);
        return this;
    }

    public RequestBuilder start() {
        request.start();
        return this;
    }

    /**
     * Ends the chain: it sets the callback before dispatching, so the request carries it when
     * Dispatcher receives it.
     */
    public void execute(Callback callback) {
        setCallback(callback);
        Dispatcher.getInstance().dispatch(request);
    }
}
