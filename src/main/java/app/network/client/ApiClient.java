package app.network.client;

import g.d0;

import j.a0.a.a_2;
import j.u;
import j.z.a.h_2;

import java.util.concurrent.TimeUnit;

public class ApiClient {
    /**
     * volatile is needed for the double-checked locking in getInstance.
     */
    public static volatile ApiClient instance = null;
    public u.b_2 retrofitBuilder;
    public d0.b_2 okHttpBuilder;

    public ApiClient(ClientConfig config) {
        u.b_2 builder = new u.b_2();
        builder.a(config.getBaseUrl());
        builder.a(h_2.a());
        builder.a(a_2.a());
        retrofitBuilder = builder;

        //超时时间
        long timeout = 30000;
        // A null or negative timeout keeps the 30000 ms default. Zero is accepted as given.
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
            // isBasicLog picks the shorter BASIC level. Otherwise bodies are logged.
            logging.a(config.isBasicLog() ? c.l.a.c_2.BASIC : c.l.a.c_2.BODY);
            logging.a(4);
            logging.a("Request");
            logging.b("Response");
            clientBuilder.b(logging.a());
        }
        ClientInitializer.init();
    }

    /**
     * The config is used only when the instance is first created. Later calls ignore it until
     * reset.
     */
    public static ApiClient getInstance(ClientConfig config) {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient(config);
                }
            }
        }
        return instance;
    }

    /**
     * Clears the shared instance so the next getInstance builds a new one. Existing references
     * keep working.
     */
    public void reset() {
        instance = null;
    }

    public d0.b_2 getOkHttpBuilder() {
        return okHttpBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        // A new client is built on each call, so changes made through getOkHttpBuilder before this
        // apply.
        retrofitBuilder.a(okHttpBuilder.a());
        return retrofitBuilder
                .a().a(serviceClass);
    }
}
