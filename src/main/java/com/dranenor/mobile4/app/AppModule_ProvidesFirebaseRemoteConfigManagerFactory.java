/*
 * Supplies a FirebaseRemoteConfigManager by wrapping a FirebaseRemoteConfig through
 * AppModule.providesFirebaseRemoteConfigManager. The FirebaseRemoteConfig comes from a provider
 * that is read inside get(), and its type is the one the remote-config factory in this package
 * produces. Each get() asks the provider and the module again.
 */
package com.dranenor.mobile4.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFirebaseRemoteConfigManagerFactory
        implements Factory<FirebaseRemoteConfigManager> {
    private final AppModule module;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    public AppModule_ProvidesFirebaseRemoteConfigManagerFactory(
            AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    /**
     * The remote config is fetched first and then passed to the module; if the provider throws,
     * the module is not called. A null manager becomes a NullPointerException.
     */
    @Override public FirebaseRemoteConfigManager get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFirebaseRemoteConfigManager(remoteConfigProvider.get()));
    }

    public static AppModule_ProvidesFirebaseRemoteConfigManagerFactory create(
            AppModule module, Provider<FirebaseRemoteConfig> remoteConfigProvider) {
        return new AppModule_ProvidesFirebaseRemoteConfigManagerFactory(module, remoteConfigProvider);
    }

    /**
     * Proxies {@link AppModule#providesFirebaseRemoteConfigManager(FirebaseRemoteConfig)}.
     */
    public static FirebaseRemoteConfigManager providesFirebaseRemoteConfigManager(
            AppModule instance, FirebaseRemoteConfig remoteConfig) {
        // Lets a caller pass its own FirebaseRemoteConfig, skipping the provider, with the same
        // null check.
        return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfigManager(remoteConfig));
    }
}
