package com.velnevia.apartment.butler.viewmodel;

import app.repository.ContractRepository;

import e.s.a.a_2;
import e.s.b.g_2;

/**
 * Supplies the lazily created ContractRepository for ContractFeeViewModel; each a() call builds a
 * new instance.
 */
public final class ContractFeeRepoProvider extends g_2<ContractRepository> implements a_2<ContractRepository> {
    public static final ContractFeeRepoProvider instance = new ContractFeeRepoProvider();

    @Override
    public final ContractRepository a() {
        return new ContractRepository();
    }

    public ContractFeeRepoProvider() {
        super(0);
    }

}
