/*
 * Supplies a FirebaseAnalyticsManager by giving a ConsentManager to
 * AppModule.providesFirebaseAnalyticsManager. The ConsentManager is requested from its provider
 * inside get(), not at construction. It is therefore resolved only once a manager is actually
 * asked for, and again on every later get() call.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFirebaseAnalyticsManagerFactory
        implements Factory<FirebaseAnalyticsManager> {
    private final AppModule module;

    private final Provider<ConsentManager> consentManagerProvider;

    public AppModule_ProvidesFirebaseAnalyticsManagerFactory(
            AppModule module, Provider<ConsentManager> consentManagerProvider) {
        this.module = module;
        this.consentManagerProvider = consentManagerProvider;
    }

    /**
     * The module is called with whatever the consent provider returns at this moment. A null
     * manager from the module becomes a NullPointerException here.
     */
    @Override public FirebaseAnalyticsManager get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFirebaseAnalyticsManager(consentManagerProvider.get()));
    }

    public static AppModule_ProvidesFirebaseAnalyticsManagerFactory create(
            AppModule module, Provider<ConsentManager> consentManagerProvider) {
        return new AppModule_ProvidesFirebaseAnalyticsManagerFactory(module, consentManagerProvider);
    }

    /**
     * Proxies {@link AppModule#providesFirebaseAnalyticsManager(ConsentManager)}.
     */
    public static FirebaseAnalyticsManager providesFirebaseAnalyticsManager(
            AppModule instance, ConsentManager consentManager) {
        // Direct call for callers that already hold a ConsentManager, with the same null check.
        return Preconditions.checkNotNullFromProvides(instance.providesFirebaseAnalyticsManager(consentManager));
    }
}
