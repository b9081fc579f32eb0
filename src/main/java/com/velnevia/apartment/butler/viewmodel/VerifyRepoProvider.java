/*
 * Kotlin Function0 that serves as the initializer of ContractViewModel's verifyRepositoryLazy;
 * each invoke builds a new AccountRepository, and the lazy calls it only on first use.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.AccountRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VerifyRepoProvider extends Lambda<AccountRepository> implements Function0<AccountRepository> {
    public static final VerifyRepoProvider instance = new VerifyRepoProvider();

    @Override
    public final AccountRepository invoke() {
        return new AccountRepository();
    }

    public VerifyRepoProvider() {
        super(0);
    }

}
