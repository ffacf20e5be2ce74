/*
 * Creates VideoPrefs by giving a SettingsDb, resolved from its provider, to the module's
 * providesVideoPrefs. get() delegates to the static helper, which does the module call and the
 * null check.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.screens.main.video.VideoPrefs;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that obtains {@link VideoPrefs} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoPrefsFactory implements Factory<VideoPrefs> {
    private final AppModule module;

    private final javax.inject.Provider<SettingsDb> settingsProvider;

    public AppModule_ProvidesVideoPrefsFactory(
            AppModule module, javax.inject.Provider<SettingsDb> settingsProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
    }

    /**
     * The settings database is resolved before the module call, and both happen on every
     * invocation.
     */
    @Override
    public VideoPrefs get() {
        return providesVideoPrefs(module, settingsProvider.get());
    }

    public static AppModule_ProvidesVideoPrefsFactory create(
            AppModule module, javax.inject.Provider<SettingsDb> settingsProvider) {
        return new AppModule_ProvidesVideoPrefsFactory(module, settingsProvider);
    }

    /**
     * Static entry point for callers that already hold a SettingsDb; throws a NullPointerException
     * on a null module result.
     */
    public static VideoPrefs providesVideoPrefs(AppModule module, SettingsDb settings) {
        return Preconditions.checkNotNullFromProvides(
                module.providesVideoPrefs(settings));
    }
}
