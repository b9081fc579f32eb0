package app.network.client;

import g.d0;

import j.a0.a.a_2;
import j.u;
import j.z.a.h_2;

import java.util.concurrent.TimeUnit;

/**
 * Same setup as ApiClient but not shared. With logging on, it always logs at BODY level.
 */
public class ServiceFactory {
    public u.b_2 retrofitBuilder;
    public d0.b_2 okHttpBuilder;

    public ServiceFactory(ClientConfig config) {
        u.b_2 builder = new u.b_2();
        builder.a(config.getBaseUrl());
        builder.a(h_2.a());
        builder.a(a_2.a());
        retrofitBuilder = builder;

        //超时时间
        long timeout = 30000;
        // A null or negative timeout keeps the 30000 ms default. Zero is accepted.
        Long configTimeout = config.getTimeout();
        if (configTimeout != null && configTimeout >= 0) {
            timeout = configTimeout;
        }
        okHttpBuilder = new d0.b_2();
        // One value applies to all three timeout settings.
        okHttpBuilder.a(timeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.b(timeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.c(timeout, TimeUnit.MILLISECONDS);

        //HTTPS
        if (config.isDebug()) {
            SslConfig sslConfig = config.getSslConfig();
            if (sslConfig != null) {
                sslConfig.getSslSocketFactory();
                throw null;
            }
        }
        //日志
        if (config.isLogEnabled()) {
            d0.b_2 clientBuilder = okHttpBuilder;
            c.l.a.e_2.e_3 logging = new c.l.a.e_2.e_3();
            logging.b(true);
            logging.a(c.l.a.c_2.BODY);
            logging.a(4);
            logging.a("Request");
            logging.b("Response");
            clientBuilder.b(logging.a());
        }
        ClientInitializer.init();
    }

    public d0.b_2 getOkHttpBuilder() {
        return okHttpBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        // Each call builds a new client from the builder's current state.
        retrofitBuilder.a(okHttpBuilder.a());
        return retrofitBuilder
                .a().a(serviceClass);
    }
}
