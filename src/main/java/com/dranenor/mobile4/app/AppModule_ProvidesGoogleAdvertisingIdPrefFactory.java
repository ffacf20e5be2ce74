/*
 * Supplies a GoogleAdvertisingIdPref by passing a GoogleAdvertisingIdQuery to
 * AppModule.providesGoogleAdvertisingIdPref. The query is read from its provider inside get(), and
 * its type is the one the advertising-id query factory in this package produces. Each get() asks
 * the provider and the module again.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesGoogleAdvertisingIdPrefFactory
        implements Factory<GoogleAdvertisingIdPref> {
    private final AppModule module;

    private final Provider<GoogleAdvertisingIdQuery> gaidSourceProvider;

    public AppModule_ProvidesGoogleAdvertisingIdPrefFactory(
            AppModule module, Provider<GoogleAdvertisingIdQuery> gaidSourceProvider) {
        this.module = module;
        this.gaidSourceProvider = gaidSourceProvider;
    }

    /**
     * A null pref from the module throws a NullPointerException rather than reaching the injection
     * site.
     */
    @Override public GoogleAdvertisingIdPref get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesGoogleAdvertisingIdPref(gaidSourceProvider.get()));
    }

    public static AppModule_ProvidesGoogleAdvertisingIdPrefFactory create(
            AppModule module, Provider<GoogleAdvertisingIdQuery> gaidSourceProvider) {
        return new AppModule_ProvidesGoogleAdvertisingIdPrefFactory(module, gaidSourceProvider);
    }

    /**
     * Proxies {@link AppModule#providesGoogleAdvertisingIdPref(GoogleAdvertisingIdQuery)}.
     */
    public static GoogleAdvertisingIdPref providesGoogleAdvertisingIdPref(
            AppModule instance, GoogleAdvertisingIdQuery gaidSource) {
        // Accepts a query that is already built, skipping the provider, with the same null check.
        return Preconditions.checkNotNullFromProvides(instance.providesGoogleAdvertisingIdPref(gaidSource));
    }
}
