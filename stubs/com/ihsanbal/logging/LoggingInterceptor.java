// Small working replacement for the ihsanbal LoggingInterceptor (served on JitPack only): hands the
// logging on to OkHttp's HttpLoggingInterceptor and writes each line to the Android log under the
// request or response tag, at the priority given to log(int).
package com.ihsanbal.logging;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class LoggingInterceptor implements Interceptor {
    private final HttpLoggingInterceptor delegate;

    private LoggingInterceptor(final Builder builder) {
        // Output is OkHttp's plain line format rather than the library's boxed layout with
        // pretty-printed JSON; the tag switches on OkHttp's "-->" and "<--" lines that open a
        // request and a response.
        delegate = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            private String tag = builder.requestTag;

            @Override
            public void log(String message) {
                if (message.startsWith("-->")) {
                    tag = builder.requestTag;
                } else if (message.startsWith("<--")) {
                    tag = builder.responseTag;
                }
                Log.println(builder.priority, tag, message);
            }
        });
        Level level = builder.loggable ? builder.level : Level.NONE;
        delegate.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return delegate.intercept(chain);
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "LoggingI";
        private String responseTag = "LoggingI";

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
