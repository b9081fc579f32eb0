/*
 * Non-singleton counterpart of ApiClient. Each instance prepares its own Retrofit and OkHttp
 * builders from a config and creates service interfaces from them. The base URL, RxJava2 adapter,
 * Gson converter, timeouts and debug SSL are set up the same way, but enabled logging always uses
 * the BODY level and isBasicLog is never read.
 */
package app.network.client;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class ServiceFactory {
    public Retrofit.Builder retrofitBuilder;
    public OkHttpClient.Builder okHttpBuilder;

    public ServiceFactory(ClientConfig config) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(config.getBaseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder = builder;

        //超时时间
        long timeout = 30000;
        // A configured 5000 gives 5000 ms for connect, read and write; null or negative keeps
        // 30000, and 0 is passed through.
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
            // The SSL factory is installed only in debug mode, and only when the config supplies
            // an SslConfig.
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
            logging.setLevel(com.ihsanbal.logging.Level.BODY);
            logging.log(4);
            logging.request("Request");
            logging.response("Response");
            clientBuilder.addNetworkInterceptor(logging.build());
        }
        ClientInitializer.init();
    }

    /**
     * Returns the builder itself, so changes made to it apply to services created afterwards.
     */
    public OkHttpClient.Builder getOkHttpBuilder() {
        return okHttpBuilder;
    }

    public <S> S createService(Class<S> serviceClass) {
        // A fresh OkHttpClient and Retrofit are built on every call.
        retrofitBuilder.client(okHttpBuilder.build());
        return retrofitBuilder
                .build().create(serviceClass);
    }
}
