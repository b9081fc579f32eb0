/*
 * Supplies a new MessageRepository each time it is invoked. MessageViewModel passes the shared
 * INSTANCE to Kotlin's lazy, which calls it once per view model.
 */
package com.velnevia.apartment.butler.viewmodel;

import app.repository.MessageRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageRepoFactory extends Lambda<MessageRepository> implements Function0<MessageRepository> {
    public static final MessageRepoFactory INSTANCE;

    @Override
    public final MessageRepository invoke() {
        return new MessageRepository();
    }

    public MessageRepoFactory() {
        // Passes arity zero to Kotlin's Lambda base, matching Function0.
        super(0);
    }

    static {
        MessageRepoFactory factory = new MessageRepoFactory();
        INSTANCE = factory;
    }
}
