/*
 * Supplies a fresh ServiceRepository on each invoke, as a zero-argument Kotlin function that
 * ServiceViewModel hands to LazyKt.lazy.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.ServiceRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ServiceApiFactory extends Lambda<ServiceRepository> implements Function0<ServiceRepository> {
    public static final ServiceApiFactory INSTANCE;

    @NotNull
    @Override
    public final ServiceRepository invoke() {
        // Every call builds a new repository; the only sharing comes from the Lazy, which caches
        // the first result.
        return new ServiceRepository();
    }

    public ServiceApiFactory() {
        super(0);
    }

    static {
        ServiceApiFactory factory = new ServiceApiFactory();
        INSTANCE = factory;
    }
}
