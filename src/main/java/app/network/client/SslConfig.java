/*
 * Source of the SSL socket factory that debug-mode clients install on their OkHttp builder.
 */
package app.network.client;

import javax.net.ssl.SSLSocketFactory;

public class SslConfig {

    public SSLSocketFactory getSslSocketFactory() {
        throw null;
    }
}
