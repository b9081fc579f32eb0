/*
 * Supplies a new HouseResRepository each time it is invoked. HouseResViewModel hands the shared
 * INSTANCE to Kotlin's lazy, which calls it only once per view model.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.HouseResRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HouseResRepoFactory extends Lambda<HouseResRepository> implements Function0<HouseResRepository> {
    public static final HouseResRepoFactory INSTANCE;

    @Override
    public final HouseResRepository invoke() {
        return new HouseResRepository();
    }

    public HouseResRepoFactory() {
        super(0);
    }

    static {
        HouseResRepoFactory factory = new HouseResRepoFactory();
        INSTANCE = factory;
    }
}
