/*
 * Adapts the live-usage SDK, the live preferences and the VPN controller inherited from
 * InteractorImpl to the interactor interfaces of the live, live-onboarding and tools screens. Most
 * methods hand back the delegate's Single, Completable or Observable unchanged. The
 * usage-statistics queries and the onboarding write add subscribeOn(Schedulers.io()), so that work
 * leaves the calling thread. Tools actions travel in-process: a screen calls commitToolsAction and
 * the container receives them from toolsActionObservable, both backed by one PublishSubject.
 */
package com.dranenor.mobile4.app.interactor;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.app.Navigator;
import com.dranenor.mobile4.app.data.LivePrefs;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.tools.Live;
import com.dranenor.mobile4.screens.main.tools.LiveOnboarding;
import com.dranenor.mobile4.screens.main.tools.ToolsAction;
import com.dranenor.mobile4.screens.main.tools.ToolsContainer;
import com.dranenor.mobile4.screens.main.tools.ToolsSelection;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.live.UsageStatsAppDetails;
import com.dranenor.speedtest.live.UsageStatsSummedByApp;
import com.dranenor.speedtest.live.UsageStatsSummedByTime;
import com.dranenor.speedtest.vpn.VpnConnectionManager;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * One instance serves four interfaces, so screens given the same instance share its action stream,
 * preferences and SDK.
 */
public class LiveInteractorImpl extends InteractorImpl implements Live.Interactor, LiveOnboarding.Interactor,
        ToolsContainer.Interactor, ToolsSelection.Interactor {

    /**
     * Package-private, so other classes in this package can reach the SDK and preferences
     * directly.
     */
    final DranenorLiveSDK mLiveSDK;
    final LivePrefs mLivePrefs;
    // Tools actions committed by the tools screens reach the tools container through this subject.
    private final PublishSubject<ToolsAction> mToolsActions = PublishSubject.create();

    public LiveInteractorImpl(Navigator navigator,
                              LivePrefs livePrefs,
                              DranenorLiveSDK liveSDK,
                              VpnController vpnController,
                              VpnConnectionManager vpnConnectionManager,
                              ResultsDataSource resultsDataSource,
                              VideoPrefsManager videoPrefsManager,
                              TabSelectionStateObservable tabSelectionStateObservable,
                              SpeedTestCompletionDataSource speedTestCompletionDataSource,
                              SideMenuRequestDataSource sideMenuDataSource,
                              ConsentManager consentManager,
                              HomeScreenManager homeScreenManager) {
        // VPN, results, navigation, consent and home-screen collaborators go to the superclass;
        // mVpnController, used below, comes from there.
        super(navigator, vpnController, vpnConnectionManager, resultsDataSource, videoPrefsManager,
                tabSelectionStateObservable, speedTestCompletionDataSource, sideMenuDataSource,
                consentManager, homeScreenManager);
        mLivePrefs = livePrefs;
        mLiveSDK = liveSDK;
    }

    @Override
    public void commitToolsAction(@NonNull ToolsAction action) {
        mToolsActions.onNext(action);
    }

    /**
     * Returns the subject itself. Because a PublishSubject does not replay, a subscriber only sees
     * actions committed after it subscribed.
     */
    @Override
    public Observable<ToolsAction> toolsActionObservable() {
        return mToolsActions;
    }

    @Override
    public Single<Boolean> hasUserOnboardedToLive() {
        return mLivePrefs.isLiveOnboardingCompleted();
    }

    @Override
    public Single<Boolean> isVpnEnabled() {
        return mVpnController.isVpnEnabled();
    }

    @Override
    public Single<Boolean> isVpnPermissionRevoked() {
        return mLiveSDK.isVpnPermissionRevoked();
    }

    @Override
    public Observable<Object> getVpnPermissionRevokedObservable() {
        return mLiveSDK.vpnPermissionRevokedObservable();
    }

    @Override
    public Single<Boolean> isLiveSdkEnabled() {
        return mLiveSDK.isEnabled();
    }

    @Override
    public Completable enableLive(boolean indefinitely) {
        // The indefinitely flag is passed straight to startLiveVpn; disableLive is the counterpart
        // through stopLiveVpn.
        return mVpnController.startLiveVpn(indefinitely);
    }

    @Override
    public Completable disableLive() {
        return mVpnController.stopLiveVpn();
    }

    @Override
    public Completable enableVpn(boolean enable) {
        // Forwards to enableLive, so the enable flag reaches startLiveVpn as its indefinitely
        // argument.
        return enableLive(enable);
    }

    @Override
    public Completable storeLiveOnboardingCompleted() {
        // andThen orders the two writes: the user-enabled flag is stored only after the completed
        // flag succeeds, and an error in the first skips the second. Subscription starts on the io
        // scheduler.
        return mLivePrefs.storeLiveOnboardingCompleted(true)
                .andThen(mLivePrefs.storeLiveUserEnabled(true))
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<UsageStatsSummedByApp>> getUsageStatsSummedByApp(long interval) {
        // subscribeOn moves the SDK query onto the io scheduler; the SDK's result or error passes
        // through unchanged.
        return mLiveSDK.getUsageStatsSummedByApp(interval).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<UsageStatsAppDetails> usageStatsAppDetails(String packageName, long interval) {
        return mLiveSDK.getUsageStatsAppDetails(packageName, interval).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<UsageStatsSummedByTime> getTimeUsageDataOverInterval(String packageName, long interval) {
        return mLiveSDK.getTimeUsageDataOverInterval(packageName, interval)
            .subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<UsageStatsSummedByTime>> getHistoricTimeUsageDataInOneSecondIntervals(String packageName, long interval,
                                                                                             long dailyStartTime, boolean zeroMissingTimes) {
        // All four arguments are forwarded unchanged; only the io scheduler is added.
        return mLiveSDK.getHistoricTimeUsageDataInOneSecondIntervals(packageName,
                interval, dailyStartTime, zeroMissingTimes)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Completable setSelectedAppPackageName(@NonNull String packageName) {
        // Unlike the usage-statistics calls, the selected-app write and read add no scheduler.
        // They run where the caller subscribes unless LivePrefs schedules them itself.
        return mLivePrefs.storeSelectedAppPackageName(packageName);
    }
    @Override
    public Single<String> getSelectedAppPackageName() {
        return mLivePrefs.getSelectedAppPackageName();
    }
}
