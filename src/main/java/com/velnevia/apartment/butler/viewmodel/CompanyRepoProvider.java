package com.velnevia.apartment.butler.viewmodel;

import app.repository.AuthRepository;

import e.s.a.a_2;
import e.s.b.g_2;

/**
 * Supplies the lazily created AuthRepository for CompanyViewModel; each a() call builds a new
 * instance.
 */
public final class CompanyRepoProvider extends g_2<AuthRepository> implements a_2<AuthRepository> {
    public static final CompanyRepoProvider instance = new CompanyRepoProvider();

    @Override
    public final AuthRepository a() {
        return new AuthRepository();
    }

    public CompanyRepoProvider() {
        super(0);
    }

}
