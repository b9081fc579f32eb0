/*
 * Merges an optional database source and a network result into one MediatorLiveData of Resource
 * states. Subclasses override the hook methods to supply the database source, save fetched data
 * and tune behaviour. The constructor publishes LOADING and attaches the database source. Unless
 * shouldLoadOnStart returns false, it then calls load, which fetches through Result.asLiveData and
 * turns its Success, Error or Empty value into a Resource. Every state goes through setResult,
 * which publishes LOADING at once but may hold other states back until getCacheTimeout
 * milliseconds have passed since construction.
 */
package data.resource;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BoundResource<T> {
    /**
     * 网络请求失败后，若返回true则改为读取数据库的内容，否则返回错误。
     */
    public boolean shouldFetch() {
        return false;
    }

    /**
     * Returning false makes the constructor skip load, so only the database source, if any, feeds
     * the result until load is called.
     */
    public boolean shouldLoadOnStart() {
        return true;
    }

    /**
     * Called with the data of a Success before that data is published, and with null after an
     * Empty has been published.
     */
    public void saveCallResult(T item) {
    }

    /**
     * Returning null makes load fall back to watching the database source alone.
     */
    public LiveData<Result<T>> fetchFrom(Result<T> api, Observable observable) {
        return api.asLiveData(observable);
    }

    /**
     * Called once in the constructor, and again after a failed fetch when shouldFetch is true;
     * null means there is no local source.
     */
    public LiveData<T> loadFromDb() {
        return null;
    }

    public void onFetchFailed() {
    }

    /**
     * Minimum time in milliseconds, counted from construction, before a non-loading state is
     * published; zero or less publishes at once.
     */
    public int getCacheTimeout() {
        return 0;
    }

    /**
     * Set once in the constructor; setResult measures the remaining delay from it.
     */
    private long createdAt;
    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
    /**
     * Subscription of the delayed post still waiting. A newer delayed post disposes it, so only
     * the latest delayed state gets posted.
     */
    private Disposable pendingPost;

    public BoundResource(Result<T> api, Observable observable) {
        createdAt = System.currentTimeMillis();
        result.setValue(Resource.loading());
        final LiveData<T> dbSource = loadFromDb();
        if (dbSource != null) {
            // This listener uses the database value only once, removing the source on its first
            // emission. A null value or an empty list is ignored, which leaves LOADING in place
            // for the network to replace.
            result.addSource(dbSource, data -> {
                result.removeSource(dbSource);
                if (data != null) {
                    if (data instanceof List) {
                        if (!((List<?>) data).isEmpty()) {
                            setResult(Resource.success(data));
                        }
                    } else {
                        setResult(Resource.success(data));
                    }
                }
            });
        }
        if (!shouldLoadOnStart()) {
            return;
        }
        load(api, observable, dbSource);
    }

    public final void load(Result<T> api, Observable observable, final LiveData<T> dbSource) {
        setResult(Resource.loading());
        final LiveData<Result<T>> apiResponse = fetchFrom(api, observable);
        if (apiResponse == null) {
            if (dbSource == null) {
                return;
            }
            // addSource throws if the same LiveData is already attached with a different observer,
            // so the constructor's listener is removed first. The removal does nothing if that
            // listener has already fired.
            result.removeSource(dbSource);
            // Unlike the constructor's listener, this one stays attached, so every later database
            // change is republished; null and empty lists become EMPTY.
            result.addSource(dbSource, data -> {
                if (data != null) {
                    if ((data instanceof List)) {
                        if (((List<?>) data).isEmpty()) {
                            setResult(Resource.empty());
                        } else {
                            setResult(Resource.success(data));
                        }
                    } else {
                        setResult(Resource.success(data));
                    }
                } else {
                    setResult(Resource.empty());
                }
            });
            return;
        }

        result.addSource(apiResponse, response -> {
            // The first network response wins: both sources are detached so later database
            // emissions no longer override it.
            if (dbSource != null) {
                result.removeSource(dbSource);
            }
            result.removeSource(apiResponse);
            if (response instanceof Result.Success) {
                // Saved before being published.
                saveCallResult(response.getData());
                setResult(Resource.success(response.getData()));
            } else if (response instanceof Result.Error) {
                onFetchFailed();
                if (shouldFetch()) {
                    // Attached without removal, so the database keeps driving the result after a
                    // failed fetch.
                    final LiveData<T> dbSourceRemake = loadFromDb();
                    if (dbSourceRemake != null) {
                        result.addSource(dbSourceRemake, data -> {
                            if (data != null) {
                                if ((data instanceof List)) {
                                    if (((List<?>) data).isEmpty()) {
                                        setResult(Resource.empty());
                                    } else {
                                        setResult(Resource.success(data));
                                    }
                                } else {
                                    setResult(Resource.success(data));
                                }
                            } else {
                                setResult(Resource.empty());
                            }
                        });
                    }
                } else {
                    setResult(Resource.error(response.getException()));
                }
            } else if (response instanceof Result.Empty) {
                // Unlike Success, the empty state is published first and saveCallResult then
                // receives null.
                setResult(Resource.empty());
                saveCallResult(null);
            }
        });
    }

    public final void setResult(Resource<T> resource) {
        // Reference comparison: only the exact Resource object already held is skipped; a new but
        // equal instance is published again.
        if (result.getValue() != resource) {
            // LOADING bypasses the cache delay so it shows without waiting.
            if (resource.getStatus() == Resource.Status.LOADING) {
                result.setValue(resource);
                return;
            }
            int delay = getCacheTimeout();
            if (delay <= 0) {
                result.setValue(resource);
                return;
            }
            // Example: with a timeout of 800 ms and 300 ms since construction, the delay is 500
            // ms. After 1000 ms the value would be negative, so it is clamped to 0.
            long pastTime = System.currentTimeMillis() - createdAt;
            long extraDelay = delay - pastTime;
            if (extraDelay < 0) {
                extraDelay = 0;
            }
            // The delayed value arrives off the main thread, so postValue is used rather than
            // setValue.
            Observable.just(resource).delay(extraDelay, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Resource<T>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            if (pendingPost != null) {
                                pendingPost.dispose();
                            }
                            pendingPost = d;
                        }

                        @Override
                        public void onNext(Resource<T> source) {
                            result.postValue(source);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * getResult and asLiveData return the same MediatorLiveData, whose sources are only observed
     * while it has an active observer.
     */
    public final LiveData<Resource<T>> getResult() {
        return result;
    }

    public final LiveData<Resource<T>> asLiveData() {
        return getResult();
    }
}
