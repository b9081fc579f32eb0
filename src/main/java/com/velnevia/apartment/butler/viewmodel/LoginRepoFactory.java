/*
 * Supplies a new LoginRepository each time it is invoked. LoginViewModel passes the shared
 * INSTANCE to Kotlin's lazy, which calls it once per view model.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.LoginRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginRepoFactory extends Lambda<LoginRepository> implements Function0<LoginRepository> {
    public static final LoginRepoFactory INSTANCE;

    @Override
    public final LoginRepository invoke() {
        return new LoginRepository();
    }

    public LoginRepoFactory() {
        super(0);
    }

    static {
        LoginRepoFactory factory = new LoginRepoFactory();
        INSTANCE = factory;
    }
}
