/*
 * Supplies a FeedbackPromptManager from AppModule.providesFeedbackPromptManager, which takes no
 * arguments, so the factory holds only the module. Each get() calls that method again, and a null
 * result throws a NullPointerException instead of being returned.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFeedbackPromptManagerFactory
        implements Factory<FeedbackPromptManager> {
    private final AppModule module;

    public AppModule_ProvidesFeedbackPromptManagerFactory(AppModule module) {
        this.module = module;
    }

    @Override public FeedbackPromptManager get() {
        return Preconditions.checkNotNullFromProvides(module.providesFeedbackPromptManager());
    }

    /**
     * Does the same as the constructor, giving a static entry point that takes only the module.
     */
    public static AppModule_ProvidesFeedbackPromptManagerFactory create(AppModule module) {
        return new AppModule_ProvidesFeedbackPromptManagerFactory(module);
    }

    /** Proxies {@link AppModule#providesFeedbackPromptManager()}. */
    public static FeedbackPromptManager providesFeedbackPromptManager(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesFeedbackPromptManager());
    }
}
