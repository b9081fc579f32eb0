/*
 * Shared refresher that makes sure concurrent 401 retries start at most one token fetch at a time.
 * The first caller while idle creates a new AsyncSubject and subscribes the manager's token stream
 * to it on an IO thread. Later callers get the same subject until the fetch ends, and it emits
 * only the final token when that stream completes.
 */
package app.network.auth;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.AsyncSubject;

import java.util.concurrent.atomic.AtomicBoolean;

public class TokenRefresher {
    /**
     * True means no fetch is running; it is cleared when a fetch starts and set again on a token
     * or an error.
     */
    public volatile AtomicBoolean refreshing = new AtomicBoolean(true);
    public AsyncSubject<Token> tokenSubject;

    public synchronized Observable<Token> refreshToken(final TokenManager tokenManager) {
        //如果不是刷新状态再进入刷新
        if (refreshing.compareAndSet(true, false)) {
            tokenSubject = AsyncSubject.create();
            tokenManager.observeToken()
                    .doOnNext(token -> {
                        refreshing.set(true);
                        tokenManager.saveToken(token);
                    })
                    .doOnError((Consumer<Throwable>) throwable -> {
                        refreshing.set(true);
                        tokenManager.clearToken();
                    })
                    .subscribeOn(Schedulers.io())
                    .subscribe(tokenSubject);
        }
        return tokenSubject;
    }

    public static TokenRefresher getInstance() {
        return TokenRefresher.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final TokenRefresher INSTANCE = new TokenRefresher();

        public static TokenRefresher getInstance() {
            return INSTANCE;
        }
    }
}
