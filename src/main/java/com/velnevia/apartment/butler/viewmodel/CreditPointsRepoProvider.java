package com.velnevia.apartment.butler.viewmodel;

import app.repository.CreditPointsRepository;

import e.s.a.a_2;
import e.s.b.g_2;

/**
 * Supplies the lazily created CreditPointsRepository for CreditPointsViewModel; each a() call
 * builds a new instance.
 */
public final class CreditPointsRepoProvider extends g_2<CreditPointsRepository> implements a_2<CreditPointsRepository> {
    public static final CreditPointsRepoProvider instance = new CreditPointsRepoProvider();

    @Override
    public final CreditPointsRepository a() {
        return new CreditPointsRepository();
    }

    public CreditPointsRepoProvider() {
        super(0);
    }

}
