package com.velnevia.apartment.butler.viewmodel;

import app.repository.ContractRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the lazily created ContractRepository for ContractFeeViewModel; each invoke() call builds a
 * new instance.
 */
public final class ContractFeeRepoProvider extends Lambda<ContractRepository> implements Function0<ContractRepository> {
    public static final ContractFeeRepoProvider instance = new ContractFeeRepoProvider();

    @Override
    public final ContractRepository invoke() {
        return new ContractRepository();
    }

    public ContractFeeRepoProvider() {
        super(0);
    }

}
