/*
 * Shared ClientConfig defaults: debug and logging off, a timeout of 30000, no SSL config, and a
 * base URL taken from the current host.
 */
package app.network2;

import app.core.AppConfig;
import app.network.client.ClientConfig;
import app.network.client.SslConfig;

abstract public class BaseHttpConfig implements ClientConfig {

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public Long getTimeout() {
        return 30000L;
    }

    @Override
    public SslConfig getSslConfig() {
        return null;
    }

    @Override
    public boolean isLogEnabled() {
        return false;
    }

    @Override
    public boolean isBasicLog() {
        return false;
    }


    @Override
    public String getBaseUrl() {
        // Resolved on each call, so a host switch through AppConfig.setCurrentHost shows up in
        // later lookups.
        return AppConfig.getCurrentHost().getHostAndPortAndRoute();
    }
}
