package com.velnevia.apartment.butler.ui.activity;

import android.support.annotation.NonNull;

import io.reactivex.functions.Function;

/**
 * Turns a tick index into remaining seconds. With startValue 60, tick 0 gives 60 and tick 60 gives
 * 0.
 */
public final class CountdownMapper implements Function<Long, Long> {
    public final int startValue;

    @Override
    public Long apply(Long t) {
        return this.remainingSeconds(t);
    }

    public final long remainingSeconds(@NonNull Long aLong) {
        return (long)this.startValue - aLong;
    }

    public CountdownMapper(int startValue) {
        this.startValue = startValue;
    }
}
