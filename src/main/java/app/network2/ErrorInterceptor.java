package app.network2;

import app.network.ApiException;

import g.a0;
import g.i0;
import g.j0;

import java.nio.charset.Charset;

public class ErrorInterceptor implements a0 {

    @Override
    public i0 a(a0.a_2 chain) {
        i0 response = chain.a(chain.L());
        // Only HTTP 400 is inspected; a parsed error body becomes an ApiException with its code
        // and message, and other responses pass through.
        if (response.c() == 400) {
            j0 body = response.a();
            if (body != null) {
                ErrorBody errorBody = new c.j.b.e_2().a(
                        new String(body.b(), Charset.forName("utf-8")),
                        ErrorBody.class
                );
                if (errorBody != null)
                    throw new ApiException(errorBody.code, errorBody.message);
            }
        }
        return response;
    }

    public static class ErrorBody {
        public int code;
        public String message;
    }
}
