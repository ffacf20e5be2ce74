/*
 * Builds a SettingsProcessor from a Context, the SpeedTestEngine, a CurrentLocationManager and the
 * SettingsDb, plus a provider of the default EngineConfig, and forwards all of them to
 * AppModule.providesSettingsProcessor. get() resolves four of the five providers immediately and
 * hands the EngineConfig provider over unresolved, so the module method decides when, or whether,
 * the config is obtained. The static helper performs the null check, and callers that already hold
 * the dependencies can use it to skip the provider layer.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.settings.SettingsProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesSettingsProcessorFactory
        implements Factory<SettingsProcessor> {

    private final AppModule module;

    private final Provider<Context> contextProvider;

    private final Provider<SpeedTestEngine> speedTestEngineProvider;

    private final Provider<CurrentLocationManager> currentLocationManagerProvider;

    private final Provider<SettingsDb> settingsDbProvider;

    /**
     * Kept as a Provider and never resolved in this class; both get() and the static helper pass
     * it through unchanged.
     */
    private final Provider<EngineConfig> defaultEngineConfigProvider;

    public AppModule_ProvidesSettingsProcessorFactory(AppModule module,
            Provider<Context> contextProvider,
            Provider<SpeedTestEngine> speedTestEngineProvider,
            Provider<CurrentLocationManager> currentLocationManagerProvider,
            Provider<SettingsDb> settingsDbProvider,
            Provider<EngineConfig> defaultEngineConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.speedTestEngineProvider = speedTestEngineProvider;
        this.currentLocationManagerProvider = currentLocationManagerProvider;
        this.settingsDbProvider = settingsDbProvider;
        this.defaultEngineConfigProvider = defaultEngineConfigProvider;
    }

    public static AppModule_ProvidesSettingsProcessorFactory create(AppModule module,
            Provider<Context> contextProvider,
            Provider<SpeedTestEngine> speedTestEngineProvider,
            Provider<CurrentLocationManager> currentLocationManagerProvider,
            Provider<SettingsDb> settingsDbProvider,
            Provider<EngineConfig> defaultEngineConfigProvider) {
        return new AppModule_ProvidesSettingsProcessorFactory(module, contextProvider, speedTestEngineProvider, currentLocationManagerProvider, settingsDbProvider, defaultEngineConfigProvider);
    }

    /**
     * Unlike the other arguments, defaultEngineConfig arrives as a Provider, and this helper never
     * calls get() on it itself.
     */
    public static SettingsProcessor providesSettingsProcessor(AppModule module,
            Context context,
            SpeedTestEngine speedTestEngine,
            CurrentLocationManager currentLocationManager, SettingsDb settingsDb,
            Provider<EngineConfig> defaultEngineConfig) {
        // A null SettingsProcessor from the module becomes a NullPointerException here instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(module.providesSettingsProcessor(context, speedTestEngine, currentLocationManager, settingsDb, defaultEngineConfig));
    }

    @Override
    public SettingsProcessor get() {
        // Dependencies are resolved left to right in the order the module method takes them. Each
        // call to get() resolves them again and makes a new module call.
        return providesSettingsProcessor(module, contextProvider.get(), speedTestEngineProvider.get(), currentLocationManagerProvider.get(), settingsDbProvider.get(), defaultEngineConfigProvider);
    }
}
