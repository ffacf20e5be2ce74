/*
 * Wires the coverage map screen for Dagger. Every provider is fragment-scoped, so each binding is
 * built at most once per scoped component and shared by all of its dependants. The map host and
 * factory feed CoverageMap. The data sources and an inline-built prompt handler feed
 * CoverageInteractor. The presenter joins the map, the interactor and the map analytics. The
 * Lifecycle handed to the constructor reaches only the coverage configuration data source.
 */
package com.dranenor.mobile4.screens.main.maps

import android.content.Context

import androidx.lifecycle.Lifecycle

import com.dranenor.framework.di.FragmentScope
import com.dranenor.mobile4.app.data.maps.CoverageConfigurationDataSourceImpl
import com.dranenor.mobile4.app.data.maps.MapsAnalyticsImpl
import com.dranenor.mobile4.app.permission.permissionStringsConverter
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.consumermapssdk.core.AndroidMapboxHost
import com.dranenor.speedtest.consumermapssdk.core.CarriersQueryConfig
import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapAnalytics
import com.dranenor.speedtest.consumermapssdk.core.ConsumerMapsConfig
import com.dranenor.speedtest.consumermapssdk.core.CoverageMap
import com.dranenor.speedtest.consumermapssdk.core.CoverageMapFactory
import com.dranenor.speedtest.consumermapssdk.core.CoverageMapFactoryImpl
import com.dranenor.speedtest.consumermapssdk.core.CoverageMapImpl
import com.dranenor.speedtest.consumermapssdk.core.MapboxHostInitializer
import com.dranenor.speedtest.consumermapssdk.core.MapboxHostParams
import com.dranenor.speedtest.consumermapssdk.core.UserCoverageCarrierProvider
import com.dranenor.speedtest.consumermapssdk.data.CoverageConfigurationDataSource
import com.dranenor.speedtest.consumermapssdk.data.CoverageMapDataSource
import com.dranenor.speedtest.consumermapssdk.data.UserLocationSource
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageInteractor
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageInteractorImpl
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapPresenter
import com.dranenor.speedtest.consumermapssdk.mvp.CoverageMapPresenterImpl
import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPromptHandler
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPromptHandlerImpl
import com.dranenor.speedtest.consumermapssdk.prompt.PromptAnalytics
import com.dranenor.speedtest.consumermapssdk.prompt.data.ConsumerMapsPromptDataSource
import com.dranenor.speedtest.consumermapssdk.prompt.data.ConsumerMapsPromptDataSourceImpl
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandler
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.ConsumerMapsPermissionsFlowHandlerImpl
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionsPromptPolicy
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionsPromptPolicyImpl
import com.dranenor.speedtest.consumermapssdk.prompt.rules.PromptRule
import com.dranenor.speedtest.consumermapssdk.prompt.rules.PromptRuleV29
import com.dranenor.speedtest.consumermapssdk.prompt.rules.PromptRuleV30
import com.dranenor.speedtest.consumermapssdk.prompt.rules.PromptRuleV31
import com.dranenor.speedtestengine.SettingsDb
import com.dranenor.speedtestengine.config.ConfigurationHandler

import dagger.Module
import dagger.Provides

import org.syrario.android.speedtest.gworld.R

/**
 * Because the module has a constructor argument, Dagger cannot create it on its own, so the
 * component must be given an instance built with the owning Lifecycle.
 */
@Module
class MapsModule(private val lifecycle: Lifecycle) {

    /**
     * Returns the scoped AndroidMapboxHost under its initializer interface, so whoever initializes
     * the host acts on the same instance that CoverageMap is given.
     */
    @FragmentScope
    @Provides
    fun providesMapboxHostInitializer(hostAndroid: AndroidMapboxHost): MapboxHostInitializer {
        return hostAndroid
    }

    @FragmentScope
    @Provides
    fun provideMapUtils(): MapUtils {
        return MapUtilsImpl()
    }

    @FragmentScope
    @Provides
    fun providesAndroidMapboxHost(
        context: Context,
        mapUtils: MapUtils
    ): AndroidMapboxHost {
        // Tile colours are computed from the context once, when the host is built, and stay fixed
        // for the rest of the scope.
        return AndroidMapboxHost(
            context,
            MapboxHostParams(
                ConsumerMapsConfig.mapBoxAccessToken,
                ConsumerMapsConfig.consumerMapsAuthentication,
                R.drawable.ic_coverage_location,
                mapUtils.constructTileColors(context)
            )
        )
    }

    @FragmentScope
    @Provides
    fun providesCarriersQueryConfig(): CarriersQueryConfig {
        // Two groups with identical values in the same order; CarriersQueryConfig defines what
        // each slot means, and editing one group does not change the other.
        return CarriersQueryConfig(
            200L,
            500L,
            3,
            200L,
            500L,
            3
        )
    }

    @FragmentScope
    @Provides
    fun providesConsumerMapAnalytics(): ConsumerMapAnalytics {
        // A new MapsAnalyticsImpl, separate from the one returned for PromptAnalytics, so the map
        // path and the prompt path never share an analytics object.
        return MapsAnalyticsImpl()
    }

    /**
     * The concrete flow handler is bound once here and re-exposed through two interfaces below.
     */
    @FragmentScope
    @Provides
    fun providesConsumerMapsPermissionsFlowHandlerImpl(proxy: AppPermissionsManagerProxy): ConsumerMapsPermissionsFlowHandlerImpl {
        return ConsumerMapsPermissionsFlowHandlerImpl(proxy)
    }

    @FragmentScope
    @Provides
    fun providesConsumerMapsPromptDataSource(settingsDb: SettingsDb): ConsumerMapsPromptDataSource {
        return ConsumerMapsPromptDataSourceImpl(settingsDb)
    }

    @FragmentScope
    @Provides
    fun providesCoverageConfigurationDataSource(configurationHandler: ConfigurationHandler): CoverageConfigurationDataSource {
        // The module's Lifecycle is used only here, passed alongside the configuration handler.
        return CoverageConfigurationDataSourceImpl(
            configurationHandler, lifecycle
        )
    }

    @FragmentScope
    @Provides
    fun providesCoverageInteractor(
        coverageConfigurationDataSource: CoverageConfigurationDataSource,
        userLocationSource: UserLocationSource,
        coverageMapDataSource: CoverageMapDataSource,
        userCoverageCarrierProvider: UserCoverageCarrierProvider,
        permissionsChecker: PermissionsChecker,
        policy: PermissionsPromptPolicy,
        bgScansHandler: BackgroundScansHandler,
        analytics: PromptAnalytics,
        ds: ConsumerMapsPromptDataSource,
        proxy: AppPermissionsManagerProxy,
        permissionsFlowHandler: ConsumerMapsPermissionsFlowHandler
    ): CoverageInteractor {
        // The prompt handler is built inline rather than provided, so it has no binding of its own
        // and cannot be injected anywhere else. The scoped policy and flow handler it receives are
        // the same instances used by the rest of this module.
        return CoverageInteractorImpl(
            coverageConfigurationDataSource,
            userLocationSource,
            coverageMapDataSource,
            constructPromptHandler(permissionsChecker, policy, bgScansHandler, analytics, ds, proxy, permissionsFlowHandler),
            userCoverageCarrierProvider
        )
    }

    @FragmentScope
    @Provides
    fun providesCoverageMap(
        host: AndroidMapboxHost,
        coverageMapFactory: CoverageMapFactory
    ): CoverageMap {
        // The host passed here is the same scoped instance that is exposed as
        // MapboxHostInitializer.
        return CoverageMapImpl(host, coverageMapFactory)
    }

    @FragmentScope
    @Provides
    fun providesCoverageMapFactory(
        consumerMapAnalytics: ConsumerMapAnalytics,
        userCoverageCarrierProvider: UserCoverageCarrierProvider,
        carriersQueryConfig: CarriersQueryConfig
    ): CoverageMapFactory {
        // The ConsumerMapAnalytics passed here is the scoped instance that the presenter also
        // receives.
        return CoverageMapFactoryImpl(
            consumerMapAnalytics,
            userCoverageCarrierProvider,
            carriersQueryConfig
        )
    }

    @FragmentScope
    @Provides
    fun providesCoverageMapPresenter(
        coverageMap: CoverageMap,
        coverageInteractor: CoverageInteractor,
        analytics: ConsumerMapAnalytics
    ): CoverageMapPresenter {
        return CoverageMapPresenterImpl(coverageMap, coverageInteractor, analytics)
    }

    @FragmentScope
    @Provides
    fun providesCoveragePermissionsPromptPolicy(permissionsChecker: PermissionsChecker): PermissionsPromptPolicy {
        return PermissionsPromptPolicyImpl(
            permissionsChecker,
            permissionStringsConverter
        )
    }

    @FragmentScope
    @Provides
    fun providesPromptAnalytics(): PromptAnalytics {
        return MapsAnalyticsImpl()
    }

    @FragmentScope
    @Provides
    fun providesConsumerMapsPermissionsFlowHandler(impl: ConsumerMapsPermissionsFlowHandlerImpl): ConsumerMapsPermissionsFlowHandler {
        // Both this binding and the Initializer binding return the single scoped
        // ConsumerMapsPermissionsFlowHandlerImpl. Returning a new object in either one would split
        // the flow handler from its initializer.
        return impl
    }

    @FragmentScope
    @Provides
    fun providesConsumerMapsPermissionsFlowHandlerInitializer(impl: ConsumerMapsPermissionsFlowHandlerImpl): ConsumerMapsPermissionsFlowHandler.Initializer {
        return impl
    }

    /**
     * Builds three rules in the fixed order V31, V30, V29 and passes the list to
     * ConsumerMapsPromptHandlerImpl unchanged. Only PromptRuleV29 also takes the permissions
     * manager proxy, which the handler itself receives too. Each call makes a new handler, and
     * providesCoverageInteractor is the only caller.
     */
    private fun constructPromptHandler(
        permissionsChecker: PermissionsChecker,
        policy: PermissionsPromptPolicy,
        bgScansHandler: BackgroundScansHandler,
        analytics: PromptAnalytics,
        ds: ConsumerMapsPromptDataSource,
        proxy: AppPermissionsManagerProxy,
        permissionsFlowHandler: ConsumerMapsPermissionsFlowHandler
    ): ConsumerMapsPromptHandler = ConsumerMapsPromptHandlerImpl(
        listOf<PromptRule>(
            PromptRuleV31(bgScansHandler, permissionsChecker, policy, permissionsFlowHandler),
            PromptRuleV30(bgScansHandler, permissionsChecker, policy, permissionsFlowHandler),
            PromptRuleV29(
                bgScansHandler,
                permissionsChecker,
                policy,
                proxy,
                permissionsFlowHandler
            )
        ),
        analytics,
        bgScansHandler,
        ds,
        proxy
    )
}
