package com.velnevia.apartment.butler.ui.activity;

import android.support.annotation.NonNull;

import io.reactivex.functions.Function;

/**
 * Turns a tick index into remaining seconds. With startValue 60, tick 0 gives 60 and tick 60 gives
 * 0.
 */
public final class CountdownMapper<T, R> implements Function<T, R> {
    public final int startValue;

    /**
     * The input must be a Long; the result is the remaining seconds as a Long.
     */
    @Override
    @SuppressWarnings("unchecked")
    public R apply(T t) {
        return (R) Long.valueOf(this.remainingSeconds((Long) t));
    }

    public final long remainingSeconds(@NonNull Long aLong) {
        return (long)this.startValue - aLong;
    }

    public CountdownMapper(int startValue) {
        this.startValue = startValue;
    }
}
