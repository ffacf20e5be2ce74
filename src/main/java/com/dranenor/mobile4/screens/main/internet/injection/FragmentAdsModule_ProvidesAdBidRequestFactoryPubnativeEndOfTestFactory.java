/*
 * Builds an AdBidRequestFactoryPubnative when asked by delegating to
 * FragmentAdsModule.providesAdBidRequestFactoryPubnativeEndOfTest. The constructor only stores the
 * module and two Providers, so nothing is resolved yet. get() pulls a handler and a Pubnative
 * config supplier from those Providers and passes them to the static helper. The helper calls the
 * module and rejects a null result.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.framework.IHandler;
import com.dranenor.framework.O2Provider;
import com.dranenor.speedtest.ads.dfp.adloader.AdBidRequestFactoryPubnative;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory implements Factory<AdBidRequestFactoryPubnative> {
    private final FragmentAdsModule module;

    private final Provider<IHandler> handlerProvider;

    /**
     * Yields an O2Provider of PubnativeAdConfig rather than a config value, so the module receives
     * the supplier object itself.
     */
    private final Provider<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> pubnativeConfigProvider;

    public FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory(
            FragmentAdsModule module,
            Provider<IHandler> handlerProvider,
            Provider<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> pubnativeConfigProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
        this.pubnativeConfigProvider = pubnativeConfigProvider;
    }

    @Override
    public AdBidRequestFactoryPubnative get() {
        // Each call resolves both Providers again, handler first since Java evaluates arguments
        // left to right, and then calls the module again. This class keeps no cached instance.
        return providesAdBidRequestFactoryPubnativeEndOfTest(module, handlerProvider.get(), pubnativeConfigProvider.get());
    }

    public static FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory create(FragmentAdsModule module,
            Provider<IHandler> handlerProvider,
            Provider<O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig>> pubnativeConfigProvider) {
        return new FragmentAdsModule_ProvidesAdBidRequestFactoryPubnativeEndOfTestFactory(module, handlerProvider, pubnativeConfigProvider);
    }

    public static AdBidRequestFactoryPubnative providesAdBidRequestFactoryPubnativeEndOfTest(
            FragmentAdsModule instance, IHandler handler,
            O2Provider<AdBidRequestFactoryPubnative.PubnativeAdConfig> pubnativeConfig) {
        // checkNotNullFromProvides turns a null from the module method into a
        // NullPointerException, so callers of get() never receive null.
        return Preconditions.checkNotNullFromProvides(instance.providesAdBidRequestFactoryPubnativeEndOfTest(handler, pubnativeConfig));
    }
}
