/*
 * Keeps one shared repository whose AppConfigApi service is built lazily: the first getValue on
 * apiLazy calls createService on the single instance, and later calls return that same service.
 */
package app.repository;

import app.api.AppConfigApi;
import app.repo.base.BaseRepository;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class CommonRepository extends BaseRepository<AppConfigApi> {
    /**
     * Declared before apiLazy, and its lazy block reads this field when that block first runs.
     */
    public static final CommonRepository instance = new CommonRepository();

    // Api service created on first access
    public static final Lazy<AppConfigApi> apiLazy = LazyKt.lazy(new Function0<AppConfigApi>() {
        @Override
        public AppConfigApi invoke() {
            return instance.createService();
        }
    });

    private CommonRepository() {}

    public final AppConfigApi getCachedApi() {
        return apiLazy.getValue();
    }
}
