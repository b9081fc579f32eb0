package com.velnevia.apartment.butler.viewmodel;

import app.repository.CreditPointsRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the lazily created CreditPointsRepository for CreditPointsViewModel; each invoke() call
 * builds a new instance.
 */
public final class CreditPointsRepoProvider extends Lambda<CreditPointsRepository> implements Function0<CreditPointsRepository> {
    public static final CreditPointsRepoProvider instance = new CreditPointsRepoProvider();

    @Override
    public final CreditPointsRepository invoke() {
        return new CreditPointsRepository();
    }

    public CreditPointsRepoProvider() {
        super(0);
    }

}
