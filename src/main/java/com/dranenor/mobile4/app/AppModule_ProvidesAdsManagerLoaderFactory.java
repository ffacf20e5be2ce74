/*
 * Supplies an AdsManagerLoader from AppModule with no injected inputs. get() simply forwards the
 * stored module to the static method, which invokes providesAdsManagerLoader() and throws a
 * NullPointerException if it returns null.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.ads.AdsManagerLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAdsManagerLoaderFactory implements Factory<AdsManagerLoader> {
    private final AppModule module;

    public AppModule_ProvidesAdsManagerLoaderFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public AdsManagerLoader get() {
        return providesAdsManagerLoader(module);
    }

    public static AppModule_ProvidesAdsManagerLoaderFactory create(AppModule module) {
        return new AppModule_ProvidesAdsManagerLoaderFactory(module);
    }

    public static AdsManagerLoader providesAdsManagerLoader(AppModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesAdsManagerLoader());
    }
}
