package com.velnevia.apartment.butler.viewmodel;

import app.repository.BillRepository;

import e.s.a.a_2;
import e.s.b.g_2;

/**
 * Factory for the lazy delegate; each a() call creates a new BillRepository.
 */
public final class BillRepoProvider extends g_2<BillRepository> implements a_2<BillRepository> {
    public static final BillRepoProvider instance = new BillRepoProvider();

    @Override
    public final BillRepository a() {
        return new BillRepository();
    }

    public BillRepoProvider() {
        super(0);
    }

}
