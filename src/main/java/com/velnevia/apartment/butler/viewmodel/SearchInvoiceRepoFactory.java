/*
 * Supplies a new InvoiceRepository each time it is invoked. SearchViewModel passes the shared
 * INSTANCE to Kotlin's lazy for its invoice search.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.InvoiceRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchInvoiceRepoFactory extends Lambda<InvoiceRepository> implements Function0<InvoiceRepository> {
    public static final SearchInvoiceRepoFactory INSTANCE;

    @Override
    public final InvoiceRepository invoke() {
        return new InvoiceRepository();
    }

    public SearchInvoiceRepoFactory() {
        // Passes arity zero to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    static {
        SearchInvoiceRepoFactory factory = new SearchInvoiceRepoFactory();
        INSTANCE = factory;
    }
}
