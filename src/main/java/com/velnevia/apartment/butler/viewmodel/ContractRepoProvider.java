package com.velnevia.apartment.butler.viewmodel;

import app.repository.ContractRepository;

import e.s.a.a_2;
import e.s.b.g_2;

/**
 * Supplies the lazily created ContractRepository for ContractViewModel; each a() call builds a new
 * instance.
 */
public final class ContractRepoProvider extends g_2<ContractRepository> implements a_2<ContractRepository> {
    public static final ContractRepoProvider instance = new ContractRepoProvider();

    @Override
    public final ContractRepository a() {
        return new ContractRepository();
    }

    public ContractRepoProvider() {
        super(0);
    }

}
