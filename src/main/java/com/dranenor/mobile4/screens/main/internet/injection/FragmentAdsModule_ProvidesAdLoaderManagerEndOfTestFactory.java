/*
 * Turns an AdLoaderFactory into the end-of-test AdLoaderManager through
 * FragmentAdsModule.providesAdLoaderManagerEndOfTest. It has the same shape as the banner manager
 * factory; only the module method differs.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderFactory;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory implements Factory<AdLoaderManager> {
    private final FragmentAdsModule module;

    /**
     * Holds the Provider unresolved, so the AdLoaderFactory and its seven inputs are not built
     * until get() runs.
     */
    private final Provider<AdLoaderFactory> adLoaderFactoryProvider;

    public FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory(FragmentAdsModule module,
            Provider<AdLoaderFactory> adLoaderFactoryProvider) {
        this.module = module;
        this.adLoaderFactoryProvider = adLoaderFactoryProvider;
    }

    @Override
    public AdLoaderManager get() {
        // Every call resolves the factory and asks the module again, and this class keeps no
        // instance.
        return providesAdLoaderManagerEndOfTest(module, adLoaderFactoryProvider.get());
    }

    public static FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory create(
            FragmentAdsModule module, Provider<AdLoaderFactory> adLoaderFactoryProvider) {
        return new FragmentAdsModule_ProvidesAdLoaderManagerEndOfTestFactory(module, adLoaderFactoryProvider);
    }

    public static AdLoaderManager providesAdLoaderManagerEndOfTest(FragmentAdsModule instance,
            AdLoaderFactory adLoaderFactory) {
        // Throws NullPointerException if the module returns null, so consumers always get a
        // manager.
        return Preconditions.checkNotNullFromProvides(instance.providesAdLoaderManagerEndOfTest(adLoaderFactory));
    }
}
