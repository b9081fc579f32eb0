/*
 * Supplies a new InvoiceRepository each time it is invoked. InvoiceViewModel passes the shared
 * INSTANCE to Kotlin's lazy, which calls it once per view model.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.InvoiceRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvoiceRepoFactory extends Lambda<InvoiceRepository> implements Function0<InvoiceRepository> {
    public static final InvoiceRepoFactory INSTANCE;

    @Override
    public final InvoiceRepository invoke() {
        return new InvoiceRepository();
    }

    public InvoiceRepoFactory() {
        // Passes arity zero to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    static {
        InvoiceRepoFactory factory = new InvoiceRepoFactory();
        INSTANCE = factory;
    }
}
