/*
 * Builds WebViewUrlBuilder instances for injection. The constructor stores the module and four
 * providers without calling them. Each get() draws the context, location manager, device-id source
 * and network source from their providers, then passes them to the module's provides method
 * through the static helper. That helper rejects a null result with a NullPointerException from
 * Dagger's Preconditions, so injection fails at once instead of leaving mUrlBuilder null. create
 * is only a static way to call the constructor.
 */
package com.dranenor.mobile4.screens;

import android.content.Context;

import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory implements Factory<WebViewContainerFragment.WebViewUrlBuilder> {
    /**
     * The module instance whose provides method builds the value; it is not a provider, so the
     * same module is reused on every get.
     */
    private final WebViewModule module;

    /**
     * Dependency providers, queried again on each get, so each call can produce a builder with
     * newly provided inputs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<CurrentLocationManager> currentLocationManagerProvider;

    private final Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider;

    private final Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider;

    public WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory(WebViewModule module, Provider<Context> contextProvider, Provider<CurrentLocationManager> currentLocationManagerProvider, Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider, Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.currentLocationManagerProvider = currentLocationManagerProvider;
        this.legacyDeviceIdDataSourceProvider = legacyDeviceIdDataSourceProvider;
        this.legacyNetworkDataSourceProvider = legacyNetworkDataSourceProvider;
    }

    @Override
    public WebViewContainerFragment.WebViewUrlBuilder get() {
        // Each call builds a new WebViewUrlBuilder unless the module returns a shared one, because
        // no result is cached here.
        return providesWebViewUrlBuilder$Mobile4_gworldRelease(module, contextProvider.get(), currentLocationManagerProvider.get(), legacyDeviceIdDataSourceProvider.get(), legacyNetworkDataSourceProvider.get());
    }

    public static WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory create(WebViewModule module, Provider<Context> contextProvider, Provider<CurrentLocationManager> currentLocationManagerProvider, Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider, Provider<LegacyNetworkDataSource> legacyNetworkDataSourceProvider) {
        return new WebViewModule_ProvidesWebViewUrlBuilder$Mobile4_gworldReleaseFactory(module, contextProvider, currentLocationManagerProvider, legacyDeviceIdDataSourceProvider, legacyNetworkDataSourceProvider);
    }

    /**
     * Usable without a factory instance. The arguments go to the module in the same order as the
     * WebViewUrlBuilder constructor parameters.
     */
    public static WebViewContainerFragment.WebViewUrlBuilder providesWebViewUrlBuilder$Mobile4_gworldRelease(WebViewModule instance, Context context, CurrentLocationManager currentLocationManager, LegacyDeviceIdDataSource legacyDeviceIdDataSource, LegacyNetworkDataSource legacyNetworkDataSource) {
        return Preconditions.checkNotNullFromProvides(instance.providesWebViewUrlBuilder$Mobile4_gworldRelease(context, currentLocationManager, legacyDeviceIdDataSource, legacyNetworkDataSource));
    }
}
