/*
 * Produces the end-of-test O2Provider of AdLoader.AdLoaderConfig by passing an
 * AdLoaderConfigProvider to FragmentAdsModule.providesAdLoaderConfigProviderEndOfTest. It follows
 * the same shape as the banner counterpart: the dependency is resolved lazily in get(), and the
 * module's result is null-checked before it leaves the class.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoader;
import com.dranenor.speedtest.ads.dfp.adloader.AdLoaderConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory implements Factory<O2Provider<AdLoader.AdLoaderConfig>> {
    private final FragmentAdsModule module;

    /**
     * Not called until get() runs, and called once per get() invocation.
     */
    private final Provider<AdLoaderConfigProvider> adLoaderConfigProvider;

    public FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory(
            FragmentAdsModule module,
            Provider<AdLoaderConfigProvider> adLoaderConfigProvider) {
        this.module = module;
        this.adLoaderConfigProvider = adLoaderConfigProvider;
    }

    @Override
    public O2Provider<AdLoader.AdLoaderConfig> get() {
        // Asks the module for a result on every call, because this class keeps nothing between
        // calls.
        return providesAdLoaderConfigProviderEndOfTest(module, adLoaderConfigProvider.get());
    }

    public static FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory create(
            FragmentAdsModule module, Provider<AdLoaderConfigProvider> adLoaderConfigProvider) {
        return new FragmentAdsModule_ProvidesAdLoaderConfigProviderEndOfTestFactory(module, adLoaderConfigProvider);
    }

    public static O2Provider<AdLoader.AdLoaderConfig> providesAdLoaderConfigProviderEndOfTest(
            FragmentAdsModule instance, AdLoaderConfigProvider adLoaderConfigProvider) {
        // Throws NullPointerException if the module method returns null, so consumers never see a
        // null supplier.
        return Preconditions.checkNotNullFromProvides(instance.providesAdLoaderConfigProviderEndOfTest(adLoaderConfigProvider));
    }
}
