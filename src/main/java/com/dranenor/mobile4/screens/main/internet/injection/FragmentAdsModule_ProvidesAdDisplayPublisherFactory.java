/*
 * Supplies an AdDisplay.Publisher by calling FragmentAdsModule.providesAdDisplayPublisher, which
 * takes no dependencies. get() goes through the static helper, so both entry points share one null
 * check.
 */
package com.dranenor.mobile4.screens.main.internet.injection;

import com.dranenor.speedtest.ads.dfp.adloader.AdDisplay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentAdsModule_ProvidesAdDisplayPublisherFactory implements Factory<AdDisplay.Publisher> {
    private final FragmentAdsModule module;

    public FragmentAdsModule_ProvidesAdDisplayPublisherFactory(FragmentAdsModule module) {
        this.module = module;
    }

    @Override
    public AdDisplay.Publisher get() {
        return providesAdDisplayPublisher(module);
    }

    public static FragmentAdsModule_ProvidesAdDisplayPublisherFactory create(FragmentAdsModule module) {
        return new FragmentAdsModule_ProvidesAdDisplayPublisherFactory(module);
    }

    public static AdDisplay.Publisher providesAdDisplayPublisher(FragmentAdsModule instance) {
        // A null from the module raises a NullPointerException here. Each call asks the module
        // again, and this class does no caching.
        return Preconditions.checkNotNullFromProvides(instance.providesAdDisplayPublisher());
    }
}
