package app.repository;

import app.AppContext;
import app.network2.BaseHttpConfig;

import com.velnevia.apartment.butler.data.ao.BaseHostBean;

public final class AuthBaseUrlProvider extends BaseHttpConfig {
    @Override
    public String getBaseUrl() {
        BaseHostBean baseHostBean = AppContext.getBaseHost();

        return baseHostBean.getHostAndPort() + "/api/auth/";
    }

}
