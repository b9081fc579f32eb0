package com.velnevia.apartment.butler.viewmodel;

import app.repository.AccountRepository;

import e.s.a.a_2;
import e.s.b.g_2;

/**
 * Supplies the AccountRepository used for owner verification in ContractViewModel, building a new
 * one per a() call.
 */
public final class VerifyRepoProvider extends g_2<AccountRepository> implements a_2<AccountRepository> {
    public static final VerifyRepoProvider instance = new VerifyRepoProvider();

    @Override
    public final AccountRepository a() {
        return new AccountRepository();
    }

    public VerifyRepoProvider() {
        super(0);
    }

}
