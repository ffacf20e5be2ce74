/*
 * Supplies RatingsServiceStarter to the dependency graph. It pulls a Context from its provider and
 * delegates to SurveyModule.providesRatingsServiceStarter. create builds the factory, get resolves
 * the Context and builds the result on each call, and the static helper rejects a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.data.ratings.RatingsServiceStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SurveyModule_ProvidesRatingsServiceStarterFactory implements Factory<RatingsServiceStarter> {
    private final SurveyModule module;

    private final Provider<Context> contextProvider;

    public SurveyModule_ProvidesRatingsServiceStarterFactory(SurveyModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public RatingsServiceStarter get() {
        // This factory keeps no instance, so each call to get runs the module method again and
        // returns a new RatingsServiceStarterImpl.
        return providesRatingsServiceStarter(module, contextProvider.get());
    }

    public static SurveyModule_ProvidesRatingsServiceStarterFactory create(SurveyModule module, Provider<Context> contextProvider) {
        return new SurveyModule_ProvidesRatingsServiceStarterFactory(module, contextProvider);
    }

    /**
     * Proxies {@link SurveyModule#providesRatingsServiceStarter(Context)}.
     */
    public static RatingsServiceStarter providesRatingsServiceStarter(
            SurveyModule instance, Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, because the provider is not declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.providesRatingsServiceStarter(context));
    }
}
