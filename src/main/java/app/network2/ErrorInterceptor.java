/*
 * Turns an HTTP 400 response whose body parses as error JSON into an ApiException carrying its
 * code and message; other responses pass through.
 */
package app.network2;

import app.network.ApiException;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import java.nio.charset.Charset;

public class ErrorInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == 400) {
            ResponseBody body = response.body();
            if (body != null) {
                // Reading the bytes consumes the body, so any response returned afterwards needs a
                // new body built from these bytes.
                byte[] bytes = body.bytes();
                ErrorBody errorBody = new Gson().fromJson(
                        new String(bytes, Charset.forName("utf-8")),
                        ErrorBody.class
                );
                // Gson returns null for an empty body, which falls through to rebuilding the
                // response.
                if (errorBody != null)
                    throw new ApiException(errorBody.code, errorBody.message);
                return response.newBuilder()
                        .body(ResponseBody.create(body.contentType(), bytes))
                        .build();
            }
        }
        return response;
    }

    public static class ErrorBody {
        public int code;
        public String message;
    }
}
