/*
 * Supplies a new BillRepository each time it is invoked. SearchViewModel passes the shared
 * INSTANCE to Kotlin's lazy for its bill search.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.BillRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchBillRepoFactory extends Lambda<BillRepository> implements Function0<BillRepository> {
    public static final SearchBillRepoFactory INSTANCE;

    @Override
    public final BillRepository invoke() {
        return new BillRepository();
    }

    public SearchBillRepoFactory() {
        // Passes arity zero to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    static {
        SearchBillRepoFactory factory = new SearchBillRepoFactory();
        INSTANCE = factory;
    }
}
