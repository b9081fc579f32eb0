/*
 * Supplies a new PaymentRepository each time it is invoked. PaymentViewModel passes the shared
 * INSTANCE to Kotlin's lazy, which calls it once per view model.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.PaymentRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaymentRepoFactory extends Lambda<PaymentRepository> implements Function0<PaymentRepository> {
    public static final PaymentRepoFactory INSTANCE;

    @Override
    public final PaymentRepository invoke() {
        return new PaymentRepository();
    }

    public PaymentRepoFactory() {
        super(0);
    }

    static {
        PaymentRepoFactory factory = new PaymentRepoFactory();
        INSTANCE = factory;
    }
}
