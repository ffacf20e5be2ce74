/*
 * Derives an O2Provider of AmazonAdConfig for the end-of-test variant from an AmazonAdsManager by
 * calling FragmentAdsModule.providesAmazonAdConfigProviderEot. This matches the banner counterpart
 * except for the module method used.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.AmazonAdsManager;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryAmazon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory implements Factory<O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig>> {
    private final FragmentAdsModule module;

    /**
     * Left unresolved until get(), so no AmazonAdsManager is requested at construction.
     */
    private final Provider<AmazonAdsManager> amazonAdsManagerProvider;

    public FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory(FragmentAdsModule module,
            Provider<AmazonAdsManager> amazonAdsManagerProvider) {
        this.module = module;
        this.amazonAdsManagerProvider = amazonAdsManagerProvider;
    }

    @Override
    public O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig> get() {
        // Each call fetches the manager again and asks the module for a new supplier, because
        // nothing is stored here.
        return providesAmazonAdConfigProviderEot(module, amazonAdsManagerProvider.get());
    }

    public static FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory create(FragmentAdsModule module,
            Provider<AmazonAdsManager> amazonAdsManagerProvider) {
        return new FragmentAdsModule_ProvidesAmazonAdConfigProviderEotFactory(module, amazonAdsManagerProvider);
    }

    public static O2Provider<AdBidRequestFactoryAmazon.AmazonAdConfig> providesAmazonAdConfigProviderEot(
            FragmentAdsModule instance, AmazonAdsManager amazonAdsManager) {
        // checkNotNullFromProvides rejects a null from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesAmazonAdConfigProviderEot(amazonAdsManager));
    }
}
