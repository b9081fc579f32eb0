/*
 * Dynamic-proxy handler that wraps Retrofit service calls so each request carries the current
 * Authorization header and recovers from a 401. Methods marked SkipAuth pass straight through.
 * Otherwise invoke returns a deferred Observable that compares the header argument with the stored
 * token, swaps in the stored one if it differs, and calls the target. On a 401 it waits for a
 * cached or refreshed token and then resubscribes. Target methods must return an ObservableSource,
 * since the result is flat-mapped.
 */
package app.network.auth;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.HttpException;
import retrofit2.http.Header;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

public class AuthInterceptor implements InvocationHandler {
    public TokenManager tokenManager;
    public Object target;
    /**
     * Upper end of the retry counter range: with 2, the counts are 1 and 2, and only count 1
     * retries, so a 401 is retried once.
     */
    public static int MAX_RETRY_COUNT = 2;

    public AuthInterceptor(Object target, TokenManager tokenManager) {
        this.target = target;
        this.tokenManager = tokenManager;
    }

    @Override
    public Object invoke(Object proxy, final Method method, final Object[] args) throws IllegalAccessException, InvocationTargetException {
        // Only annotations declared on the method itself are checked; a SkipAuth method gets no
        // header handling and no retry.
        Annotation[] methodAnnotations = method.getDeclaredAnnotations();
        for (Annotation methodAnnotation : methodAnnotations) {
            if (methodAnnotation instanceof SkipAuth) {
                return method.invoke(target, args);
            }
        }
        //获取请求时的token
        Observable<AuthResult> checkTokenWhenSendRequest = Observable.defer(new Callable<ObservableSource<AuthResult>>() {
            @Override
            public ObservableSource<AuthResult> call() throws Exception {
                // The check is deferred, so the stored token is read again on each subscription,
                // retries included.
                Annotation[][] annotations = method.getParameterAnnotations();
                String argetToken = null;
                Boolean isfound = false;
                // Takes the argument of the first parameter annotated Header("Authorization") as
                // the caller's token; it stays null if there is none.
                for (int i = 0; i < annotations.length; i++) {
                    for (Annotation annotation : annotations[i]) {
                        if (annotation instanceof Header) {
                            if ("Authorization".equals(((Header) annotation).value())) {
                                argetToken = (String) args[i];
                                isfound = true;
                                break;
                            }
                        }
                    }
                    if (isfound)
                        break;
                }
                Token token = tokenManager.getToken();
                String authorization = "";
                if (token != null) {
                    authorization = token.getAuthorization();
                }

                // An update is needed only when a stored authorization exists and differs from the
                // caller's value.
                if (!TextUtils.isEmpty(authorization) && !TextUtils.equals(authorization, argetToken)) {
                    return Observable.just(new AuthResult(true, authorization));
                } else {
                    return Observable.just(new AuthResult(false, null));
                }
            }
        });
        return checkTokenWhenSendRequest.flatMap(authResult -> {
            try {
                if (authResult.needsUpdate) {
                    Annotation[][] annotations = method.getParameterAnnotations();

                    // Writes into the same args array the check reads, so a retry compares against
                    // the value set here.
                    for (int i = 0; i < annotations.length; i++) {
                        boolean isfound = false;
                        for (Annotation annotation : annotations[i]) {
                            if (annotation instanceof Header) {
                                if ("Authorization".equals(((Header) annotation).value())) {
                                    args[i] = authResult.newAuthorization;
                                    isfound = true;
                                    break;
                                }
                            }
                        }
                        if (isfound)
                            break;
                    }
                }
                // Any throwable from the reflective call, checked or not, is rethrown as is, so
                // flatMap signals it downstream.
                return (ObservableSource<?>) method.invoke(target, args);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }).retryWhen(errors -> {
            //401时最多重试一次：优先使用未过期的缓存token，否则刷新token；其他错误直接抛出
            return errors.zipWith(Observable.range(1, MAX_RETRY_COUNT), (throwable, retryCount) -> {
                // Each error is paired with the next counter value; a 401 keeps that count, while
                // any other error gets MAX_RETRY_COUNT so it is not retried.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
                    return new RetryState(throwable, retryCount);
                } else {
                    return new RetryState(throwable, MAX_RETRY_COUNT);
                }
            }).concatMap((Function) ((Function<RetryState, ObservableSource>) retryState -> {
                if (retryState.retryCount >= MAX_RETRY_COUNT) {
                    return Observable.error(retryState.error);
                }
                Token token = tokenManager.getToken();
                if (token != null) {
                    String authorization = token.getAuthorization();
                    if (authorization != null && authorization.length() > 0) {
                        // The cached token is reused while the time since the last refresh is
                        // below getExpiresIn; e.g. refreshed 1000 ms ago with 3600000, it is
                        // emitted at once and triggers the resubscription.
                        boolean isValid = System.currentTimeMillis() - tokenManager.getRefreshTime()
                                < token.getExpiresIn();
                        if (isValid) {
                            return Observable.just(authorization);
                        }
                    }
                }
                // Otherwise the shared refresher is used: its token triggers the resubscription,
                // and its error fails the request.
                return TokenRefresher.getInstance().refreshToken(tokenManager);
            }));
        });
    }

    // 将受检异常原样抛出，而不需要声明
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The unchecked cast lets a checked Throwable escape a lambda that cannot declare it.
        throw (T) throwable;
    }
}
