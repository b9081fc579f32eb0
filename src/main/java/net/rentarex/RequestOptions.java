/*
 * Single GET request whose fields are set directly or through setters. start blocks on OkHttp's
 * execute, so it runs on a worker thread, which Dispatcher provides through its serial executor.
 * The result is posted to the main looper of context, so context and url must be set before start
 * whenever a callback is present.
 */
package net.rentarex;

import android.content.Context;
import android.os.Handler;
import android.support.v4.util.ArrayMap;

import java.io.IOException;
import java.util.Map;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One GET request: its url, headers and callback. start() runs it on the calling thread and hands
 * the result to the callback on the main thread; a disabled request does nothing.
 */
public class RequestOptions {
    /**
     * One client is shared by every request, so they share its connection pool.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public boolean cacheEnabled;
    public boolean enabled = true;
    public ArrayMap<String, String> headers;
    public Context context;
    public Callback callback;
    public String url;

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        if (!enabled) return;
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        // Unless caching is enabled, FORCE_NETWORK bypasses any cached response.
        if (!cacheEnabled) builder.cacheControl(CacheControl.FORCE_NETWORK);
        // try-with-resources closes the response even when the status check below throws.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            // A non-2xx status is turned into an IOException so it reaches onFailure; for example,
            // 404 gives "HTTP 404".
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            // The body is read on the worker thread before posting, and a missing body gives "".
            String body = response.body() != null ? response.body().string() : "";
            deliver(() -> callback.onSuccess(body));
        } catch (IOException e) {
            deliver(() -> callback.onFailure(e));
        }
    }

    private void deliver(Runnable result) {
        // Without a callback the result is dropped, and context is not touched.
        if (callback == null) return;
        new Handler(context.getMainLooper()).post(result);
    }
}
