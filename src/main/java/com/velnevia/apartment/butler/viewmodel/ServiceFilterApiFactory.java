/*
 * Has the same zero-argument factory shape, used by the lazy field of ServiceFilterViewModel, so
 * each filter ViewModel instance builds its own ServiceRepository on first use.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.ServiceRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ServiceFilterApiFactory extends Lambda<ServiceRepository> implements Function0<ServiceRepository> {
    public static final ServiceFilterApiFactory INSTANCE;

    @NotNull
    @Override
    public final ServiceRepository invoke() {
        return new ServiceRepository();
    }

    public ServiceFilterApiFactory() {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
    }

    static {
        ServiceFilterApiFactory factory = new ServiceFilterApiFactory();
        INSTANCE = factory;
    }
}
