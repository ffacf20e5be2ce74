/*
 * Supplies a SettingsDb by resolving a Context and passing it to AppModule.providesSettingsDb,
 * with a null check on the result.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSettingsDbFactory implements Factory<SettingsDb> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    public AppModule_ProvidesSettingsDbFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AppModule_ProvidesSettingsDbFactory create(AppModule module, Provider<Context> contextProvider) {
        return new AppModule_ProvidesSettingsDbFactory(module, contextProvider);
    }

    public static SettingsDb providesSettingsDb(AppModule module, Context context) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so a missing database fails when it is injected rather than at first use.
        return Preconditions.checkNotNullFromProvides(module.providesSettingsDb(context));
    }

    @Override
    public SettingsDb get() {
        // The Context is fetched again on each get(), and no SettingsDb is kept between calls.
        return providesSettingsDb(module, contextProvider.get());
    }
}
