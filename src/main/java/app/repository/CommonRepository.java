package app.repository;

import app.api.AppConfigApi;
import app.repo.base.BaseRepository;
import e.c_2;
import e.d_2;
import e.s.a.a_2;

public final class CommonRepository extends BaseRepository<AppConfigApi> {
    public static final CommonRepository instance = new CommonRepository();

    // Api service created on first access
    public static final c_2<AppConfigApi> apiLazy = d_2.a(new a_2<AppConfigApi>() {
        @Override
        public AppConfigApi a() {
            return instance.getApi();
        }
    });

    private CommonRepository() {}

    public final AppConfigApi getCachedApi() {
        return apiLazy.getValue();
    }
}
