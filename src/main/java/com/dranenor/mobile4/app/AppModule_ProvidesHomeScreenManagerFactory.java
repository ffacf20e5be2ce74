/*
 * Supplies a HomeScreenManager by giving a SettingsDb and an InstallReferrerManager to
 * AppModule.providesHomeScreenManager. Both providers are held from construction and read only
 * inside get(), the settings store first. The module is called again on every get(), since no
 * manager is kept here.
 */
package com.dranenor.mobile4.app;

import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.screens.main.InstallReferrerManager;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesHomeScreenManagerFactory
        implements Factory<HomeScreenManager> {
    private final AppModule module;

    /**
     * SettingsDb is also fed to the FCM background-report factory in this package, through that
     * factory's own provider.
     */
    private final Provider<SettingsDb> settingsDbProvider;

    private final Provider<InstallReferrerManager> installReferrerManagerProvider;

    public AppModule_ProvidesHomeScreenManagerFactory(
            AppModule module, Provider<SettingsDb> settingsDbProvider,
            Provider<InstallReferrerManager> installReferrerManagerProvider) {
        this.module = module;
        this.settingsDbProvider = settingsDbProvider;
        this.installReferrerManagerProvider = installReferrerManagerProvider;
    }

    /**
     * If the SettingsDb provider throws, the referrer manager is never requested and the module is
     * not called. A null manager from the module becomes a NullPointerException.
     */
    @Override public HomeScreenManager get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesHomeScreenManager(settingsDbProvider.get(), installReferrerManagerProvider.get()));
    }

    public static AppModule_ProvidesHomeScreenManagerFactory create(
            AppModule module, Provider<SettingsDb> settingsDbProvider,
            Provider<InstallReferrerManager> installReferrerManagerProvider) {
        return new AppModule_ProvidesHomeScreenManagerFactory(module, settingsDbProvider, installReferrerManagerProvider);
    }

    /** Proxies {@link AppModule#providesHomeScreenManager(SettingsDb, InstallReferrerManager)}. */
    public static HomeScreenManager providesHomeScreenManager(
            AppModule instance, SettingsDb settingsDb,
            InstallReferrerManager installReferrerManager) {
        // For callers that already hold both objects, with the same null check.
        return Preconditions.checkNotNullFromProvides(instance.providesHomeScreenManager(settingsDb, installReferrerManager));
    }
}
