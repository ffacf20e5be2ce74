/*
 * Drives the Live screen by turning user actions and interactor results into LiveEvent values, all
 * pushed onto one BehaviorSubject that the view reads through registerLiveEvents. onReady must run
 * before any other entry point, because it creates the main CompositeDisposable and the three
 * per-stream composites that the other methods add to; onUnready disposes all of them at once.
 * Three polled streams feed the screen: per-app details, the per-app usage list, and a per-second
 * time series made of gap-filled history followed by live interval updates. Each stream has its
 * own composite, so moving between the summary and details pages can stop one stream without
 * touching the others. Back-navigation registrations on the interactor complete to trigger
 * dismissals or the return to the summary page.
 */
package com.dranenor.mobile4.screens.main.tools;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranenor.framework.Optional;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingCompletableObserver;
import com.dranenor.framework.rx.AlarmingObserver;
import com.dranenor.framework.rx.AlarmingSingleObserver;
import com.dranenor.mobile4.rx.RxDisposableHelper;
import com.dranenor.mobile4.screens.main.tools.event.AppDetailsData;
import com.dranenor.mobile4.screens.main.tools.event.AppListData;
import com.dranenor.mobile4.screens.main.tools.event.LiveEvent;
import com.dranenor.rx.RxTools;
import com.dranenor.speedtest.live.UsageStatsAppDetails;
import com.dranenor.speedtest.live.UsageStatsSummedByTime;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Every data request passes through mLiveInteractor, and every visible result goes out as a
 * LiveEvent on mLiveSubject.
 */
class LivePresenterImpl implements Live.Presenter {

    /**
     * An empty package name means no app is selected, that is, the summary page; throughout the
     * class, equality with this value decides between list and details behaviour.
     */
    @VisibleForTesting
    static final String EMPTY_APP_PACKAGE_NAME = "";

    /**
     * Key used when registering back-navigation interest while the VPN-connected dialog is
     * showing.
     */
    @VisibleForTesting
    static final String DIALOG_BACK_NAV_ID = "com.dranenor.mobile4.screens.main.tools.VpnDisconnectDialog";

    /**
     * Key used when registering back-navigation interest while the extra-options menu is open.
     */
    @VisibleForTesting
    static final String MENU_BACK_NAV_ID = "com.dranenor.mobile4.LivePresenter.menu";

    /**
     * Key used when registering back-navigation interest while an app's details are showing; its
     * completion returns to the summary page.
     */
    @VisibleForTesting
    static final String DETAILS_BACK_NAV_ID = "com.dranenor.mobile4.LivePresenter.details";

    // This is the amount of time that data is used for showing various app metrics.
    // This is different from the amount of time shown on graph.
    @VisibleForTesting
    static final long LIVE_OBSERVATION_PERIOD_SECONDS = TimeUnit.MINUTES.toSeconds(5L);

    private final Live.Interactor mLiveInteractor;
    /**
     * Single outlet for all view events; as a BehaviorSubject it replays the most recent event to
     * each new subscriber.
     */
    private final BehaviorSubject<LiveEvent> mLiveSubject = BehaviorSubject.create();

    /**
     * Holds the current details back-navigation registration, so it can be cancelled before it is
     * replaced or when Live is disabled or details are removed.
     */
    private volatile Disposable mBackToSummaryDisposable;

    /**
     * Created in onReady and null before it; owns every subscription, including the three stream
     * composites below.
     */
    @VisibleForTesting volatile CompositeDisposable mMainCompositeDisposable;
    /**
     * Holds the per-app details polling subscription.
     */
    @VisibleForTesting volatile CompositeDisposable mAppDetailsComposite;
    /**
     * Holds the time-series subscription: history first, then live updates.
     */
    @VisibleForTesting volatile CompositeDisposable mUsageSummedByTimeComposite;
    /**
     * Holds the per-app usage list polling subscription.
     */
    @VisibleForTesting volatile CompositeDisposable mUsageSummedByAppComposite;

    public LivePresenterImpl(Live.Interactor liveInteractor) {
        mLiveInteractor = liveInteractor;
    }

    /**
     * Returns to the summary page by stopping the details and app-list streams, clearing the
     * stored selection, and then restarting in list mode with the empty package name.
     */
    private void backToSummary(
            boolean showListAndDetails, int viewableDataPoints, int updateRateMillis) {
        // The details and by-app streams are disposed synchronously, before the asynchronous
        // selection reset, so stale details polling stops at once; the time-series composite is
        // left alone because the later setup resubscribes it.
        disposeLiveDataDisposables(true, true, false);
        // Only the by-app composite is renewed; the details composite stays disposed because the
        // summary page does not poll details.
        renewLiveDataDisposables(true, false, true, false);
        // A failure to reset the selection is reported and then treated as completion, so the view
        // still navigates back.
        mMainCompositeDisposable.add(
                mLiveInteractor
                        .setSelectedAppPackageName(EMPTY_APP_PACKAGE_NAME)
                        .doOnError(O2DevMetrics::alarm)
                        .onErrorComplete()
                        .doOnComplete(() -> logEnabledView(Optional.create("")))
                        .subscribeWith(
                                new AlarmingCompletableObserver() {
                                    @Override
                                    public void onComplete() {
                                        // With showListAndDetails true the flags are (true,
                                        // false); otherwise they are (false, true).
                                        mLiveSubject.onNext(LiveEvent.navigateToSummaryPage(
                                                showListAndDetails, !showListAndDetails));
                                        // Passing EMPTY_APP_PACKAGE_NAME makes
                                        // setUpAppDetailsOrAppListMode start only the time series
                                        // and the app list.
                                        setUpAppDetailsOrAppListMode(showListAndDetails,
                                                EMPTY_APP_PACKAGE_NAME, viewableDataPoints,
                                                updateRateMillis);
                                    }
                                }));
    }

    private void disposeAllLiveDataDisposables() {
        disposeLiveDataDisposables(true, true, true);
    }

    /**
     * Each flag selects one of the three stream composites; the fields are null until onReady has
     * run.
     */
    private void disposeLiveDataDisposables(
            boolean appDetails, boolean usageSummedByApp, boolean usageSummedByTime) {
        if (appDetails) {
            mAppDetailsComposite.dispose();
        }
        if (usageSummedByApp) {
            mUsageSummedByAppComposite.dispose();
        }
        if (usageSummedByTime) {
            mUsageSummedByTimeComposite.dispose();
        }
    }

    /**
     * Builds a fixed-size list of exactly `seconds` one-second slots, newest last. Entries are
     * taken from the front of source (which is emptied as it is read) and placed from the last
     * slot backward, with synthetic zero entries standing in for seconds that have no data.
     * Example: seconds 5, currentTimeMillis 10000, source endTimeMillis 9800 then 7000. The first
     * entry has delta 200, so no gap, and it goes to out[4] while the clock steps to 9000. The
     * second has delta 2000, so a gap of 2 fills out[2..3], the clock drops to 7000, and the entry
     * goes to out[1]. out[0] is then padded, giving [Z, B, Z, Z, A].
     */
    @VisibleForInnerAccess
    @VisibleForTesting
    static List<UsageStatsSummedByTime> fillGaps(
            List<UsageStatsSummedByTime> source, int seconds, long currentTimeMillis) {
        // Zero or negative sizes yield an empty list instead of a zero-length or negative array.
        if (seconds < 1) {
            return Collections.emptyList();
        }
        // One shared synthetic instance fills every padded slot.
        final UsageStatsSummedByTime syntheticData = UsageStatsSummedByTime.createSyntheticZero();
        final UsageStatsSummedByTime out[] = new UsageStatsSummedByTime[seconds];

        // i is the next slot to fill, moving from the end toward 0.
        int i = seconds - 1;
        while (!source.isEmpty() && i >= 0) {
            // Consumes the source: every entry read here is removed from the caller's list.
            final UsageStatsSummedByTime validData = source.remove(0);
            // The gap is measured from the running clock, which moves back one second for each
            // slot already filled.
            final long delta = currentTimeMillis - validData.endTimeMillis;
            int gapOffset = 0;

            // A delta of 1000 ms or less counts as no gap; for example, 2400 ms rounds to 2 slots
            // and 1400 ms to 1.
            if (delta > 1000) {
                // Round to the nearest whole second of gap.
                gapOffset = Math.round((float) delta / 1000f);
            }
            // The gap is capped at i rather than i + 1, so at least slot 0 stays free for the real
            // entry itself.
            if (gapOffset > i) {
                gapOffset = i;
            }
            // Pads slots i - gapOffset + 1 through i inclusive, then moves i past them.
            if (gapOffset > 0) {
                // Add synthetic fake data to fill the gap.
                Arrays.fill(out, i - gapOffset + 1, i + 1, syntheticData);
                i -= gapOffset;
            }

            // Subtract one second for every data point that has been shifted over.
            currentTimeMillis = currentTimeMillis - (gapOffset * 1000);

            // After the clock shifts by the padded seconds, the real entry takes the next free
            // slot, if one is left.
            if (i >= 0) {
                out[i--] = validData;

                // Subtract a single second for the real data that was just added.
                currentTimeMillis -= 1000;
            }
        }

        // Once source runs out, any leading slots that are still empty are padded, so the list
        // never contains nulls.
        if (i >= 0) {
            // There aren't enough data points to fill out the rest of the array, so pad the
            // rest with synthetic zero entries.
            Arrays.fill(out, 0, i + 1, syntheticData);
        }
        // Arrays.asList keeps the fixed length, so the caller always gets exactly `seconds`
        // entries.
        return Arrays.asList(out);
    }

    /**
     * Ticks every refresh period, with the first tick either immediate or after one full period.
     */
    private Observable<Long> interval(int refreshRateMillis, boolean delayFirstEmission) {
        // The conversion truncates to whole seconds, so 1500 ms becomes 1 s and 999 ms becomes 0
        // s.
        long refreshRateSeconds = TimeUnit.MILLISECONDS.toSeconds(refreshRateMillis);
        return Observable.interval(
                delayFirstEmission ? refreshRateSeconds : 0, refreshRateSeconds, TimeUnit.SECONDS);
    }

    private static void lambdaNoOp(Throwable e) throws Exception {
        // Errors from the dialog back-nav registration are ignored.
    }

    /**
     * true yields "liveAppDisabled", false yields "liveSystemDisabled".
     */
    static String liveDisableMethodString(boolean liveSdkEnabled) {
        return liveSdkEnabled ? "liveAppDisabled" : "liveSystemDisabled";
    }

    static String liveUserStatusString(boolean liveEnabledByUser) {
        return liveEnabledByUser ? "enabled" : "disabled";
    }

    /**
     * The clear flag is forwarded unchanged to RxDisposableHelper.renew for each of the three
     * composites.
     */
    private void renewAllLiveDataDisposables(boolean clear) {
        renewLiveDataDisposables(clear, true, true, true);
    }

    /**
     * The composite returned by renew is stored in its field and also added to the main composite,
     * so onUnready disposes it along with everything else.
     */
    private void renewLiveDataDisposables(
            boolean clear, boolean appDetails, boolean usageSummedByApp, boolean usageSummedByTime) {
        if (appDetails) {
            mMainCompositeDisposable.add(
                    mAppDetailsComposite = RxDisposableHelper.renew(clear, mAppDetailsComposite));
        }
        if (usageSummedByApp) {
            mMainCompositeDisposable.add(
                    mUsageSummedByAppComposite =
                            RxDisposableHelper.renew(clear, mUsageSummedByAppComposite));
        }
        if (usageSummedByTime) {
            mMainCompositeDisposable.add(
                    mUsageSummedByTimeComposite =
                            RxDisposableHelper.renew(clear, mUsageSummedByTimeComposite));
        }
    }

    /**
     * attributes may be null for events that carry none.
     */
    @VisibleForInnerAccess
    void logAnalyticsEvent(
            @NonNull String eventName, @Nullable Map<String, String> attributes) {
        mLiveInteractor.addAnalyticsEvent(eventName, attributes);
    }

    @VisibleForInnerAccess
    void logDisabledViaSystemEvent() {
        logAnalyticsEvent("liveDisabledViaSystem", null);
    }

    /**
     * The argument is inverted before lookup: true logs "liveSystemDisabled" and false logs
     * "liveAppDisabled".
     */
    @VisibleForInnerAccess
    void logDisabledView(boolean disabledViaSystem) {
        logAnalyticsEvent(
                "openScreen",
                CollectionUtils.toMap(
                        "screen",
                        "liveDisabled",
                        "liveDisabledMethod",
                        liveDisableMethodString(!disabledViaSystem)));
    }

    /**
     * Logs the enable event, then the screen view for the given package, so an empty package logs
     * the list screen.
     */
    void logEnableLiveEvent(String appPackageName) {
        logAnalyticsEvent("liveEnabled", null);
        logEnabledView(Optional.create(appPackageName));
    }

    /**
     * An unset Optional logs nothing; an empty string logs "liveList"; any other value logs
     * "liveDetail".
     */
    void logEnabledView(@NonNull Optional<String> selectedAppPackageName) {
        if (!selectedAppPackageName.isSet()) {
            return;
        }

        final boolean detailsPage = !EMPTY_APP_PACKAGE_NAME.equals(selectedAppPackageName.getValueOrNull());
        final String screenName = detailsPage ? "liveDetail" : "liveList";

        logAnalyticsEvent("openScreen", CollectionUtils.toMap("screen", screenName));
    }

    void logUserDisabledEvent() {
        logAnalyticsEvent("liveDisabled", null);
    }

    /**
     * Polls details for one package immediately and then on every refresh tick, each time over the
     * last LIVE_OBSERVATION_PERIOD_SECONDS (300 s), and forwards each result as an updateDetails
     * event.
     */
    @VisibleForInnerAccess
    void observeAppDetailsUpdates(String packageName, int refreshRate) {
        RxDisposableHelper.clearAndAdd(
                mAppDetailsComposite,
                interval(refreshRate, false)
                        .flatMapSingle(ignored -> mLiveInteractor.usageStatsAppDetails(
                                packageName, LIVE_OBSERVATION_PERIOD_SECONDS))
                        .subscribeWith(
                                new AlarmingObserver<UsageStatsAppDetails>() {
                                    @Override
                                    public void onNext(UsageStatsAppDetails value) {
                                        mLiveSubject.onNext(LiveEvent.updateDetails(
                                                AppDetailsData.createDetailFrom(value)));
                                    }
                                }));
    }

    /**
     * Replaces any earlier details back registration, so only one return-to-summary handler is
     * ever live; its completion runs backToSummary with the same layout and rate arguments.
     */
    @VisibleForTesting
    void observeBackEventForDetails(
            boolean hasListAndDetailsScreens, int viewableDataPoints, int refreshRate) {
        RxDisposableHelper.safeDispose(mBackToSummaryDisposable);
        // The disposable is stored as well as added to the main composite, so it can be cancelled
        // on its own through mBackToSummaryDisposable.
        mMainCompositeDisposable.add(
                mBackToSummaryDisposable =
                        mLiveInteractor
                                .pushAndRegisterBackNavInterest(DETAILS_BACK_NAV_ID, true)
                                .subscribeWith(
                                        new AlarmingCompletableObserver() {
                                            @Override
                                            public void onComplete() {
                                                backToSummary(hasListAndDetailsScreens,
                                                        viewableDataPoints, refreshRate);
                                            }
                                        }));
    }

    /**
     * When back is pressed on the VPN-connected dialog, the registration completes and a dismiss
     * event is emitted.
     */
    @VisibleForTesting
    void observeBackEventForDialog() {
        mMainCompositeDisposable.add(
                mLiveInteractor
                        .pushAndRegisterBackNavInterest(DIALOG_BACK_NAV_ID, true)
                        .doOnComplete(() -> {
                            mLiveSubject.onNext(LiveEvent.forDismissVpnConnectedMessage());
                        })
                        .doOnError(e -> lambdaNoOp(e))
                        .subscribe());
    }

    /**
     * When back is pressed with the menu open, the registration completes and the extra options
     * are dismissed.
     */
    @VisibleForTesting
    void observeBackEventForMenu() {
        mMainCompositeDisposable.add(
                mLiveInteractor
                        .pushAndRegisterBackNavInterest(MENU_BACK_NAV_ID, true)
                        .doOnComplete(
                                () -> mLiveSubject.onNext(LiveEvent.dismissExtraOptions()))
                        .subscribe());
    }

    /**
     * Polls per-app usage over the last 300 s on every refresh tick, starting immediately, and
     * converts each item to AppListData before sending the list as one event.
     */
    @VisibleForInnerAccess
    void observeUsageStatsSummedByApp(boolean hasListAndDetailsScreens, int refreshRate) {
        RxDisposableHelper.clearAndAdd(
                mUsageSummedByAppComposite,
                interval(refreshRate, false)
                        .flatMapSingle(ignore -> mLiveInteractor
                                .getUsageStatsSummedByApp(LIVE_OBSERVATION_PERIOD_SECONDS)
                                .flattenAsObservable(RxTools.identity())
                                .map(AppListData::createDataFrom)
                                .toList())
                        .subscribeWith(
                                new AlarmingObserver<List<AppListData>>() {

                                    // Kept per subscription, so each restart of this stream starts
                                    // again from false.
                                    private boolean mNonemptyDataSeen = false;

                                    @Override
                                    public void onNext(List<AppListData> value) {
                                        // The flag is read before it is updated, so it tells
                                        // whether an earlier emission had data, not this one;
                                        // emissions [], [a], [] send false, false, true.
                                        mLiveSubject.onNext(LiveEvent.forAppListData(
                                                value, mNonemptyDataSeen, hasListAndDetailsScreens));
                                        mNonemptyDataSeen = mNonemptyDataSeen || !value.isEmpty();
                                    }
                                }));
    }

    /**
     * Forwards each time-series point built by usageStatsSummedByTimeObservable as its own event,
     * inside mUsageSummedByTimeComposite.
     */
    @VisibleForInnerAccess
    void observeUsageStatsSummedByTime(
            @NonNull String appPackageName, int viewableDataPoints, int refreshRate) {
        final Observable<UsageStatsSummedByTime> obs =
                usageStatsSummedByTimeObservable(appPackageName, viewableDataPoints, refreshRate);

        RxDisposableHelper.clearAndAdd(
                mUsageSummedByTimeComposite,
                obs.subscribeWith(
                        new AlarmingObserver<UsageStatsSummedByTime>() {
                            @Override
                            public void onNext(UsageStatsSummedByTime value) {
                                mLiveSubject.onNext(LiveEvent.forUsageStatsSummedByTime(value));
                            }
                        }));
    }

    @Override
    public void onAboutLiveMenuItemSelected() {
        requestBackNav();
    }

    /**
     * Outside details, back is requested once; in details, the stored selection decides how many
     * requests are made.
     */
    @Override
    public void onBackNavRequested(boolean showingDetails) {
        if (!showingDetails) {
            requestBackNav();
            return;
        }
        // A failed read counts as the summary page. When a package is selected, back is requested
        // in doOnSuccess and again in onComplete, giving two requests; on the summary page only
        // the onComplete request runs.
        mMainCompositeDisposable.add(
                mLiveInteractor
                        .getSelectedAppPackageName()
                        .onErrorReturnItem(EMPTY_APP_PACKAGE_NAME)
                        .map(EMPTY_APP_PACKAGE_NAME::equals)
                        .doOnSuccess(
                                isSummaryPage -> {
                                    if (!isSummaryPage) {
                                        requestBackNav();
                                    }
                                })
                        .toCompletable()
                        .subscribeWith(
                                new AlarmingCompletableObserver() {
                                    @Override
                                    public void onComplete() {
                                        requestBackNav();
                                    }
                                }));
    }

    @Override
    public void onCancelEnableLiveButtonPressed() {
        requestBackNav();
    }

    /**
     * Cancels the details back registration and all data streams first, then disables Live,
     * requests back navigation, resets the selection, logs and emits forDisablingLive, in that
     * order.
     */
    @Override
    public void onDisableLiveMenuItemSelected() {
        // Disabling always leaves the selection as the summary page.
        final String appPackageName = EMPTY_APP_PACKAGE_NAME;

        RxDisposableHelper.safeDispose(mBackToSummaryDisposable);
        logUserDisabledEvent();
        // The composites stay disposed until onEnableLive renews them.
        disposeAllLiveDataDisposables();
        // Each step reports its error and then completes, so andThen always continues and the
        // final event is always emitted.
        mMainCompositeDisposable.add(mLiveInteractor.disableLive()
                .doOnError(O2DevMetrics::alarm)
                .onErrorComplete()
                .doOnComplete(this::requestBackNav)
                .andThen(mLiveInteractor
                        .setSelectedAppPackageName(appPackageName)
                        .doOnError(O2DevMetrics::alarm)
                        .onErrorComplete())
                .doOnComplete(() -> logDisabledView(false))
                .subscribeWith(new AlarmingCompletableObserver() {
                    @Override
                    public void onComplete() {
                        mLiveSubject.onNext(LiveEvent.forDisablingLive());
                    }
                }));
    }

    /**
     * Restarts the streams for whichever app was stored as selected: a failed read means the
     * summary page, and a failed enable emits an error event.
     */
    @Override
    public void onEnableLive(boolean hasListAndDetails, int viewable, int refreshRate) {
        logAnalyticsEvent("liveDisabledEnableTap", null);
        // Renewed with clear false, since onDisableLiveMenuItemSelected disposes all three
        // composites.
        renewAllLiveDataDisposables(false);
        mMainCompositeDisposable.add(mLiveInteractor
                .getSelectedAppPackageName()
                .onErrorReturnItem(EMPTY_APP_PACKAGE_NAME)
                .flatMap(appPackageName -> {
                    // toSingleDefault carries the package name through the enable step, so it
                    // reaches logging and onSuccess.
                    return mLiveInteractor.enableLive(true).toSingleDefault(appPackageName);
                })
                .doOnSuccess(this::logEnableLiveEvent)
                .subscribeWith(new DisposableSingleObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        mLiveSubject.onNext(LiveEvent.forError(false, "Couldn't enable Live."));
                    }

                    @Override
                    public void onSuccess(String appPackageName) {
                        // With hasListAndDetails true and no stored package, showingDetails is
                        // true; with any stored package it is false.
                        final boolean isSummaryPage =
                                EMPTY_APP_PACKAGE_NAME.equals(appPackageName);
                        final boolean showingDetails =
                                hasListAndDetails && isSummaryPage;
                        mLiveSubject.onNext(LiveEvent.forEnablingLive(showingDetails));
                        // Starts the time series plus list and/or details streams, depending on
                        // the layout and the package.
                        setUpAppDetailsOrAppListMode(
                                hasListAndDetails, appPackageName, viewable, refreshRate);
                    }
                }));
    }

    /**
     * Emits the VPN-connected message and watches back for that dialog when the VPN is on;
     * otherwise, or when the check fails, emits forLiveConnect.
     */
    @Override
    public void onEnableLiveButtonPressed() {
        mMainCompositeDisposable.add(
                mLiveInteractor
                        .isVpnEnabled()
                        .doOnSuccess(
                                vpnEnabled -> {
                                    if (vpnEnabled) {
                                        mLiveSubject.onNext(LiveEvent.forShowVpnConnectedMessage());
                                        observeBackEventForDialog();
                                    } else {
                                        mLiveSubject.onNext(LiveEvent.forLiveConnect());
                                    }
                                })
                        .doOnError(
                                e -> {
                                    mLiveSubject.onNext(LiveEvent.forLiveConnect());
                                })
                        .subscribe());
    }

    @Override
    public void onMenuDismissRequested() {
        requestBackNav();
    }

    /**
     * Both outcomes show the options indicator and register the menu back handler; on failure the
     * indicator is false and carries a message.
     */
    @Override
    public void onMenuRequested() {
        mMainCompositeDisposable.add(mLiveInteractor
                .isLiveSdkEnabled()
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onError(Throwable e) {
                        mLiveSubject.onNext(LiveEvent.showExtraOptionsIndicator(
                                false, "Couldn't determine the state of Live"));
                        observeBackEventForMenu();
                    }

                    @Override
                    public void onSuccess(Boolean appsLoaded) {
                        mLiveSubject.onNext(LiveEvent.showExtraOptionsIndicator(appsLoaded));
                        observeBackEventForMenu();
                    }
                }));
    }

    /**
     * Must run before any other entry point: it creates the main composite and the stream
     * composites, listens for VPN permission revocation, and then works out the initial state in
     * one chain.
     */
    @Override
    public void onReady(
            final boolean hasListAndDetails, int viewableDataPoints, int refreshRate) {
        // A fresh main composite per onReady, since onUnready disposes the previous one.
        mMainCompositeDisposable = new CompositeDisposable();
        renewAllLiveDataDisposables(true);
        // Each revocation notification while the screen is ready logs the event and shows the
        // revoked message.
        mMainCompositeDisposable.add(
                mLiveInteractor
                        .getVpnPermissionRevokedObservable()
                        .subscribeWith(
                                new AlarmingObserver<Object>() {
                                    @Override
                                    public void onNext(Object value) {
                                        logDisabledViaSystemEvent();
                                        mLiveSubject.onNext(LiveEvent.forShowingRevokedMessage());
                                    }
                                }));

        // Checks revocation, then whether Live is enabled, then the selected app, and starts
        // streams only when Live is on.
        mMainCompositeDisposable.add(
                mLiveInteractor.isVpnPermissionRevoked()
                        .doOnSuccess(vpnPermissionRevoked -> {
                            if (vpnPermissionRevoked) {
                                logDisabledView(true);
                                mLiveSubject.onNext(LiveEvent.forShowingRevokedMessage());
                            }
                        })
                        .flatMap(vpnPermissionRevoked -> {
                            // Skip the extra unnecessary call to the SDK
                            if (vpnPermissionRevoked) {
                                // When permission is revoked the SDK is not queried and Live
                                // counts as off, so no streams start.
                                return Single.just(Boolean.FALSE);
                            }

                            // A failed query counts as disabled; a disabled result logs the
                            // "liveAppDisabled" view, and either way the matching enabling or
                            // disabling event is emitted.
                            return mLiveInteractor.isLiveSdkEnabled()
                                    .onErrorReturnItem(Boolean.FALSE)
                                    .doOnSuccess(isEnabled -> {
                                        if (!isEnabled) {
                                            logDisabledView(false);
                                        }
                                    })
                                    .doOnSuccess(isEnabled -> {
                                        mLiveSubject.onNext(isEnabled
                                                ? LiveEvent.forEnablingLive(hasListAndDetails)
                                                : LiveEvent.forDisablingLive());
                                    });
                        })
                        .flatMap(liveSdkIsEnabled -> {
                            // An enabled SDK yields the stored package, empty on failure, wrapped
                            // as set; a disabled one yields an unset Optional, which skips both
                            // the screen log and the stream setup.
                            return liveSdkIsEnabled
                                    ? mLiveInteractor.getSelectedAppPackageName()
                                            .onErrorReturnItem(EMPTY_APP_PACKAGE_NAME)
                                            .map(Optional::create)
                                    : Single.just(Optional.<String>createEmpty());
                        })
                        .doOnSuccess(this::logEnabledView)
                        .subscribeWith(new AlarmingSingleObserver<Optional<String>>() {
                            @Override
                            public void onSuccess(Optional<String> appPackageName) {
                                if (!appPackageName.isSet()) {
                                    return;
                                }
                                setUpAppDetailsOrAppListMode(hasListAndDetails,
                                        appPackageName.getValue(), viewableDataPoints, refreshRate);
                            }
                        }));
    }

    /**
     * Always passes true to backToSummary, whatever the hasListAndDetailsScreens argument is.
     */
    @Override
    public void onRemoveDetailsRequested(
            boolean hasListAndDetailsScreens, int viewableDataPoints, int refreshRate) {
        RxDisposableHelper.safeDispose(mBackToSummaryDisposable);
        backToSummary(true, viewableDataPoints, refreshRate);
    }

    @Override
    public void onUnready() {
        // Disposes every tracked subscription and stream composite; a later onReady builds new
        // ones.
        mMainCompositeDisposable.dispose();
    }

    @Override
    public Observable<LiveEvent> registerLiveEvents() {
        return mLiveSubject;
    }

    @VisibleForInnerAccess
    void requestBackNav() {
        // The subscription is not stored in any composite, so onUnready does not cancel it.
        mLiveInteractor.requestBackNav().subscribe();
    }

    /**
     * Shows details for appPackageName, or goes back to the summary when split-screen and the same
     * app is picked again.
     */
    @Override
    public void selectItem(
            boolean hasListAndDetailsScreens, @Nullable String currentSelectedAppPackageName,
            @NonNull String appPackageName, int viewableDataPoints, int refreshRate) {
        // A null current selection means the summary page.
        final String currentPackageName = currentSelectedAppPackageName == null
                ? EMPTY_APP_PACKAGE_NAME
                : currentSelectedAppPackageName;
        final boolean onDetailsScreen = hasListAndDetailsScreens;
        final boolean summaryPageRequested = currentPackageName.equals(appPackageName);
        // Example: split-screen with current "a" and new "a" goes back to the summary; an empty
        // current with an empty new one also matches.
        if (onDetailsScreen && summaryPageRequested) {
            onRemoveDetailsRequested(true, viewableDataPoints, refreshRate);
            return;
        }
        // The app list is stopped only in single-screen layout, where details replace it;
        // split-screen keeps the list polling.
        disposeLiveDataDisposables(false, !hasListAndDetailsScreens, false);
        // Only the details composite is renewed, without clearing.
        renewLiveDataDisposables(false, true, false, false);

        // Example: split-screen, current "a", new "b" gives true; an empty current or
        // single-screen layout gives false.
        final boolean replacingDetails = hasListAndDetailsScreens == true
                && !EMPTY_APP_PACKAGE_NAME.equals(currentPackageName)
                && !currentPackageName.equals(appPackageName);
        // A failed selection save is swallowed without an alarm, so the details still open.
        mMainCompositeDisposable.add(
                mLiveInteractor
                        .setSelectedAppPackageName(appPackageName)
                        .onErrorComplete()
                        .doOnComplete(() -> logEnabledView(Optional.create(appPackageName)))
                        .subscribeWith(
                                new AlarmingCompletableObserver() {
                                    @Override
                                    public void onComplete() {
                                        // Flags for new "b": split-screen from the summary gives
                                        // (true, false, false), replacing "a" gives (false, true,
                                        // false), and single-screen gives (false, false, true).
                                        mLiveSubject.onNext(LiveEvent.forShowingAppDetails(
                                                appPackageName,
                                                hasListAndDetailsScreens && !replacingDetails,
                                                replacingDetails,
                                                !hasListAndDetailsScreens));
                                        observeAppDetailsUpdates(appPackageName, refreshRate);
                                        observeBackEventForDetails(
                                                hasListAndDetailsScreens,
                                                viewableDataPoints,
                                                refreshRate);
                                        observeUsageStatsSummedByTime(
                                                appPackageName, viewableDataPoints, refreshRate);
                                    }
                                }));
    }

    /**
     * Always starts the time series; adds the app list in split-screen or when no app is selected,
     * and adds details polling, the back handler and a details event when one is.
     */
    @VisibleForInnerAccess
    void setUpAppDetailsOrAppListMode(
            boolean splitScreen, String appPackageName, int viewableDataPoints, int refreshRate) {
        observeUsageStatsSummedByTime(appPackageName, viewableDataPoints, refreshRate);
        final boolean showingDetails = !EMPTY_APP_PACKAGE_NAME.equals(appPackageName);

        // Example: single-screen with an app selected skips the list, since details fill the
        // screen.
        if (splitScreen || !showingDetails) {
            observeUsageStatsSummedByApp(splitScreen, refreshRate);
        }

        if (showingDetails) {
            observeBackEventForDetails(splitScreen, viewableDataPoints, refreshRate);
            observeAppDetailsUpdates(appPackageName, refreshRate);
            mLiveSubject.onNext(LiveEvent.forShowingAppDetails(
                    appPackageName, splitScreen, false, !splitScreen));
        }
    }

    /**
     * Emits viewableDataPoints history points, padded to one per second, then one point per
     * refresh tick for the same app, or with a null package on the summary page.
     */
    @VisibleForTesting
    Observable<UsageStatsSummedByTime> usageStatsSummedByTimeObservable(
            @NonNull String selectedAppPackage, int viewableDataPoints, int refreshRate) {
        // Fewer than two points cannot form a series, so nothing is emitted.
        if (viewableDataPoints < 2) {
            return Observable.empty();
        }

        // Captured once so the history request and fillGaps use the same reference time.
        final long currentTimeMillis = System.currentTimeMillis();
        final String packageNameOrNone =
                EMPTY_APP_PACKAGE_NAME.equals(selectedAppPackage) ? null : selectedAppPackage;

        // Asks for viewableDataPoints seconds of history, for example 60 points giving 60000 ms
        // ending now; the series is hidden while loading, and a failure becomes an empty list that
        // fillGaps pads with zeros.
        Observable<UsageStatsSummedByTime> baseHistory =
                mLiveInteractor
                        .getHistoricTimeUsageDataInOneSecondIntervals(
                                packageNameOrNone,
                                viewableDataPoints * 1000,
                                currentTimeMillis,
                                false)
                        .doOnSubscribe(
                                ignore -> {
                                    mLiveSubject.onNext(LiveEvent.forHidingTimeSeriesData(true));
                                })
                        .onErrorReturnItem(Collections.emptyList())
                        .doOnSuccess(
                                ignore -> {
                                    mLiveSubject.onNext(LiveEvent.forShowingTimeSeriesData());
                                })
                        .flattenAsObservable(
                                result ->
                                        fillGaps(result, viewableDataPoints, currentTimeMillis));

        // A zero or negative rate gives history only, with no live updates.
        if (refreshRate < 1) {
            return baseHistory;
        }

        // Truncated like interval, so the span requested per tick matches the tick period in whole
        // seconds.
        long refreshRateSeconds = TimeUnit.MILLISECONDS.toSeconds(refreshRate);
        // The first tick is delayed one period, so the first live point follows the history
        // instead of overlapping it.
        Observable<UsageStatsSummedByTime> liveUpdates =
                interval(refreshRate, true)
                        .flatMapSingle(ignore -> {
                            return mLiveInteractor.getTimeUsageDataOverInterval(
                                    packageNameOrNone, refreshRateSeconds)
                                    .onErrorResumeNext(throwable -> {
                                        // An IllegalArgumentException is passed through as an
                                        // error and ends the stream; any other failure yields a
                                        // new UsageStatsSummedByTime so the ticking continues.
                                        if (throwable instanceof IllegalArgumentException) {
                                            return Single.error(throwable);
                                        }

                                        // Any other failure resumes with an empty entry.
                                        return Single.just(new UsageStatsSummedByTime());
                                    });
                        });

        // concatWith subscribes to the live updates only after the history has completed, so
        // points arrive in time order.
        return baseHistory.concatWith(liveUpdates);
    }
}
