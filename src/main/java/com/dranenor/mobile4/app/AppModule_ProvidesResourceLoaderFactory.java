/*
 * Supplies a ResourceLoader by passing a Context, taken from its provider, to
 * AppModule.providesResourceLoader. get resolves the Context on each call and delegates to the
 * static method, which throws a NullPointerException if the module returns null; no loader is
 * cached here.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.mobile4.app.resources.ResourceLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesResourceLoaderFactory implements Factory<ResourceLoader> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesResourceLoaderFactory(AppModule module,
                                                   Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesResourceLoaderFactory create(AppModule module,
                                           Provider<Context> contextProvider) {
        return new AppModule_ProvidesResourceLoaderFactory(module, contextProvider);
    }

    public static ResourceLoader providesResourceLoader(AppModule module,
                                                        Context context) {
        // Usable directly when a Context is already at hand; the null check still applies to the
        // module's result.
        return Preconditions.checkNotNullFromProvides(module.providesResourceLoader(context));
    }

    @Override
    public ResourceLoader get() {
        // The Context provider is asked on every call, so each ResourceLoader is built from the
        // Context current at that time.
        return providesResourceLoader(module, contextProvider.get());
    }
}
