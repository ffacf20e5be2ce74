/*
 * Supplies an AppLocalConfig that AppModule.providesAppConfig builds from a Context. get()
 * resolves the Context from its provider each time and passes it, with the stored module, to the
 * static method, which throws a NullPointerException on a null result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAppConfigFactory implements Factory<AppLocalConfig> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesAppConfigFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AppLocalConfig get() {
        return providesAppConfig(module, contextProvider.get());
    }

    public static AppModule_ProvidesAppConfigFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesAppConfigFactory(module, contextProvider);
    }

    public static AppLocalConfig providesAppConfig(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.providesAppConfig(context));
    }
}
