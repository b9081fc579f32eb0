/*
 * A zero-argument Kotlin function that returns a new AccountRepository on every invoke.
 * VerifyListViewModel passes its INSTANCE to LazyKt.lazy, so the repository is built on first
 * access.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.AccountRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class VerifyListApiFactory extends Lambda<AccountRepository> implements Function0<AccountRepository> {
    public static final VerifyListApiFactory INSTANCE;

    @NotNull
    @Override
    public final AccountRepository invoke() {
        return new AccountRepository();
    }

    public VerifyListApiFactory() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    static {
        VerifyListApiFactory factory = new VerifyListApiFactory();
        INSTANCE = factory;
    }
}
