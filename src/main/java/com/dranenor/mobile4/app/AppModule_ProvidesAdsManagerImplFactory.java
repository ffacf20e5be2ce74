/*
 * Builds an AdsManagerImpl for Dagger from five collaborators: an AdsManagerLoader, a
 * PurchaseManager, a GoogleAdvertisingIdPref, a StAccountAdsFreePublisher and the SettingsDb. The
 * constructor only records the module and the five providers. get() resolves them in declaration
 * order and forwards them to the static method, which asks AppModule for the instance and rejects
 * null. AppModule_ProvidesAdsManagerFactory takes a Provider of AdsManagerImpl as its input, so
 * this type feeds the AdsManager binding.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.ads.AdsManagerImpl;
import com.dranenor.speedtest.ads.AdsManagerLoader;
import com.dranenor.speedtest.app.privacy.GoogleAdvertisingIdPref;
import com.dranenor.speedtest.purchase.PurchaseManager;
import com.dranenor.speedtest.vpn.StAccountAdsFreePublisher;
import com.dranenor.speedtestengine.SettingsDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAdsManagerImplFactory implements Factory<AdsManagerImpl> {
    private final AppModule module;

    private final Provider<AdsManagerLoader> adsManagerLoaderProvider;

    private final Provider<PurchaseManager> purchaseManagerProvider;

    private final Provider<GoogleAdvertisingIdPref> gaidPrefProvider;

    private final Provider<StAccountAdsFreePublisher> stAccountAdsFreePublisherProvider;

    private final Provider<SettingsDb> settingsDbProvider;

    public AppModule_ProvidesAdsManagerImplFactory(AppModule module, Provider<AdsManagerLoader> adsManagerLoaderProvider, Provider<PurchaseManager> purchaseManagerProvider, Provider<GoogleAdvertisingIdPref> gaidPrefProvider, Provider<StAccountAdsFreePublisher> stAccountAdsFreePublisherProvider, Provider<SettingsDb> settingsDbProvider) {
        this.module = module;
        this.adsManagerLoaderProvider = adsManagerLoaderProvider;
        this.purchaseManagerProvider = purchaseManagerProvider;
        this.gaidPrefProvider = gaidPrefProvider;
        this.stAccountAdsFreePublisherProvider = stAccountAdsFreePublisherProvider;
        this.settingsDbProvider = settingsDbProvider;
    }

    @Override
    public AdsManagerImpl get() {
        // Arguments are evaluated left to right, so the loader is resolved first and the settings
        // database last. Each call resolves all five dependencies again and asks the module for a
        // new result, since no instance is held here.
        return providesAdsManagerImpl(module, adsManagerLoaderProvider.get(), purchaseManagerProvider.get(), gaidPrefProvider.get(), stAccountAdsFreePublisherProvider.get(), settingsDbProvider.get());
    }

    /**
     * Only wires the factory and resolves nothing, so a provider that would fail does so later,
     * when get() runs.
     */
    public static AppModule_ProvidesAdsManagerImplFactory create(AppModule module, Provider<AdsManagerLoader> adsManagerLoaderProvider, Provider<PurchaseManager> purchaseManagerProvider, Provider<GoogleAdvertisingIdPref> gaidPrefProvider, Provider<StAccountAdsFreePublisher> stAccountAdsFreePublisherProvider, Provider<SettingsDb> settingsDbProvider) {
        return new AppModule_ProvidesAdsManagerImplFactory(module, adsManagerLoaderProvider, purchaseManagerProvider, gaidPrefProvider, stAccountAdsFreePublisherProvider, settingsDbProvider);
    }

    /**
     * Throws a NullPointerException if the module returns null.
     */
    public static AdsManagerImpl providesAdsManagerImpl(AppModule instance, AdsManagerLoader adsManagerLoader, PurchaseManager purchaseManager, GoogleAdvertisingIdPref gaidPref, StAccountAdsFreePublisher stAccountAdsFreePublisher, SettingsDb settingsDb) {
        return Preconditions.checkNotNullFromProvides(instance.providesAdsManagerImpl(adsManagerLoader, purchaseManager, gaidPref, stAccountAdsFreePublisher, settingsDb));
    }
}
