/*
 * Returns the end-of-test FeedbackPromptManager that the module's
 * providesVideoEndOfTestPromptManager builds, rejecting null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains the end-of-test {@link FeedbackPromptManager} from
 * {@link AppModule}.
 */
public final class AppModule_ProvidesVideoEndOfTestPromptManagerFactory
        implements Factory<FeedbackPromptManager> {
    private final AppModule module;

    public AppModule_ProvidesVideoEndOfTestPromptManagerFactory(AppModule module) {
        this.module = module;
    }

    /**
     * No providers are involved; the module alone supplies the manager, and it is asked again on
     * each call.
     */
    @Override
    public FeedbackPromptManager get() {
        return providesVideoEndOfTestPromptManager(module);
    }

    public static AppModule_ProvidesVideoEndOfTestPromptManagerFactory create(AppModule module) {
        return new AppModule_ProvidesVideoEndOfTestPromptManagerFactory(module);
    }

    /**
     * A null from the module raises a NullPointerException instead of being returned.
     */
    public static FeedbackPromptManager providesVideoEndOfTestPromptManager(AppModule module) {
        return Preconditions.checkNotNullFromProvides(
                module.providesVideoEndOfTestPromptManager());
    }
}
