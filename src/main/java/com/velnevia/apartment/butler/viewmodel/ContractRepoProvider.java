package com.velnevia.apartment.butler.viewmodel;

import app.repository.ContractRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the lazily created ContractRepository for ContractViewModel; each invoke() call builds a new
 * instance.
 */
public final class ContractRepoProvider extends Lambda<ContractRepository> implements Function0<ContractRepository> {
    public static final ContractRepoProvider instance = new ContractRepoProvider();

    @Override
    public final ContractRepository invoke() {
        return new ContractRepository();
    }

    public ContractRepoProvider() {
        super(0);
    }

}
