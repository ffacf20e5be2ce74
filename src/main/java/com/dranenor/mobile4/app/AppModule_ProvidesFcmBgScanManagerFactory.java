/*
 * Supplies an FcmBGReportManager to Dagger by asking AppModule.providesFcmBgScanManager for one,
 * feeding it a BGReportManager, a FirebaseMessagingAbstraction, an IHandler and a SettingsDb taken
 * from providers. The providers are only stored at construction, and nothing is fetched until
 * get() runs. Every get() fetches all four again and calls the module method again, since the
 * factory keeps no instance of its own. The FcmBGReportManager it yields is the type that the
 * process-lifecycle observer factory in this package takes a provider for.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.IHandler;
import com.dranenor.mobile4.app.data.fcm.FcmBGReportManager;
import com.dranenor.mobile4.app.data.fcm.FirebaseMessagingAbstraction;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFcmBgScanManagerFactory
        implements Factory<FcmBGReportManager> {
    /**
     * Module whose provides method builds the result; it is set once and used on every get().
     */
    private final AppModule module;

    private final Provider<BGReportManager> bgReportManagerProvider;

    private final Provider<FirebaseMessagingAbstraction> firebaseMessagingAbstractionProvider;

    private final Provider<IHandler> handlerProvider;

    private final Provider<SettingsDb> settingsDbProvider;

    public AppModule_ProvidesFcmBgScanManagerFactory(
            AppModule module, Provider<BGReportManager> bgReportManagerProvider,
            Provider<FirebaseMessagingAbstraction> firebaseMessagingAbstractionProvider,
            Provider<IHandler> handlerProvider, Provider<SettingsDb> settingsDbProvider) {
        this.module = module;
        this.bgReportManagerProvider = bgReportManagerProvider;
        this.firebaseMessagingAbstractionProvider = firebaseMessagingAbstractionProvider;
        this.handlerProvider = handlerProvider;
        this.settingsDbProvider = settingsDbProvider;
    }

    /**
     * Java evaluates the four arguments left to right, so the providers are asked in this order:
     * BGReportManager, messaging abstraction, handler, then settings. If one throws, the later
     * ones are not asked and the module method is not called. A null result from the module
     * becomes a NullPointerException here instead of reaching the caller.
     */
    @Override public FcmBGReportManager get() {
        return Preconditions.checkNotNullFromProvides(
                module.providesFcmBgScanManager(bgReportManagerProvider.get(), firebaseMessagingAbstractionProvider.get(), handlerProvider.get(), settingsDbProvider.get()));
    }

    public static AppModule_ProvidesFcmBgScanManagerFactory create(
            AppModule module, Provider<BGReportManager> bgReportManagerProvider,
            Provider<FirebaseMessagingAbstraction> firebaseMessagingAbstractionProvider,
            Provider<IHandler> handlerProvider, Provider<SettingsDb> settingsDbProvider) {
        return new AppModule_ProvidesFcmBgScanManagerFactory(module, bgReportManagerProvider, firebaseMessagingAbstractionProvider, handlerProvider, settingsDbProvider);
    }

    /** Proxies {@link AppModule#providesFcmBgScanManager(BGReportManager, FirebaseMessagingAbstraction, IHandler, SettingsDb)}. */
    public static FcmBGReportManager providesFcmBgScanManager(
            AppModule instance, BGReportManager bgReportManager,
            FirebaseMessagingAbstraction firebaseMessagingAbstraction, IHandler handler,
            SettingsDb settingsDb) {
        // Applies the same null check as get(), for callers that already hold all four
        // dependencies and so need no providers.
        return Preconditions.checkNotNullFromProvides(instance.providesFcmBgScanManager(bgReportManager, firebaseMessagingAbstraction, handler, settingsDb));
    }
}
