/*
 * Wires the Live feature. One app-scoped LiveInteractorImpl is built from twelve dependencies and
 * exposed under six interfaces: MainView, Nav, Live, LiveOnboarding, ToolsContainer and
 * ToolsSelection. Every consumer of those types therefore talks to the same object within the
 * scoped component. The module also builds the LiveInitializer from the SDK, a refresh trigger and
 * a connectivity coordinator. It supplies a logger that writes SDK causes to Timber, and including
 * DataModule makes that module's bindings available alongside these.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.di.AppScope;
import com.dranenor.mobile4.app.data.DataModule;
import com.dranenor.mobile4.app.data.LivePrefs;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.interactor.LiveInteractorImpl;
import com.dranenor.mobile4.app.interactor.NavInteractor;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.tools.Live;
import com.dranenor.mobile4.screens.main.tools.LiveInitializer;
import com.dranenor.mobile4.screens.main.tools.LiveInitializerImpl;
import com.dranenor.mobile4.screens.main.tools.LiveOnboarding;
import com.dranenor.mobile4.screens.main.tools.ToolsContainer;
import com.dranenor.mobile4.screens.main.tools.ToolsContainerLiveNavigation;
import com.dranenor.mobile4.screens.main.tools.ToolsContainerLiveNavigationImpl;
import com.dranenor.mobile4.screens.main.tools.ToolsSelection;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.LiveConnectionRefreshTrigger;
import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.live.DranenorLiveSDKAPI;
import com.dranenor.speedtest.live.DranenorLiveSDKEnableStatus;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtestcommon.logger.LogUtils;

import dagger.Provides;

import timber.log.Timber;

@dagger.Module(includes = DataModule.class)
public class LiveModule {
    /**
     * Returning the impl unchanged makes MainView.Interactor the very object behind the other five
     * interactor bindings, so changing LiveInteractorImpl changes all six at once.
     */
    @Provides
    @AppScope
    public MainView.Interactor mainViewInteractor(LiveInteractorImpl impl) {
        return impl;
    }

    @Provides
    @AppScope
    public NavInteractor navInteractor(LiveInteractorImpl impl) {
        return impl;
    }

    @Provides
    @AppScope
    public Live.Interactor provideLiveInteractor(LiveInteractorImpl impl) {
        return impl;
    }

    /**
     * Scoped, so the initializer keeps the SDK, trigger and coordinator it received on first
     * creation for the life of the component.
     */
    @Provides
    @AppScope
    public LiveInitializer provideLiveInitializer(
            DranenorLiveSDK sdk,
            LiveConnectionRefreshTrigger liveConnectionRefreshTrigger,
            ConnectivityChangeCoordinator connectivityChangeCoordinator
    ) {
        return new LiveInitializerImpl(sdk, liveConnectionRefreshTrigger, connectivityChangeCoordinator);
    }

    /**
     * Not scoped, so each injection gets a fresh LiveConnectionRefreshTrigger. The app-scoped
     * LiveInitializer keeps only the one it received when first created.
     */
    @Provides
    public LiveConnectionRefreshTrigger provideLiveConnectionRefreshTrigger() {
        return new LiveConnectionRefreshTrigger();
    }

    /**
     * App-scoped, so it is constructed once per scoped component, and every interactor binding in
     * this module returns this same instance along with any state it holds.
     */
    @Provides
    @AppScope
    public LiveInteractorImpl provideLiveInteractorImpl(
            Navigator navigator,
            LivePrefs livePrefs,
            DranenorLiveSDK dranenorLiveSDK,
            VpnController vpnController,
            VpnConnectionManager vpnConnectionManager,
            ResultsDataSource resultsDataSource,
            VideoPrefsManager videoPrefsManager,
            TabSelectionStateObservable tabSelectionStateObservable,
            SpeedTestCompletionDataSource speedTestCompletionDataSource,
            SideMenuRequestDataSource sideMenuDataSource,
            ConsentManager consentManager,
            HomeScreenManager homeScreenManager
    ) {
        return new LiveInteractorImpl(
                navigator,
                livePrefs,
                dranenorLiveSDK,
                vpnController,
                vpnConnectionManager,
                resultsDataSource,
                videoPrefsManager,
                tabSelectionStateObservable,
                speedTestCompletionDataSource,
                sideMenuDataSource,
                consentManager,
                homeScreenManager
        );
    }

    @Provides
    @AppScope
    public LiveOnboarding.Interactor provideLiveOnboardingInteractor(LiveInteractorImpl impl) {
        return impl;
    }

    /**
     * The SDK serves as its own enable status, so DranenorLiveSDK must implement
     * DranenorLiveSDKEnableStatus.
     */
    @Provides
    @AppScope
    public DranenorLiveSDKEnableStatus provideDranenorLiveSDKEnableStatus(DranenorLiveSDK dranenorLiveSDK) {
        return dranenorLiveSDK;
    }

    @Provides
    @AppScope
    public ToolsContainer.Interactor toolsContainerInteractor(
            LiveInteractorImpl impl
    ) {
        return impl;
    }

    @Provides
    @AppScope
    public ToolsContainerLiveNavigation provideToolsContainerLiveNavigation() {
        // Takes no dependencies and is app-scoped, so a single ToolsContainerLiveNavigationImpl is
        // shared by all consumers of ToolsContainerLiveNavigation.
        return new ToolsContainerLiveNavigationImpl();
    }

    @Provides
    @AppScope
    public ToolsSelection.Interactor toolsSelectionInteractor(LiveInteractorImpl impl) {
        return impl;
    }

    @Provides
    @AppScope
    public DranenorLiveSDKAPI.LiveLogger providesDranenorLiveSDKAPILiveLogger() {
        // Each cause is rendered by LogUtils.causeChain, with "null" as its second argument, and
        // written at debug level with a "LiveLogger:" prefix. The lambda keeps no state, so the
        // app scope only limits it to one instance.
        return (cause) -> Timber.d("LiveLogger: %s", LogUtils.causeChain(cause, "null"));
    }

}
