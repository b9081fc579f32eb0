package app.network2;

import app.network.auth.Token;

import g.a0;
import g.d0;
import g.g0;
import g.i0;

import java.util.Iterator;
import java.util.List;

/**
 * Adds Authorization when the token has a non-empty access token, and a company header when
 * company is non-empty.
 */
public final class CompanyHeaderInterceptor implements a0 {
    public final Token token;
    public final String company;

    public CompanyHeaderInterceptor(Token token, String company) {
        this.token = token;
        this.company = company;
    }

    @Override
    public i0 a(a0.a_2 chain) {
        g0.a_2 builder = chain.L().f();

        CharSequence accessToken = this.token != null ? this.token.getAccessToken() : null;
        boolean noAccessToken;
        if (accessToken != null && accessToken.length() != 0) {
            noAccessToken = false;
        } else {
            noAccessToken = true;
        }

        // A token with an access token but a null authorization aborts the request with
        // NullPointerException.
        if (!noAccessToken) {
            String authorization = this.token.getAuthorization();
            if (authorization != null) {
                builder.a("Authorization", authorization);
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

        if (!noCompany) {
            builder.a("company", this.company);
        }

        i0 response = chain.a(builder.a());
        return response;
    }

    public static final CompanyHeaderInterceptor.Companion Companion = new CompanyHeaderInterceptor.Companion();

    /**
     * Call again whenever the token or company changes; the previous instance is replaced, not
     * stacked.
     */
    public static final void install(d0.b_2 builder, Token token, String company) {
        Companion.replaceInterceptor(builder, token, company);
    }

    public static final class Companion {
        public final void replaceInterceptor(d0.b_2 builder, Token token, String company) {
            List<a0> interceptors = builder.b();
            Iterator<a0> iterator = interceptors.iterator();

            // Drop the previously installed instance, then add a fresh one
            while (true) {
                if (iterator.hasNext()) {
                    a0 interceptor = iterator.next();
                    if (!(interceptor instanceof CompanyHeaderInterceptor)) {
                        continue;
                    }

                    // The loop exits right after this removal, so the iterator is never advanced
                    // over the changed list; only the first match is removed.
                    interceptors.remove(interceptor);
                    break;
                }

                break;
            }

            builder.a(new CompanyHeaderInterceptor(token, company));
        }

       public Companion() {
        }
    }
}
