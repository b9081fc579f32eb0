/*
 * OkHttp interceptor that adds an Authorization header when the token has a non-empty access
 * token, and a company header when the company string is non-empty, then passes the request on.
 * install puts a fresh instance into a client builder and drops the first earlier instance it
 * finds.
 */
package app.network2;

import app.network.auth.Token;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.util.Iterator;
import java.util.List;

public final class CompanyHeaderInterceptor implements Interceptor {
    public final Token token;
    public final String company;

    public CompanyHeaderInterceptor(Token token, String company) {
        this.token = token;
        this.company = company;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        // A null token is treated the same as an empty access token, so no Authorization header is
        // added.
        CharSequence accessToken = this.token != null ? this.token.getAccessToken() : null;
        boolean noAccessToken;
        if (accessToken != null && accessToken.length() != 0) {
            noAccessToken = false;
        } else {
            noAccessToken = true;
        }

        if (!noAccessToken) {
            // The header value comes from getAuthorization, not the access token itself; a null
            // value there stops the request with a NullPointerException.
            String authorization = this.token.getAuthorization();
            if (authorization != null) {
                builder.addHeader("Authorization", authorization);
            } else {
                throw new NullPointerException();
            }
        }

        CharSequence companyValue = this.company;
        boolean noCompany;
        if (companyValue != null && companyValue.length() != 0) {
            noCompany = false;
        } else {
            noCompany = true;
        }

        // An empty company string, like null, adds no header, so the request goes out without it.
        if (!noCompany) {
            builder.addHeader("company", this.company);
        }

        Response response = chain.proceed(builder.build());
        return response;
    }

    public static final CompanyHeaderInterceptor.Companion Companion = new CompanyHeaderInterceptor.Companion();

    public static final void install(OkHttpClient.Builder builder, Token token, String company) {
        Companion.replaceInterceptor(builder, token, company);
    }

    public static final class Companion {
        /**
         * Edits the builder's own interceptor list, so the change applies to clients built from
         * this builder afterwards.
         */
        public final void replaceInterceptor(OkHttpClient.Builder builder, Token token, String company) {
            List<Interceptor> interceptors = builder.interceptors();
            Iterator<Interceptor> iterator = interceptors.iterator();

            // Drop the previously installed instance, then add a fresh one
            while (true) {
                // Scans until it finds the first CompanyHeaderInterceptor or reaches the end of
                // the list. It exits after one removal, so any later duplicates stay.
                if (iterator.hasNext()) {
                    Interceptor interceptor = iterator.next();
                    if (!(interceptor instanceof CompanyHeaderInterceptor)) {
                        continue;
                    }

                    interceptors.remove(interceptor);
                    break;
                }

                break;
            }

            // The new instance goes to the end of the list, e.g. [A, old, B] becomes [A, B, new],
            // which changes its order relative to the other interceptors.
            builder.addInterceptor(new CompanyHeaderInterceptor(token, company));
        }

       public Companion() {
        }
    }
}
