/*
 * Turns background-report triggers on and off from the current background report config and
 * enabled state. Each time a watched observable emits, it asks BGReportManager to create a report
 * tagged with the trigger name ("motion", "location updated callback", "appForeground").
 * initialize registers this object as a config listener, initializes the manager and subscribes to
 * its enabled-state stream; that stream and onEvent both re-run the same pair of update calls.
 * Each trigger's live subscription is held in a field that the update methods check and the
 * observers dispose on error or completion, and every emission is handled on the Android main
 * thread.
 */
package com.dranenor.speedtestengine.reporting;

import android.location.Location;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtestengine.config.BGReportConfigGetter;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class BGReportTriggerManager implements EventListener<BGReportConfigGetter> {

    private final AppForegroundMonitor mAppForegroundMonitor;
    @VisibleForInnerAccess
    final BGReportManager mBGReportManager;
    @VisibleForInnerAccess
    final PermissionsChecker mPermissionsChecker;

    private final SignificantMotionMonitor mSignificantMotionMonitor;
    private final LocationMonitor mLocationMonitor;

    /**
     * A non-null, undisposed subscription means the trigger is active; null means it was never
     * started.
     */
    @VisibleForInnerAccess
    Disposable mAppForegroundSubscription;
    @VisibleForInnerAccess
    Disposable mSignificantMotionSubscription;
    @VisibleForInnerAccess
    Disposable mPassiveLocationByCallbackSubscription;

    public BGReportTriggerManager(BGReportManager bgReportManager,
                                  PermissionsChecker permissionsChecker,
                                  SignificantMotionMonitor sigMotionMonitor,
                                  LocationMonitor locationMonitor,
                                  AppForegroundMonitor appForegroundMonitor) {

        mBGReportManager = bgReportManager;

        mPermissionsChecker = permissionsChecker;

        mSignificantMotionMonitor = sigMotionMonitor;

        mLocationMonitor = locationMonitor;

        mAppForegroundMonitor = appForegroundMonitor;
    }

    /**
     * Motion and passive location run only when the manager is enabled and the config enables that
     * named trigger; the sampling limits are passed through unchanged.
     */
    private void updateMonitors(boolean enabled, BGReportConfig bgReportConfig) {
        updateSignificantMotionMonitoring(enabled && bgReportConfig.isBGReportTriggerEnabled("motion"));
        updatePassiveLocationMonitoring(enabled && bgReportConfig.isBGReportTriggerEnabled("location updated callback"),
                bgReportConfig.getPolicyMaxSampleFrequencyMillis(),
                bgReportConfig.getPolicyMinSampleDistanceMeters());
    }

    /**
     * Unlike motion and location, this ignores the manager's enabled state and only ever starts a
     * subscription. It subscribes when the config enables "appForeground", the monitor can monitor
     * and no live subscription exists; a config that turns the trigger off leaves a running one in
     * place.
     */
    private void updateAppForegroundMonitor(BGReportConfig bgReportConfig) {
        if (bgReportConfig.isBGReportTriggerEnabled("appForeground") &&
                mAppForegroundMonitor.canMonitor() &&
                !isCurrentlyMonitoring(mAppForegroundSubscription)) {
            mAppForegroundSubscription = mAppForegroundMonitor.getAppForegroundObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(createAppForegroundObserver());
        }
    }

    DisposableObserver<Boolean> createAppForegroundObserver() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean foreground) {
                // Every emission creates a report, whether the value is true or false.
                mBGReportManager.createReport("appForeground");
            }

            @Override
            public void onError(Throwable e) {
                // Disposing the stored subscription after an error or completion makes
                // isCurrentlyMonitoring false, so a later config or enabled-state update can
                // subscribe again.
                O2DevMetrics.alarm(e);
                safeUnsubscribe(mAppForegroundSubscription);
            }

            @Override
            public void onComplete() {
                O2DevMetrics.watch("Somehow completed the observable that was watching app foreground.");
                safeUnsubscribe(mAppForegroundSubscription);
            }
        };
    }

    private void updateSignificantMotionMonitoring(boolean enabled) {
        // canMonitor is checked first, so on a device that cannot monitor, this returns without
        // subscribing or disposing anything.
        if (!mSignificantMotionMonitor.canMonitor()
                || shouldBlockSubscription(enabled, mSignificantMotionSubscription)) {
            return;
        }

        mSignificantMotionSubscription = mSignificantMotionMonitor.getSignificantMotionObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createSigMotionObserver());
    }

    DisposableObserver<Boolean> createSigMotionObserver() {
        return new DisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean s) {
                // The emitted value is ignored; each emission yields one "motion" report.
                mBGReportManager.createReport("motion");
            }

            @Override
            public void onError(Throwable e) {
                O2DevMetrics.alarm(e);
                safeUnsubscribe(mSignificantMotionSubscription);
            }

            @Override
            public void onComplete() {
                O2DevMetrics.watch("Somehow completed the observable that was watching significant motion");
                safeUnsubscribe(mSignificantMotionSubscription);
            }
        };
    }

    private void updatePassiveLocationMonitoring(boolean enabled, long policyMaxSampleFrequencyMillis,
                                                 float policyMinSampleDistanceMeters) {
        updatePassiveLocationMonitoringByCallback(enabled, policyMaxSampleFrequencyMillis,
                policyMinSampleDistanceMeters);
    }

    private void updatePassiveLocationMonitoringByCallback(boolean enabled, long policyMaxSampleFrequencyMillis,
                                                           float policyMinSampleDistanceMeters) {

        // The enable check runs before the permission check, so turning the trigger off disposes a
        // live subscription even after location permission is revoked; the permission only gates
        // starting a new one.
        if (shouldBlockSubscription(enabled, mPassiveLocationByCallbackSubscription)
                || !mPermissionsChecker.isLocationPermissionGranted()) {
            return;
        }

        mPassiveLocationByCallbackSubscription = mLocationMonitor.startMonitoringViaCallback(
                policyMaxSampleFrequencyMillis, policyMinSampleDistanceMeters,
                "passive")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createLocationObserver());
    }

    DisposableObserver<Location> createLocationObserver() {
        return new DisposableObserver<Location>() {
            @Override
            public void onNext(Location m) {
                mBGReportManager.createReport("location updated callback");
            }

            @Override
            public void onError(Throwable e) {
                // As with the other observers, disposing on a terminal event lets the next update
                // restart this trigger.
                O2DevMetrics.alarm(e);
                safeUnsubscribe(mPassiveLocationByCallbackSubscription);
            }

            @Override
            public void onComplete() {
                O2DevMetrics.watch("Somehow completed the observable that was watching passive location callback updates.");
                safeUnsubscribe(mPassiveLocationByCallbackSubscription);
            }
        };
    }

    /**
     * The config listener is registered and the manager initialized before subscribing to its
     * enabled state, so the manager is initialized before any enabled-state callback reads it.
     */
    public void initialize(BGReportConfigGetter getter) {
        getter.addBGReportConfigListener(this);
        mBGReportManager.initialize();

        mBGReportManager.observeEnabledState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean sessionStarted) throws Exception {
                        updateMonitors(mBGReportManager.isEnabled(), mBGReportManager.getBGReportConfig());
                        updateAppForegroundMonitor(mBGReportManager.getBGReportConfig());
                    }
                });
    }

    @Override
    public void onEvent(BGReportConfigGetter bgConfigGetter) {

        BGReportConfig bgReportConfig = bgConfigGetter.getBGReportConfig();
        // A null config is ignored, leaving every monitor as it is.
        if (bgReportConfig == null) {
            return;
        }

        // The manager takes the new config first, and the monitors are then driven by the
        // manager's own enabled state and config rather than by the getter's value.
        mBGReportManager.onConfigUpdate(bgReportConfig);

        updateMonitors(mBGReportManager.isEnabled(), mBGReportManager.getBGReportConfig());
        updateAppForegroundMonitor(mBGReportManager.getBGReportConfig());
    }

    /**
     * Situation I   : expected enabled,  current enabled: continue
     * Situation II  : expected enabled,  current disabled:
     * Create it and the do call enable.
     * Situation III : expected disabled, current disabled: continue
     * Situation IV  : expected disabled, current enabled: disable
     * @return true if no new <tt>subscription</tt> should be created, otherwise, false.
     */
    private static boolean shouldBlockSubscription(boolean expectedEnabled, Disposable subscription) {
        // Example: expected true with a null subscription returns false, so the caller subscribes;
        // expected true with a live subscription returns true, and the existing one is kept.
        if (expectedEnabled == isCurrentlyMonitoring(subscription)) {
            // Situation III or I: either disabled or enabled while continue.
            return true;
        }

        // Situation IV: disabled.
        if (!expectedEnabled) {
            // A trigger turned off by config is stopped here; returning true keeps the caller from
            // subscribing.
            subscription.dispose();
            return true;
        }

        // Situation II: enabled.
        return false;
    }

    private static boolean isCurrentlyMonitoring(Disposable subscription) {
        return subscription != null && !subscription.isDisposed();
    }

    /**
     * Disposes the subscription if it is still active; null or already disposed subscriptions are ignored.
     */
    @VisibleForInnerAccess
    static void safeUnsubscribe(Disposable subscription) {
        // Checking first avoids a null dereference when the trigger was never started.
        if (isCurrentlyMonitoring(subscription)) {
            subscription.dispose();
        }
    }
}
