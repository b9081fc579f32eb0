/*
 * Turns an RxJava Observable into LiveData of Result states. A subclass's schedule transforms the
 * source, and asLiveData subscribes the shared observer on the io scheduler. The observer then
 * posts a Success, Error or Empty into this instance's own MutableLiveData. The nested Success,
 * Error and Empty classes are the posted values themselves; their schedule returns null, so
 * asLiveData on them subscribes nothing.
 */
package data.resource;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import app.network.ApiException;
import app.network.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public abstract class Result<T> {
    /**
     * Each Result owns one LiveData, so repeated asLiveData calls return the same object.
     */
    private final MutableLiveData<Result<T>> liveData = new MutableLiveData<>();
    public T data;
    public Exception exception;

    public Result() {
    }

    public Result(T data, Exception exception) {
        this.data = data;
        this.exception = exception;
    }

    public Exception getException() {
        return exception;
    }

    public T getData() {
        return data;
    }

    public abstract Observable schedule(Observable observable);

    public LiveData<Result<T>> asLiveData(Observable observable) {
        Observable scheduledObservable = schedule(observable);
        // A null from schedule skips the subscription, and the returned LiveData then gets no
        // value from this call.
        if (scheduledObservable != null) {
            scheduledObservable.subscribeOn(Schedulers.io()).subscribe(observer);
        }
        return liveData;
    }

    public ApiObserver<T> observer = new ApiObserver<T>() {
        @Override
        public void onNext(T response) {
            Success<T> resultState = success(response);
            // postValue is used because the subscription runs on the io scheduler, not the main
            // thread.
            liveData.postValue(resultState);
        }

        @Override
        public void showError(Throwable throwable, String message) {
            // A no-data ApiException counts as an empty result rather than an error. Any other
            // failure is wrapped in an Exception that keeps the message and the original throwable
            // as its cause.
            if (throwable instanceof ApiException && ApiException.isNoData((ApiException) throwable)) {
                Result.Empty resultState = empty();
                liveData.postValue(resultState);
            } else {
                Error<T> resultState = error(new Exception(message, throwable));
                liveData.postValue(resultState);
            }
        }
    };

    private Success<T> success(T response) {
        return new Success<>(response, null);
    }

    private Error<T> error(Exception e) {
        return new Error<>(null, e);
    }

    private Empty<T> empty() {
        return new Empty<>(null, null);
    }

    public static class Success<T> extends Result<T> {
        public Success(T data, Exception e) {
            super(data, e);
        }

        @Override
        public Observable schedule(Observable observable) {
            return null;
        }
    }

    public static class Error<T> extends Result<T> {
        public Error(T data, Exception e) {
            super(data, e);
        }

        @Override
        public Observable schedule(Observable observable) {
            return null;
        }
    }

    public static class Empty<T> extends Result<T> {
        public Empty(T data, Exception e) {
            super(data, e);
        }

        @Override
        public Observable schedule(Observable observable) {
            return null;
        }
    }
}
