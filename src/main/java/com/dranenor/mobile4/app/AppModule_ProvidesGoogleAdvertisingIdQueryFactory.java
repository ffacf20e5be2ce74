/*
 * Supplies a GoogleAdvertisingIdQuery made by AppModule.providesGoogleAdvertisingIdQuery from a
 * Context. The Context is read from its provider only when get() runs, and again on each call. The
 * module method is called each time, since this factory holds no result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGoogleAdvertisingIdQueryFactory
        implements Factory<GoogleAdvertisingIdQuery> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesGoogleAdvertisingIdQueryFactory(
            AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * The query produced here is the input that the advertising-id pref factory in this package
     * asks for. A null from the module throws a NullPointerException.
     */
    @Override public GoogleAdvertisingIdQuery get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesGoogleAdvertisingIdQuery(contextProvider.get()));
    }

    public static AppModule_ProvidesGoogleAdvertisingIdQueryFactory create(
            AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesGoogleAdvertisingIdQueryFactory(module, contextProvider);
    }

    /**
     * Proxies {@link AppModule#providesGoogleAdvertisingIdQuery(Context)}.
     */
    public static GoogleAdvertisingIdQuery providesGoogleAdvertisingIdQuery(
            AppModule instance, Context context) {
        // Direct form for a Context already at hand, with the same null check.
        return Preconditions.checkNotNullFromProvides(instance.providesGoogleAdvertisingIdQuery(context));
    }
}
