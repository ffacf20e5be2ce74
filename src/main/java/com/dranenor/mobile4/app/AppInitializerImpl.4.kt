package com.dranenor.mobile4.app

import com.dranenor.mobile4.app.data.survey.SurveyQuestionStore

// Steps run by the init queue; each reads its dependencies from their providers and
// sets up one component.
class AppInitializerImpl : AppInitializer {

    private fun initializeFirebaseAnalytics() { firebaseAnalyticsManager.get().initialize() }
    private fun initializeConsent() { consentManager.get().initialize() }
    private fun initializeOnBoardingFlow() { onBoardingFlowManager.get().initialize() }
    private fun initializeConnectivityMonitorNewV31() { connectivityMonitorNewV31.get().initialize() }
    /**
     * The logger is handed the monitor from the same provider that
     * initializeConnectivityMonitorNewV31 sets up.
     */
    private fun initializeConnectivityMonitorLogger() { connectivityMonitorLogger.get().initialize(connectivityMonitorNewV31.get()) }
    private fun initializeFcmProcessLifecycle() { fcmProcessLifecycleInitializerProvider.get().initialize() }
    private fun initializeConnectivityChangeCoordinator() { connectivityChangeCoordinator.get().initialize() }
    private fun initializeConnectivityMonitor() { connectivityMonitor.get().initialize() }
    private fun registerConfigMessageReceiver() { configMessageBroadcastReceiver.get().registerReceiver() }
    /**
     * This step and observeSamsungConnectivityDependencies both read the device-specific policy
     * provider. One adds the policy as a status listener; the other passes it to the Samsung
     * listener.
     */
    private fun addDeviceSpecificStatusListener() { speedtestStatusListener.get().addListener(deviceSpecificConnectivityListenerPolicy.get()) }
    private fun observeSamsungConnectivityDependencies() { samsungConnectivityListener.get().observeDependencies(deviceSpecificConnectivityListenerPolicy.get()) }
    private fun initializeAppVisibilityDetector() { appVisibilityDetector.get().initialize() }
    private fun observePermissionsReminderDependencies() { permissionsReminder.get().observeDependencies(speedTestHandler.get()) }
    private fun initializePermissionsStateAnalyticsReporter() { permissionsStateAnalyticsReporter.get().initialize(appVisibilityMonitor.get()) }
    /**
     * Unlike the other steps, this uses no provider and passes the application straight to the
     * preloader function.
     */
    private fun startAdViewPreloader() { initializeAdViewPreloader(application) }
    private fun initializeLaunchActivityRouter() { launchActivityRouter.get().initialize(application) }
    private fun registerDeviceLockedStatusReceiver() { deviceLockedStatusBroadcastReceiver.get().registerReceiver(context) }
    private fun initializeReportConfigListener() { reportConfigListener.get().initialize(configurationHandler.get()) }
    /**
     * The logger receives the coordinator from the provider that
     * initializeConnectivityChangeCoordinator initializes.
     */
    private fun initializeConnectivityChangeLogger() { connectivityChangeLogger.get().initialize(connectivityChangeCoordinator.get()) }

    private fun addSurveyConfigurationListener() {
        // The store is not registered directly. The listener built by createConfigListener wraps
        // it, and that wrapper is what the configuration handler holds.
        configurationHandler.get().addSurveyConfigurationListener(
            SurveyQuestionStore.createConfigListener(surveyQuestionStore.get())
        )
    }

    private fun addFcmConfigurationListener() {
        // The manager is fetched inside the callback, so it is looked up on every configuration
        // update rather than once when this listener is added.
        configurationHandler.get().addConfigurationUpdatedListener { settings ->
            fcmBGReportManager.get().onConfigChanged(settings)
        }
    }

    // Only fetching the instance is needed here; creating it does the setup.
    private fun createComScore() { comScore.get() }
    private fun initializeInstallReferrerManager() { installReferrerManager.get().initialize() }
    private fun initializeHomeScreenManager() { homeScreenManager.get().initialize() }
    private fun initializeTestResultSurveyPolicy() { testResultSurveyPolicy.get().initialize() }
    private fun initializeSurveyRLAdapter() { surveyRLAdapter.get().initialize() }
    private fun initializeVpn() { vpnInitializer.get().initialize() }
    private fun initializeZendesk() { zendeskInitializationManager.get().initialize(vpnConnectionManager.get()) }
    private fun initializeZendeskTicketListPresenter() { zendeskTicketListPresenter.get().initialize(application) }
    private fun initializeVideoConfigProvider() { videoConfigProvider.get().initialize(configurationHandler.get()) }
    private fun initializeNetworkStatusConfigManager() { networkStatusConfigManager.get().initialize(configurationHandler.get()) }
    private fun initializeVideoTestReportManager() { videoTestReportManager.get().initialize() }
    private fun initializeLogging() { loggingInitializer.get().initialize(context) }
    private fun initializeVideoTestHarness() { videoTestHarness.get().initialize() }
    private fun initializeUserTestManager() { userTestManager.get().initialize() }
    private fun initializeVideoTestResultManager() { videoTestResultManager.get().initialize() }
    private fun initializeVideoAnalyticsManager() { videoAnalyticsManager.get().initialize(videoTestHarness.get()) }
    /**
     * The autoplayer needs both the harness and the speed test handler. The harness comes from the
     * provider that initializeVideoTestHarness and initializeVideoAnalyticsManager also use.
     */
    private fun initializeVideoTestAutoplayer() { videoTestAutoplayer.get().initialize(videoTestHarness.get(), speedTestHandler.get()) }
    private fun initializeSideMenuAnalyticsManager() { sideMenuAnalyticsManager.get().initialize(tabSelectionStateObservable.get()) }
    private fun initializeIaSplashManager() { iaSplashManager.get().initialize() }
    private fun initializeLlEducationalDialogPolicy() { llEducationalDialogPolicy.get().initialize() }
    private fun initializeConsumerReportBuilderDelegate() { consumerReportBuilderDelegateInitializer.get().initialize(consumerReportBuilderDelegate.get()) }
    private fun initializeCrashlytics() { crashlyticsManager.get().initialize() }
    private fun initializeGlobalAnalyticEventDetector() { globalAnalyticEventDetector.get().initialize() }

    /**
     * Each get() here resolves its dependency when this step runs, so every one of the four
     * providers is read during this call.
     */
    private fun initializeObraZo() {
        obraZoManager.get().initializeDefault(
            application,
            speedTestHandler.get(),
            videoTestHarness.get(),
            serverManager.get(),
            bgReportManager.get()
        )
    }
}
