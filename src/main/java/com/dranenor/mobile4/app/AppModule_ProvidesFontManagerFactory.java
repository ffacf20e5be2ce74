/*
 * Supplies a FontManager made by AppModule.providesFontManager from a Context. The Context is read
 * from its provider on each get(), not at construction, and the module is called afresh each time.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.view.FontManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFontManagerFactory
        implements Factory<FontManager> {
    private final AppModule module;

    /**
     * Whatever Context this provider returns is passed on unchanged; the factory does not check
     * what kind of Context it is.
     */
    private final Provider<Context> appContextProvider;

    public AppModule_ProvidesFontManagerFactory(
            AppModule module, Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    @Override public FontManager get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFontManager(appContextProvider.get()));
    }

    public static AppModule_ProvidesFontManagerFactory create(
            AppModule module, Provider<Context> appContextProvider) {
        return new AppModule_ProvidesFontManagerFactory(module, appContextProvider);
    }

    /** Proxies {@link AppModule#providesFontManager(Context)}. */
    public static FontManager providesFontManager(AppModule instance, Context appContext) {
        // Applies the same null check as get(), for a Context already in hand.
        return Preconditions.checkNotNullFromProvides(instance.providesFontManager(appContext));
    }
}
