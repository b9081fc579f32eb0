/*
 * Supplies a new ContractRepository each time it is invoked. SearchViewModel passes the shared
 * INSTANCE to Kotlin's lazy for its contract search.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.ContractRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchContractRepoFactory extends Lambda<ContractRepository> implements Function0<ContractRepository> {
    public static final SearchContractRepoFactory INSTANCE;

    @Override
    public final ContractRepository invoke() {
        return new ContractRepository();
    }

    public SearchContractRepoFactory() {
        // Passes arity zero to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    static {
        SearchContractRepoFactory factory = new SearchContractRepoFactory();
        INSTANCE = factory;
    }
}
