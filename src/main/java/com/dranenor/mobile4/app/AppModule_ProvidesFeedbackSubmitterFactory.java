/*
 * Supplies a FeedbackSubmitter built by AppModule.providesFeedbackSubmitter from a Context. The
 * Context provider is stored and read only when get() runs, once per call. The module method is
 * called again each time, since the factory keeps no result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFeedbackSubmitterFactory
        implements Factory<FeedbackSubmitter> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesFeedbackSubmitterFactory(
            AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Fails with a NullPointerException if the module returns null, so injection sites can rely on
     * a non-null submitter.
     */
    @Override public FeedbackSubmitter get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFeedbackSubmitter(contextProvider.get()));
    }

    public static AppModule_ProvidesFeedbackSubmitterFactory create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesFeedbackSubmitterFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#providesFeedbackSubmitter(Context)}.
     */
    public static FeedbackSubmitter providesFeedbackSubmitter(AppModule instance, Context context) {
        // Takes the Context directly, for callers that need no provider, and applies the same null
        // check.
        return Preconditions.checkNotNullFromProvides(instance.providesFeedbackSubmitter(context));
    }
}
