/*
 * Dagger module that wires the network status stack, with every binding app-scoped so each type
 * exists once per component. Dependencies build up as a chain: an HTTP client factory feeds the
 * client provider, which together with the date-time provider builds DOH requests that the probe
 * executor runs. The engine combines the executor with config, the client provider and the
 * business dispatchers, and the manager wraps the engine. That one manager then feeds both the
 * analytics metric provider and the policy, which also watches speed tests and connectivity.
 */
package com.dranenor.mobile4.app

import com.dranenor.framework.di.AppScope
import com.dranenor.mobile4.app.data.SpeedTestHandlerListenerRx
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusAnalyticsImpl
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManager
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusConfigManagerImpl
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicy
import com.dranenor.mobile4.app.data.networkstatus.NetworkStatusPolicyImpl
import com.dranenor.networkstatus.business.DOHRequestFactory
import com.dranenor.networkstatus.business.DOHRequestFactoryImpl
import com.dranenor.networkstatus.business.DateTimeProvider
import com.dranenor.networkstatus.business.DateTimeProviderImpl
import com.dranenor.networkstatus.business.HttpClientFactory
import com.dranenor.networkstatus.business.HttpClientFactoryImpl
import com.dranenor.networkstatus.business.HttpClientProvider
import com.dranenor.networkstatus.business.HttpClientProviderImpl
import com.dranenor.networkstatus.business.NetworkStatusEngine
import com.dranenor.networkstatus.business.NetworkStatusEngineImpl
import com.dranenor.networkstatus.business.ProbeExecutor
import com.dranenor.networkstatus.business.ProbeExecutorImpl
import com.dranenor.networkstatus.business.config.NetworkStatusConfigProvider
import com.dranenor.networkstatus.main.NetworkStatusManager
import com.dranenor.networkstatus.main.NetworkStatusManagerImpl
import com.dranenor.speedtest.app.net.ConnectivityMonitor
import com.dranenor.speedtest.app.networkstatus.NetworkStatusMetricProvider
import com.dranenor.speedtestengine.SettingsDb
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class NetworkStatusModule {

    @Provides
    @AppScope
    fun providesHttpClientFactory(): HttpClientFactory {
        return HttpClientFactoryImpl()
    }

    @Provides
    @AppScope
    fun providesDateTimeProvider(): DateTimeProvider {
        return DateTimeProviderImpl()
    }

    /**
     * This DispatcherProvider is the networkstatus.business type. The metric provider below takes
     * a different one from com.dranenor.mobile4.app.data, so the fully qualified names must stay.
     */
    @Provides
    @AppScope
    fun providesDispatcherProvider(): com.dranenor.networkstatus.business.DispatcherProvider =
        com.dranenor.networkstatus.business.DefaultDispatchers()

    /**
     * The resulting provider is shared by the DOH request factory and the engine.
     */
    @Provides
    @AppScope
    fun providesHttpClientProvider(httpClientFactory: HttpClientFactory): HttpClientProvider {
        return HttpClientProviderImpl(httpClientFactory)
    }

    /**
     * Gets the same DateTimeProvider instance as the probe executor, because both bindings are
     * app-scoped.
     */
    @Provides
    @AppScope
    fun providesDOHRequestFactory(
        httpClientProvider: HttpClientProvider,
        dateTimeProvider: DateTimeProvider
    ): DOHRequestFactory =
        DOHRequestFactoryImpl(httpClientProvider, dateTimeProvider)

    @Provides
    @AppScope
    @JvmName("providesProbeExecutor")
    internal fun providesProbeExecutor(
        dohRequestFactory: DOHRequestFactory,
        dateTimeProvider: DateTimeProvider
    ): ProbeExecutor {
        return ProbeExecutorImpl(dohRequestFactory, dateTimeProvider)
    }

    /**
     * One manager is built from stored settings and the local app config; the policy uses it
     * directly, and the engine uses it through the next binding.
     */
    @Provides
    @AppScope
    fun providesNetworkStatusConfigManager(settingsDb: SettingsDb, appLocalConfig: AppLocalConfig): NetworkStatusConfigManager =
        NetworkStatusConfigManagerImpl(settingsDb, appLocalConfig)

    /**
     * Returns the manager itself under its NetworkStatusConfigProvider interface, so the engine
     * and the policy read one config object, not two.
     */
    @Provides
    @AppScope
    fun providesNetworkStatusConfigProvider(provider: NetworkStatusConfigManager): NetworkStatusConfigProvider { return provider }

    @Provides
    @AppScope
    @JvmName("providesNetworkStatusEngine")
    internal fun providesNetworkStatusEngine(
        probeExecutor: ProbeExecutor,
        networkStatusConfigProvider: NetworkStatusConfigProvider,
        httpClientProvider: HttpClientProvider,
        dispatcherProvider: com.dranenor.networkstatus.business.DispatcherProvider
    ): NetworkStatusEngine =
        NetworkStatusEngineImpl(
            probeExecutor,
            networkStatusConfigProvider,
            httpClientProvider,
            dispatcherProvider
        )

    /**
     * Every consumer of NetworkStatusManager gets this single wrapper around the engine.
     */
    @Provides
    @AppScope
    fun providesNetworkStatus(networkStatusEngine: NetworkStatusEngine): NetworkStatusManager =
        NetworkStatusManagerImpl(networkStatusEngine)

    /**
     * Binds NetworkStatusAnalyticsImpl as the metric provider, reading results from the shared
     * manager.
     */
    @Provides
    @AppScope
    fun providesNetworkStatusMetricProvider(
        networkStatusManager: NetworkStatusManager,
        dispatcherProvider: com.dranenor.mobile4.app.data.DispatcherProvider
    ): NetworkStatusMetricProvider =
        NetworkStatusAnalyticsImpl(networkStatusManager, dispatcherProvider)

    @Provides
    @AppScope
    fun providesNetworkStatusPolicy(
        networkStatusManager: NetworkStatusManager,
        speedTestHandlerListenerRx: SpeedTestHandlerListenerRx,
        @Named("connectivityMonitor") connectivityMonitor: ConnectivityMonitor,
        networkStatusConfigManager: NetworkStatusConfigManager
    ): NetworkStatusPolicy =
        NetworkStatusPolicyImpl(
            networkStatusManager,
            speedTestHandlerListenerRx,
            connectivityMonitor,
            networkStatusConfigManager
        )
}
