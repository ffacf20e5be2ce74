/*
 * Supplies an AppInitializationManager that AppModule builds from an AppInitializer.
 * AppModule_ProvidesAppInitializerFactory produces that AppInitializer from an AppInitializerImpl,
 * so when these factories are chained, resolving the manager first resolves an initializer. get()
 * fetches the initializer, and the static method rejects a null module result.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppInitializationManagerFactory implements Factory<AppInitializationManager> {
    private final AppModule module;

    private final Provider<AppInitializer> appInitializerProvider;

    public AppModule_ProvidesAppInitializationManagerFactory(AppModule module, Provider<AppInitializer> appInitializerProvider) {
        this.module = module;
        this.appInitializerProvider = appInitializerProvider;
    }

    @Override
    public AppInitializationManager get() {
        return providesAppInitializationManager(module, appInitializerProvider.get());
    }

    public static AppModule_ProvidesAppInitializationManagerFactory create(AppModule module, Provider<AppInitializer> appInitializerProvider) {
        return new AppModule_ProvidesAppInitializationManagerFactory(module, appInitializerProvider);
    }

    public static AppInitializationManager providesAppInitializationManager(AppModule instance, AppInitializer appInitializer) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppInitializationManager(appInitializer));
    }
}
