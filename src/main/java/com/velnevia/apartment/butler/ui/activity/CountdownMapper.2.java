package com.velnevia.apartment.butler.ui.activity;

import io.reactivex.functions.Function;

public final class CountdownMapper<T, R> implements Function<T, R> {
    public final int total;

    public CountdownMapper(int total) {
        this.total = total;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R apply(T aLong) {
        return (R) Long.valueOf(remainingSeconds((Long) aLong));
    }

    /**
     * With total 60, tick 0 gives 60 and tick 60 gives 0. The input must be a Long.
     */
    public final long remainingSeconds(Long aLong) {
        return total - aLong;
    }
}
