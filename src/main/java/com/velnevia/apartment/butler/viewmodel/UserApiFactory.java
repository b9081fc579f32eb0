/*
 * A zero-argument Kotlin function that builds a new AccountRepository on each invoke.
 * UserViewModel passes it to LazyKt.lazy, so each ViewModel instance creates one on first use.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.AccountRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class UserApiFactory extends Lambda<AccountRepository> implements Function0<AccountRepository> {
    public static final UserApiFactory INSTANCE;

    @NotNull
    @Override
    public final AccountRepository invoke() {
        return new AccountRepository();
    }

    public UserApiFactory() {
        super(0);
    }

    static {
        UserApiFactory factory = new UserApiFactory();
        INSTANCE = factory;
    }
}
