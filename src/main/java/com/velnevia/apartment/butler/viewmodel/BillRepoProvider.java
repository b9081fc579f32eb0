package com.velnevia.apartment.butler.viewmodel;

import app.repository.BillRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Factory for the lazy delegate; each invoke() call creates a new BillRepository.
 */
public final class BillRepoProvider extends Lambda<BillRepository> implements Function0<BillRepository> {
    public static final BillRepoProvider instance = new BillRepoProvider();

    @Override
    public final BillRepository invoke() {
        return new BillRepository();
    }

    public BillRepoProvider() {
        super(0);
    }

}
