/*
 * Returns the video test FeedbackPromptManager built by the module's
 * providesVideoTestPromptManager, rejecting null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains the video test {@link FeedbackPromptManager} from
 * {@link AppModule}.
 */
public final class AppModule_ProvidesVideoTestPromptManagerFactory
        implements Factory<FeedbackPromptManager> {
    private final AppModule module;

    public AppModule_ProvidesVideoTestPromptManagerFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Takes nothing from providers; the module is asked again on every call.
     */
    @Override
    public FeedbackPromptManager get() {
        return providesVideoTestPromptManager(module);
    }

    public static AppModule_ProvidesVideoTestPromptManagerFactory create(AppModule module) {
        return new AppModule_ProvidesVideoTestPromptManagerFactory(module);
    }

    /**
     * A null from the module throws a NullPointerException instead of being returned.
     */
    public static FeedbackPromptManager providesVideoTestPromptManager(AppModule module) {
        return Preconditions.checkNotNullFromProvides(
                module.providesVideoTestPromptManager());
    }
}
