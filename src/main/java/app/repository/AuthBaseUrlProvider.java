/*
 * Supplies the auth API base URL by appending "/api/auth/" to the current host's host-and-port
 * string, which is read again on every call.
 */
package app.repository;

import app.core.AppConfig;
import app.network2.BaseHttpConfig;

import com.velnevia.apartment.butler.data.ao.BaseHostBean;

public final class AuthBaseUrlProvider extends BaseHttpConfig {
    @Override
    public String getBaseUrl() {
        BaseHostBean baseHostBean = AppConfig.getCurrentHost();

        return baseHostBean.getHostAndPort() + "/api/auth/";
    }

}
