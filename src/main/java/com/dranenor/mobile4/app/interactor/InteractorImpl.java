/*
 * Backs the main screen's interactor by passing each request to a collaborator given to the
 * constructor. Navigation goes to the Navigator, VPN state to the VpnConnectionManager, results to
 * the ResultsDataSource, video-tab flags to the VideoPrefsManager, consent to the ConsentManager
 * and analytics to the static O2EventLog. Apart from analytics and navigation, the methods return
 * the collaborator's value or stream unchanged. The back-navigation pair works together:
 * pushAndRegisterBackNavInterest pushes a name and waits for it among the Navigator's back events,
 * while requestBackNav pops the stack.
 */
package com.dranenor.mobile4.app.interactor;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.mobile4.app.Navigator;
import com.dranenor.mobile4.app.data.SpeedTestCompletionDataSource;
import com.dranenor.mobile4.app.data.accounts.results.ResultsDataSource;
import com.dranenor.mobile4.app.data.accounts.results.VideoTestResultsSort;
import com.dranenor.mobile4.app.homescreen.HomeScreenManager;
import com.dranenor.mobile4.app.homescreen.HomeScreenTab;
import com.dranenor.mobile4.screens.main.MainView;
import com.dranenor.mobile4.screens.main.VideoPrefsManager;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequest;
import com.dranenor.mobile4.screens.main.sidemenu.request.SideMenuRequestDataSource;
import com.dranenor.mobile4.screens.main.vpn.VpnController;
import com.dranenor.rx.RxTools;
import com.dranenor.speedtest.app.ConsentManager;
import com.dranenor.speedtest.app.Tab;
import com.dranenor.speedtest.app.TabSelectionStateObservable;
import com.dranenor.speedtest.vpn.VpnConnectionManager;
import com.dranenor.speedtest.vpn.VpnState;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.videostore.Result;
import com.dranenor.tools.logging.O2EventLog;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class InteractorImpl implements MainView.Interactor {
    /**
     * Package visible, unlike most collaborators, as the VisibleForInnerAccess annotation marks.
     */
    @VisibleForInnerAccess
    final Navigator mNavigator;
    final VpnController mVpnController;

    private final VpnConnectionManager mVpnConnectionManager;
    private final ResultsDataSource mResultsDataSource;
    private final VideoPrefsManager mVideoPrefsManager;
    private final TabSelectionStateObservable mTabSelectionStateObservable;
    private final SpeedTestCompletionDataSource mSpeedTestCompletionDataSource;
    private final SideMenuRequestDataSource mSideMenuDataSource;
    private final ConsentManager mConsentManager;
    private final HomeScreenManager mHomeScreenManager;

    public InteractorImpl(
            Navigator navigator,
            VpnController controller,
            VpnConnectionManager vpnConnectionManager,
            ResultsDataSource resultsDataSource,
            VideoPrefsManager videoPrefsManager,
            TabSelectionStateObservable tabSelectionStateObservable,
            SpeedTestCompletionDataSource speedTestCompletionDataSource,
            SideMenuRequestDataSource sideMenuDataSource,
            ConsentManager consentManager,
            HomeScreenManager homeScreenManager) {
        mNavigator = navigator;
        mVpnController = controller;
        mVpnConnectionManager = vpnConnectionManager;
        mResultsDataSource = resultsDataSource;
        mVideoPrefsManager = videoPrefsManager;
        mTabSelectionStateObservable = tabSelectionStateObservable;
        mSpeedTestCompletionDataSource = speedTestCompletionDataSource;
        mSideMenuDataSource = sideMenuDataSource;
        mConsentManager = consentManager;
        mHomeScreenManager = homeScreenManager;
    }

    /**
     * Builds the dispose hook used by pushAndRegisterBackNavInterest. Each run subscribes to
     * removeIfPresent without keeping the subscription, so the removal is fire-and-forget and its
     * result is ignored.
     */
    private Action removeFromNav(final String name) {
        return () -> mNavigator.removeIfPresent(name).subscribe();
    }

    @Override
    public void addAnalyticsAttribute(String name, String value) {
        O2EventLog.addAttr(name, value);
    }

    /**
     * A null map is replaced with an empty one so O2EventLog always receives a map; e.g.
     * addAnalyticsEvent("x", null) logs "x" with no attributes.
     */
    @Override
    public void addAnalyticsEvent(String event, Map<String, String> attributes) {
        if (attributes == null) {
            attributes = Collections.emptyMap();
        }

        O2EventLog.addEvent(event, attributes);
    }

    @Override
    public void fetchVideoTestResults() {
        // Always requests sorting by date, with the second argument fixed to true.
        mResultsDataSource.fetchVideotestResults(VideoTestResultsSort.Date, true);
    }

    @Override
    public HomeScreenTab getHomeScreenOption() {
        return mHomeScreenManager.getHomeScreenOption();
    }

    @Override
    public Observable<VideoPrefsManager.VideoTabBadgeEnticementState> getVideoTabBadgeEnticement() {
        // The state is read once when this method is called, not on subscription. Every subscriber
        // to the returned Observable therefore gets that same snapshot, followed by completion.
        return Observable.just(mVideoPrefsManager.getVideoTabBadgeEnticement());
    }

    @Override
    public void markVideoTabVisited() {
        mVideoPrefsManager.markVideoTabVisited();
    }

    @Override
    public Observable<Boolean> observeCompletedSpeedTest() {
        return mSpeedTestCompletionDataSource.observeCompletedTests();
    }

    @Override
    public Observable<ConsentManager.ConsentEvent> observeConsentEvents() {
        return mConsentManager.consentEvents();
    }

    @Override
    public Observable<ConsentManager.InitializationState> observeInitializationState() {
        return mConsentManager.initializationState();
    }

    @Override
    public Observable<SideMenuRequest> observeSideMenuRequests() {
        return mSideMenuDataSource.observeSideMenuRequests();
    }

    @Override
    public Observable<List<TestResult>> observeSpeedTestResults() {
        return mResultsDataSource.getSpeedTestResults();
    }

    @Override
    public Observable<Tab> observeTabChanges() {
        return mTabSelectionStateObservable.observeChanges();
    }

    @Override
    public Observable<List<Result>> observeVideoTestResults() {
        return mResultsDataSource.getVideoTestResults();
    }

    @Override
    public Observable<VpnState> observeVpnState() {
        return mVpnConnectionManager.observe();
    }

    @Override
    public Completable pushAndRegisterBackNavInterest(
            String name, boolean removeOnDispose) {
        // The push is subscribed immediately, so the name is on the stack even if the returned
        // Completable is never subscribed.
        mNavigator.push(name).subscribe();

        // Only the first back event equal to name counts; if the back-event stream ends before any
        // match, firstOrError makes the Completable fail instead of complete. The dispose hook
        // runs only on disposal, not after the Completable completes or fails. With
        // removeOnDispose false, the hook is RxTools.nothing() rather than the removal.
        return mNavigator.backEventObservable()
                .filter(RxTools.equalsFilter(name))
                .firstOrError()
                .flatMapCompletable(RxTools.<CharSequence>flatMapComplete())
                .doOnDispose(removeOnDispose ? removeFromNav(name) : RxTools.nothing());
    }

    @Override
    public Single<String> requestBackNav() {
        return mNavigator.pop();
    }

    @Override
    public boolean shouldShowBanner() {
        return mConsentManager.shouldShowBanner();
    }

    @Override
    public void updateVideoTabBadgeEnticement(boolean updateAppNumber) {
        mVideoPrefsManager.updateVideoTabBadgeEnticement(updateAppNumber);
    }

    @Override
    public Boolean wasVideoTabVisited() {
        return mVideoPrefsManager.wasVideoTabVisited();
    }
}
