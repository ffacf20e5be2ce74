/*
 * Exposes an AppInitializerImpl as the AppInitializer type by passing it through
 * AppModule.providesAppInitializer. The appInitializerProvider field supplies the implementation
 * type, not the interface. get() resolves it, and the static method throws a NullPointerException
 * if the module returns null.
 */
package com.dranenor.mobile4.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppInitializerFactory implements Factory<AppInitializer> {
    private final AppModule module;

    private final Provider<AppInitializerImpl> appInitializerProvider;

    public AppModule_ProvidesAppInitializerFactory(AppModule module, Provider<AppInitializerImpl> appInitializerProvider) {
        this.module = module;
        this.appInitializerProvider = appInitializerProvider;
    }

    @Override
    public AppInitializer get() {
        return providesAppInitializer(module, appInitializerProvider.get());
    }

    public static AppModule_ProvidesAppInitializerFactory create(AppModule module, Provider<AppInitializerImpl> appInitializerProvider) {
        return new AppModule_ProvidesAppInitializerFactory(module, appInitializerProvider);
    }

    public static AppInitializer providesAppInitializer(AppModule instance, AppInitializerImpl appInitializer) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppInitializer(appInitializer));
    }
}
