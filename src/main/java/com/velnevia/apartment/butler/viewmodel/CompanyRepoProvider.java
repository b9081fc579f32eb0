package com.velnevia.apartment.butler.viewmodel;

import app.repository.AuthRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the lazily created AuthRepository for CompanyViewModel; each invoke() call builds a new
 * instance.
 */
public final class CompanyRepoProvider extends Lambda<AuthRepository> implements Function0<AuthRepository> {
    public static final CompanyRepoProvider instance = new CompanyRepoProvider();

    @Override
    public final AuthRepository invoke() {
        return new AuthRepository();
    }

    public CompanyRepoProvider() {
        super(0);
    }

}
