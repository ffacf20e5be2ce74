package com.dranenor.mobile4.app

import com.dranenor.build.BuildType
import com.dranenor.networkstatus.logger.NetworkstatusLogger
import com.dranenor.speedtest.downdetector.presentation.logger.DowndetectorLogger
import com.dranenor.speedtestengine.reporting.ReportManager
import com.dranenor.speedtestengine.reporting.ReportManagerPolicy

/**
 * Each startup step is a private companion function that takes the initializer explicitly, because
 * a companion has no implicit instance. A step reaches the providers only through that argument,
 * and every dependency it needs is fetched with get() inside the step.
 */
class AppInitializerImpl : AppInitializer {

    companion object {
        /**
         * Despite the general name, only Downdetector logging is switched on here. Release builds
         * never reach enableLogs from this step.
         */
        private fun enableDebugLogs() {
            // Enable logs only in debug builds
            if (BuildType.isDebug()) {
                DowndetectorLogger.enableLogs()
            }
        }

        /**
         * Same debug-only gate as enableDebugLogs, applied to the network status logger.
         */
        private fun enableNetworkstatusLogs() {
            // Enable logs only in debug builds
            if (BuildType.isDebug()) {
                NetworkstatusLogger.enableLogs()
            }
        }

        private fun initializeServiceStateMonitor(appInitializer: AppInitializerImpl) {
            appInitializer.serviceStateMonitor.get()
                .initialize()
        }

        private fun initializeSurveyManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance.
            appInitializer.surveyManager.get()
        }

        private fun initializeConfigReportManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.configReportManager.get()
                .initialize()
        }

        private fun initializeSpeedTestEngine(appInitializer: AppInitializerImpl) {
            // The engine takes both the config URL and the external storage config path from
            // appLocalConfig, which is fetched once per argument.
            appInitializer.speedTestEngine.get()
                .init(
                    appInitializer.context,
                    appInitializer.engineConfig.get(),
                    appInitializer.appLocalConfig.get().configUrl,
                    appInitializer.appLocalConfig.get().externalStorageEngineConfigPath,
                )
            // This runs after init() and turns engine debug off in every build type, unlike the
            // logger steps, which check BuildType.isDebug().
            appInitializer.speedTestEngine.get()
                .setDebug(false)
        }

        private fun observeUserSuiteEngine(appInitializer: AppInitializerImpl) {
            appInitializer.userSuiteEngine.get()
                .observeDependencies()
        }

        private fun observeUserTestOptions(appInitializer: AppInitializerImpl) {
            appInitializer.userTestOptionsDataSource.get()
                .observeDependencies(appInitializer.connectivityChangeCoordinator.get())
        }

        private fun startSignalStrengthListening(appInitializer: AppInitializerImpl) {
            appInitializer.signalStrengthMonitor.get()
                .startListening(appInitializer.context)
        }

        private fun initializeAppForegroundMonitor(appInitializer: AppInitializerImpl) {
            appInitializer.appForegroundMonitor.get()
                .initialize(appInitializer.application)
        }

        private fun initializeSessionManager(appInitializer: AppInitializerImpl) {
            // SessionManager is initialized with the AppVisibilityMonitor.
            appInitializer.sessionManager.get()
                .initialize(appInitializer.appVisibilityMonitor.get())
        }

        private fun initializeTelephonyDisplayInfoMonitor(appInitializer: AppInitializerImpl) {
            val telephonyDisplayInfoMonitor = appInitializer.telephonyDisplayInfoMonitor.get()
            // The display-info monitor takes the combined cell network monitor as its source. That
            // monitor is initialized with connectivityMonitor in its own step,
            // initializeCombinedActiveCellNetworkChangeMonitor.
            telephonyDisplayInfoMonitor.initialize(appInitializer.combinedActiveCellNetworkChangeMonitor.get())
        }

        private fun observeIspManagerEvents(appInitializer: AppInitializerImpl) {
            appInitializer.ispManagerEventRLAdapter.get()
                .observeDependencies()
        }

        private fun observeServerManagerRLAdapter(appInitializer: AppInitializerImpl) {
            appInitializer.serverManagerRLAdapter.get()
                .observeDependencies()
        }

        private fun observeLocationUpdatePolicy(appInitializer: AppInitializerImpl) {
            appInitializer.locationUpdatePolicy.get()
                .observeDependencies(appInitializer.appVisibilityMonitor.get())
        }

        private fun initializeServerManager(appInitializer: AppInitializerImpl) {
            // The server manager depends on both the speed test handler and the connectivity
            // coordinator. The coordinator is also shared with user test options, the
            // configuration manager and the tracker listener.
            appInitializer.serverManager.get()
                .initialize(appInitializer.speedTestHandler.get(), appInitializer.connectivityChangeCoordinator.get())
        }

        private fun startConfigRefetchMonitoring(appInitializer: AppInitializerImpl) {
            // The sentinel watches app visibility here and is also registered as a speed test
            // listener in addConfigRefetchSentinelListener.
            appInitializer.configRefetchSentinel.get()
                .startMonitoring(appInitializer.appVisibilityMonitor.get())
        }

        private fun initializeConfigurationManager(appInitializer: AppInitializerImpl) {
            appInitializer.configurationManager.get()
                .initialize(appInitializer.connectivityChangeCoordinator.get())
        }

        private fun initializePurchaseTokenReportShim(appInitializer: AppInitializerImpl) {
            appInitializer.purchaseTokenReportShimInitializer.get()
                .initialize(appInitializer.purchaseTokensReportManager.get())
        }

        private fun initializeSpeedTestHandlerInitializer(appInitializer: AppInitializerImpl) {
            appInitializer.speedTestHandlerInitializer.get()
                .initialize()
        }

        private fun initializePurchaseManager(appInitializer: AppInitializerImpl) {
            appInitializer.purchaseManager.get()
                .initialize()
        }

        private fun initializeReceiptSynchronizer(appInitializer: AppInitializerImpl) {
            // purchaseManager is the same provider that initializePurchaseManager initializes and
            // forwardPurchaseLifecycleEvents hands to the lifecycle adapter.
            appInitializer.receiptSynchronizer.get()
                .initialize(
                    appInitializer.purchaseManager.get(),
                    appInitializer.appVisibilityMonitor.get(),
                )
        }

        private fun observeBannerAdManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.bannerAdManager.get()
                .observeDependencies()
        }

        private fun observeAmazonAdsManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.amazonAdsManager.get()
                .observeDependencies()
        }

        private fun observePubnativeAdsManager(appInitializer: AppInitializerImpl) {
            // 'Get' creates an instance, initialize in place
            appInitializer.pubnativeAdsManager.get()
                .observeDependencies()
        }

        private fun initializeProcessLaunchTypeDetector(appInitializer: AppInitializerImpl) {
            appInitializer.processLaunchTypeDetector.get()
                .initialize()
        }

        private fun initializeStAccountAdsFreePublisher(appInitializer: AppInitializerImpl) {
            // The ads-free publisher is driven by the account manager supplied here.
            appInitializer.stAccountAdsFreePublisher.get()
                .initialize(appInitializer.accountManager.get())
        }

        private fun initializePermissions(appInitializer: AppInitializerImpl) {
            val permissionsManager = appInitializer.permissionsManager.get()
            permissionsManager.initialize()
        }

        private fun initializeBgReportTriggerManager(appInitializer: AppInitializerImpl) {
            appInitializer.bgReportTriggerManager.get()
                .initialize(appInitializer.configurationHandler.get())
        }

        private fun initializeAdsComponentsStep(appInitializer: AppInitializerImpl) {
            // This wraps the instance method so that ads setup can be listed alongside the other
            // companion steps.
            appInitializer.initializeAdsComponents()
        }

        private fun observeSafeTimerManager(appInitializer: AppInitializerImpl) {
            appInitializer.safeTimerManager.get()
                .observeDependencies()
        }

        private fun observeUserPrefsChangeEventRLAdapter(appInitializer: AppInitializerImpl) {
            appInitializer.userPrefsChangeEventRLAdapter.get()
                .observeDependencies()
        }

        private fun initializeReportManagerPolicy(appInitializer: AppInitializerImpl) {
            // The explicit type names the ReportManagerPolicy.Initializer interface that the
            // provided object is used through.
            val initializer: ReportManagerPolicy.Initializer = appInitializer.reportManagerPolicyInitializer.get()
            initializer.initializeReportManagerPolicy()
        }

        private fun addTrackerConnectionChangeListener(appInitializer: AppInitializerImpl) {
            appInitializer.connectivityChangeCoordinator.get()
                .addListener(appInitializer.trackerConnectionChangeListener.get())
        }

        private fun initializeReportManager(appInitializer: AppInitializerImpl) {
            // This binds the report manager to the serial background worker through a static entry
            // point on ReportManager rather than a method on the instance.
            ReportManager.initializeWithSerialBackgroundWorker(
                appInitializer.reportManager.get(),
                appInitializer.serialBackgroundWorker.get(),
            )
        }

        private fun addSpeedtestStatusListener(appInitializer: AppInitializerImpl) {
            // This is one of three listeners on speedTestHandler, along with screenWakePolicy and
            // configRefetchSentinel.
            appInitializer.speedTestHandler.get()
                .addListener(
                    appInitializer.speedtestStatusListener.get(),
                )
        }

        private fun initializeSimListener(appInitializer: AppInitializerImpl) {
            appInitializer.simListener.get()
                .initialize()
        }

        private fun initializeCombinedActiveCellNetworkChangeMonitor(
            appInitializer: AppInitializerImpl,
        ) {
            // This is the same provider that initializeTelephonyDisplayInfoMonitor passes to the
            // display-info monitor.
            appInitializer.combinedActiveCellNetworkChangeMonitor.get()
                .initialize(appInitializer.connectivityMonitor.get())
        }

        private fun initializeActiveSubscriptionMonitor(appInitializer: AppInitializerImpl) {
            appInitializer.activeSubscriptionMonitor.get()
                .initialize()
        }

        private fun initializeDowndetectorPushFcmTokenSynchronizer(appInitializer: AppInitializerImpl) {
            appInitializer.downdetectorPushFcmTokenSynchronizer.get()
                .initialize()
        }

        private fun initializeGoogleAdvertisingIdPref(appInitializer: AppInitializerImpl) {
            appInitializer.googleAdvertisingIdPref.get()
                .initialize(appInitializer.appVisibilityMonitor.get())
        }

        private fun addContextualIndicatorListener(appInitializer: AppInitializerImpl) {
            appInitializer.contextualIndicatorRLAdapter.get()
                .initialize()
        }

        private fun initializeZdbbEvents(appInitializer: AppInitializerImpl) {
            appInitializer.zdbbEvents.get()
                .initialize()
        }

        private fun addAppVisibilityListener(appInitializer: AppInitializerImpl) {
            // The listener is built with the whole initializer, so it can reach any of its
            // providers.
            appInitializer.appVisibilityMonitor.get()
                .addListener(
                    AppVisibilityListener(appInitializer),
                )
        }

        private fun monitorIdleEvents(appInitializer: AppInitializerImpl) {
            appInitializer.idleMonitor.get()
                .monitorIdleEvents()
        }

        private fun forwardPurchaseLifecycleEvents(appInitializer: AppInitializerImpl) {
            appInitializer.purchaseActivityLifecycleAdapter.get()
                .forwardLifecycleEvents(
                    appInitializer.application,
                    appInitializer.purchaseManager.get(),
                )
        }

        private fun observeDeviceSpecificConnectivityListenerPolicy(appInitializer: AppInitializerImpl) {
            appInitializer.deviceSpecificConnectivityListenerPolicy.get()
                .observeDependencies(appInitializer.appVisibilityMonitor.get())
        }

        private fun addCurrentLocationListener(appInitializer: AppInitializerImpl) {
            // The configuration manager receives location updates here, in addition to being
            // initialized with the connectivity coordinator in initializeConfigurationManager.
            appInitializer.currentLocationManager.get()
                .addListener(appInitializer.configurationManager.get())
        }

        private fun addScreenWakePolicyListener(appInitializer: AppInitializerImpl) {
            appInitializer.speedTestHandler.get()
                .addListener(
                    appInitializer.screenWakePolicy.get(),
                )
        }

        private fun addConfigRefetchSentinelListener(appInitializer: AppInitializerImpl) {
            // This is the second registration of configRefetchSentinel;
            // startConfigRefetchMonitoring ties it to app visibility.
            appInitializer.speedTestHandler.get()
                .addListener(
                    appInitializer.configRefetchSentinel.get(),
                )
        }

        private fun startIspManager(appInitializer: AppInitializerImpl) {
            appInitializer.ispManager.get()
                .start()
        }
    }
}
