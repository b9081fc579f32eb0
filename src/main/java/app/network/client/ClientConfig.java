/*
 * Settings that ApiClient and ServiceFactory read once, in their constructors.
 */
package app.network.client;

public interface ClientConfig {
    boolean isDebug();
    String getBaseUrl();
    boolean isLogEnabled();
    boolean isBasicLog();
    Long getTimeout();
    SslConfig getSslConfig();
}
