/*
 * Supplies the FirebaseRemoteConfig from AppModule.providesFirebaseRemoteConfig, which takes no
 * arguments. It is the type that the remote-config manager factory in this package takes a
 * provider for.
 */
package com.dranenor.mobile4.app;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    private final AppModule module;

    public AppModule_ProvidesFirebaseRemoteConfigFactory(AppModule module) {
        this.module = module;
    }

    /**
     * Calls the module on each request; a null return throws a NullPointerException instead of
     * being handed out.
     */
    @Override public FirebaseRemoteConfig get() {
        return Preconditions.checkNotNullFromProvides(module.providesFirebaseRemoteConfig());
    }

    public static AppModule_ProvidesFirebaseRemoteConfigFactory create(AppModule module) {
        return new AppModule_ProvidesFirebaseRemoteConfigFactory(module);
    }

    /** Proxies {@link AppModule#providesFirebaseRemoteConfig()}. */
    public static FirebaseRemoteConfig providesFirebaseRemoteConfig(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesFirebaseRemoteConfig());
    }
}
