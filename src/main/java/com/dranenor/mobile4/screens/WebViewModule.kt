/*
 * Dagger module that builds the URL builder for the web view container fragment from the context,
 * current location manager and legacy device-id and network data sources.
 */
package com.dranenor.mobile4.screens

import android.content.Context

import com.dranenor.framework.di.FragmentScope
import com.dranenor.speedtestengine.CurrentLocationManager
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyNetworkDataSource

import dagger.Module
import dagger.Provides

@Module
class WebViewModule {
    /**
     * Being fragment-scoped, one builder instance is shared within each scoped component that
     * includes this module.
     */
    @FragmentScope
    @Provides
    internal fun providesWebViewUrlBuilder(
        context: Context,
        currentLocationManager: CurrentLocationManager,
        legacyDeviceIdDataSource: LegacyDeviceIdDataSource,
        legacyNetworkDataSource: LegacyNetworkDataSource
    ): WebViewContainerFragment.WebViewUrlBuilder {
        return WebViewContainerFragment.WebViewUrlBuilder(
            context,
            currentLocationManager,
            legacyDeviceIdDataSource,
            legacyNetworkDataSource
        )
    }
}
