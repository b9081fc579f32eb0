/*
 * Lazily created, process-wide holder of preset Retrofit and OkHttp builders from which service
 * interfaces are made. The constructor applies the base URL, the RxJava2 adapter, the Gson
 * converter, timeouts, an optional debug SSL factory and optional logging, then calls
 * ClientInitializer.init. createService builds from the current OkHttp builder, so interceptors
 * added through getOkHttpBuilder before that call take effect.
 */
package app.network.client;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ApiClient {
    public static volatile ApiClient instance = null;
    public Retrofit.Builder retrofitBuilder;
    public OkHttpClient.Builder okHttpBuilder;

    public ApiClient(ClientConfig config) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(config.getBaseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder = builder;

        //超时时间
        long timeout = 30000;
        // Defaults to 30000 ms; a null or negative configured value keeps the default, while 0 is
        // passed through to all three timeouts.
        Long configTimeout = config.getTimeout();
        if (configTimeout != null && configTimeout >= 0) {
            timeout = configTimeout;
        }
        okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(timeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
        okHttpBuilder.writeTimeout(timeout, TimeUnit.MILLISECONDS);

        //HTTPS
        if (config.isDebug()) {
            SslConfig sslConfig = config.getSslConfig();
            if (sslConfig != null) {
                okHttpBuilder.sslSocketFactory(sslConfig.getSslSocketFactory());
            }
        }
        //日志
        if (config.isLogEnabled()) {
            OkHttpClient.Builder clientBuilder = okHttpBuilder;
            com.ihsanbal.logging.LoggingInterceptor.Builder logging = new com.ihsanbal.logging.LoggingInterceptor.Builder();
            logging.loggable(true);
            // isBasicLog switches enabled logging from full bodies down to the basic level.
            logging.setLevel(config.isBasicLog() ? com.ihsanbal.logging.Level.BASIC : com.ihsanbal.logging.Level.BODY);
            logging.log(4);
            logging.request("Request");
            logging.response("Response");
            clientBuilder.addNetworkInterceptor(logging.build());
        }
        ClientInitializer.init();
    }

    /**
     * Double-checked locking on the volatile field; only the call that creates the instance uses
     * its config, and later calls ignore theirs.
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

    public void reset() {
        // Clears the shared reference, so the next getInstance builds a new client from the config
        // it is given.
        instance = null;
    }

    public OkHttpClient.Builder getOkHttpBuilder() {
        return okHttpBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        // Each call builds a new OkHttpClient and Retrofit from the shared builders.
        retrofitBuilder.client(okHttpBuilder.build());
        return retrofitBuilder
                .build().create(serviceClass);
    }
}
