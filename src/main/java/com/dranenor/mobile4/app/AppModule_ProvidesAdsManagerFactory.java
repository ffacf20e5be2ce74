/*
 * Exposes an AdsManager by passing an AdsManagerImpl, taken from its provider, through
 * AppModule.providesAdsManager. Consumers that ask for the AdsManager type get whatever the module
 * returns for that implementation.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.ads.AdsManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesAdsManagerFactory implements Factory<AdsManager> {
    private final AppModule module;

    private final Provider<AdsManagerImpl> adsManagerImplProvider;

    public AppModule_ProvidesAdsManagerFactory(AppModule module, Provider<AdsManagerImpl> adsManagerImplProvider) {
        this.module = module;
        this.adsManagerImplProvider = adsManagerImplProvider;
    }

    @Override
    public AdsManager get() {
        return providesAdsManager(module, adsManagerImplProvider.get());
    }

    public static AppModule_ProvidesAdsManagerFactory create(AppModule module, Provider<AdsManagerImpl> adsManagerImplProvider) {
        return new AppModule_ProvidesAdsManagerFactory(module, adsManagerImplProvider);
    }

    /**
     * Can be used directly with an AdsManagerImpl that is already built. A null return from the
     * module is turned into a NullPointerException.
     */
    public static AdsManager providesAdsManager(AppModule instance, AdsManagerImpl adsManagerImpl) {
        return Preconditions.checkNotNullFromProvides(instance.providesAdsManager(adsManagerImpl));
    }
}
