/*
 * Coordinates background report creation. Each request is checked against the saved config's
 * enabled flag and the user's opt-in, then passed to the create policy as an RxJava Completable
 * observed on the Android main thread. If the policy allows it, one report builder starts, and its
 * completion is posted back through the main-thread executor. The in-memory config is mirrored to
 * the persistence layer on every update, and the scheduled create and connect jobs are kept in
 * step with the enabled state and triggers. The constructor loads the config and seeds the
 * enabled-state subject but schedules no jobs; initialize() does that.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.threading.annotations.MainThreadExecutor;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;
import com.dranenor.utils.Equals;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableCompletableObserver;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.Executor;

public class BGReportManager {
    // Event and attr keys
    final static String EVENT_BEGIN_BG_REPORT = "backgroundScanStart";
    final static String EVENT_END_BG_REPORT = "backgroundScanComplete";
    final static String ATTR_BG_REPORT_TRIGGER = "backgroundScanTrigger";
    final static String ATTR_BG_REPORT_ENABLED = "signalDataEnabled";
    final static String EVENT_SETTING_BG_REPORT_ENABLE = "enableSignalTesting";
    final static String EVENT_SETTING_BG_REPORT_DISABLE = "disableSignalTesting";
    /**
     * Settings key for the legacy network-connect flag, also read and written by the persistence
     * implementation, which adds its prefix.
     */
    final static String PREF_KEY_BR_CONNECT_JOB_LEGACY_BEHAVIOR_ENABLED = "networkConnectLegacyBehaviorEnabled:Boolean";

    /**
     * Called with true when a policy query or a builder becomes pending and with false when
     * neither is, and only when that combined state actually flips.
     */
    public interface Listener {
        void onReportBuildingStatusChanged(boolean inProgress);
    }

    private class Listeners extends ListenersBase.ListListeners<Listener> {
        public Listeners() {
            super(false);
        }

        /**
         * The list from prepareNotifyListeners is handed back to endNotifyListeners in finally, so
         * it is released even if a listener throws.
         */
        public void notifyBuildingInProgressState(boolean inProgress) {
            List<Listener> inotify = prepareNotifyListeners();
            try {
                for (Listener l : inotify) {
                    l.onReportBuildingStatusChanged(inProgress);
                }
            } finally {
                endNotifyListeners(inotify);
            }
        }
    }

    private final Listeners mListeners = new Listeners();
    /**
     * Used to post a finished builder's callback back onto the main thread before the manager's
     * state is touched.
     */
    @MainThreadExecutor
    private final Executor mMainThreadExecutor;
    private final BGReportManagerPersistence mManagerPersistence;

    private final ReportBuilderFactory mReportBuilderFactory;
    private final BGReportJobScheduler mJobScheduler;
    private final BGReportCreatePolicy mReportCreatePolicy;

    /**
     * The single builder whose report is pending; non-null blocks new requests until
     * onBuilderComplete clears it.
     */
    private BGReportBuilder mWaitingBuilder;
    private BGReportConfig mBGReportConfig;
    /**
     * True from the start of a policy query until its onComplete or onError; together with
     * mWaitingBuilder it makes up the in-progress state.
     */
    private boolean mIsPolicyQueryInProgress = false;
    /**
     * Replays the latest isEnabled() value to new subscribers; it is pushed again after each
     * config update or opt-in change.
     */
    final BehaviorSubject<Boolean> mBgFeatureEnabledEmitter;

    public BGReportManager(@MainThreadExecutor Executor executor,
                           BGReportManagerPersistence managerPersistence,
                           ReportBuilderFactory reportBuilderFactory,
                           BGReportJobScheduler jobScheduler,
                           BGReportCreatePolicy createPolicy) {
        mMainThreadExecutor = executor;
        mManagerPersistence = managerPersistence;
        mReportBuilderFactory = reportBuilderFactory;
        mJobScheduler = jobScheduler;
        mReportCreatePolicy = createPolicy;
        // The config must be loaded before the subject is seeded, because isEnabled() reads it.
        mBGReportConfig = managerPersistence.loadSavedConfig();
        mBgFeatureEnabledEmitter = BehaviorSubject.createDefault(isEnabled());
        // The logged attribute reflects only the user's opt-in, not the config's enabled flag.
        O2EventLog.addAttr(ATTR_BG_REPORT_ENABLED, Boolean.toString(getOptIn()));
    }

    public void addListener(Listener l) { mListeners.addListener(l); }

    public void createReport(String triggerEvent) {
        // Uses preferred builder type 3 and a deny list that allows everything.
        createReport(triggerEvent, 3);
    }

    public BGReportConfig getBGReportConfig() {
        return mBGReportConfig;
    }

    public boolean getOptIn() {
        // Until a choice has been stored, opt-in counts as false, whatever the stored value would
        // read as.
        if (mManagerPersistence.wasUserOptInEverSet()) {
            return mManagerPersistence.getUserOptIn();
        }
        return false;
    }

    public void initialize() {
        syncScheduledJobToConfig();
    }

    public boolean isEnabled() {
        // Needs both the config's flag and the opt-in; for example, an enabled config with no
        // stored opt-in gives false.
        return mBGReportConfig.isEnabled() && getOptIn();
    }

    public boolean isReportBuildingInProgress() {
        boolean inprogress = (mWaitingBuilder != null) || mIsPolicyQueryInProgress;
        LogUtils.classAndIdentity(mWaitingBuilder);
        return inprogress;
    }

    /**
     * Retrieves the persisted bg report config
     * @return Loaded BGReportConfig
     */
    BGReportConfig loadSavedConfig() {
        return mManagerPersistence.loadSavedConfig();
    }

    public Observable<Boolean> observeEnabledState() {
        // Repeated values are dropped, so publishing an unchanged state after a config update
        // emits nothing new.
        return mBgFeatureEnabledEmitter.distinctUntilChanged();
    }

    @VisibleForInnerAccess
    protected void onBuilderComplete(BGReportBuilder builder, String triggerEvent) {
        // Captured before the builder is cleared so that listeners are notified only if the state
        // really changed.
        boolean reportBuildingWasInProgress = isReportBuildingInProgress();
        LogUtils.classAndIdentity(builder);
        // This should never happen.
        if (mWaitingBuilder != builder) {
            O2DevMetrics.alarm(new IllegalArgumentException("Builder not in list"));
            return;
        }
        // Cleared before processing so a new report may start; listeners are told only after
        // processReport returns.
        mWaitingBuilder = null;
        O2EventLog.addEvent(EVENT_END_BG_REPORT, CollectionUtils.toMap(ATTR_BG_REPORT_TRIGGER, triggerEvent));
        builder.processReport();
        notifyBuildInProgressStatusIfChanged(reportBuildingWasInProgress);
    }

    public void onConfigUpdate(BGReportConfig config) {
        // The old enabled state and config are captured before the swap so the job sync can
        // compare before and after.
        boolean wasEnabled = isEnabled();
        BGReportConfig prevConfig = mBGReportConfig;
        setAndSaveConfig(config);
        O2EventLog.addAttr(ATTR_BG_REPORT_ENABLED, Boolean.toString(getOptIn()));
        updateScheduledJobIfChange(wasEnabled, prevConfig);
        publishEnabledState();
    }

    /**
     * Peek (no copy) at the current config.  Versus loadSavedConfig().
     */
    protected BGReportConfig peekConfig() {
        return mBGReportConfig;
    }

    public boolean removeListener(Listener l) { return mListeners.removeListener(l); }

    /**
     * Persists bg report config
     * @param config Config to persist
     */
    void saveConfig(BGReportConfig config) {
        // Writes the given config without replacing the in-memory one; setAndSaveConfig does both.
        mManagerPersistence.saveConfig(config);
    }

    public void setUserOptIn(boolean optIn) {

        // A repeated choice is skipped only once a value has been stored, so the first call always
        // logs and stores, even when it passes false.
        if (mManagerPersistence.wasUserOptInEverSet() && optIn == getOptIn()) {
            // nothing to do
            return;
        }

        O2EventLog.addAttr(ATTR_BG_REPORT_ENABLED, Boolean.toString(optIn));
        if (optIn) {
            O2EventLog.addEvent(EVENT_SETTING_BG_REPORT_ENABLE);
        } else {
            O2EventLog.addEvent(EVENT_SETTING_BG_REPORT_DISABLE);
        }
        // Stored before the job sync and publish, because both read the opt-in through
        // isEnabled().
        mManagerPersistence.storeUserOptIn(optIn);
        syncScheduledJobToConfig();
        publishEnabledState();
    }

    private void notifyBuildInProgressStatusIfChanged(boolean prevInProgressState) {
        boolean newInProgressState = isReportBuildingInProgress();
        // Only real transitions are sent. For example, when a query completes and a builder
        // starts, the state goes from true to true and nothing is sent.
        if (newInProgressState == prevInProgressState)
            return;
        mListeners.notifyBuildingInProgressState(newInProgressState);
    }

    private void publishEnabledState() {
        mBgFeatureEnabledEmitter.onNext(isEnabled());
    }

    private void setAndSaveConfig(BGReportConfig config) {
        mBGReportConfig = config;
        mManagerPersistence.saveConfig(mBGReportConfig);
    }

    private void startReportBuilder(String triggerEvent,
                                    int preferredBuilderType,
                                    ReportDenyList reportDenyList) {
        if (mWaitingBuilder != null) {
            // This should never happen.
            O2DevMetrics.alarm(new IllegalStateException("Builder in progress"));
            return;
        }

        // The preferred type is overridden for the app foreground trigger.
        int builderType = triggerEvent.equals("appForeground") ?
                8 :  preferredBuilderType;

        mWaitingBuilder = mReportBuilderFactory.createWithType(builderType);
        O2EventLog.addEvent(EVENT_BEGIN_BG_REPORT, CollectionUtils.toMap(ATTR_BG_REPORT_TRIGGER, triggerEvent));
        LogUtils.classAndIdentity(mWaitingBuilder);
        mWaitingBuilder.getGuid();

        BGReportManager manager = BGReportManager.this;
        // The completion callback is re-posted to the main-thread executor, so onBuilderComplete
        // runs there whatever thread the builder calls back on. The config tag is read now, not at
        // completion.
        mWaitingBuilder.createReport(triggerEvent, mBGReportConfig.getTag(), reportDenyList, (BGReportBuilder builder) -> {
                    manager.mMainThreadExecutor.execute(() -> {
                        manager.onBuilderComplete(builder, triggerEvent);
                    });
                });
    }

    /**
     * The network connect job is scheduled when enabled and either the legacy connect behavior
     * is off or the timed trigger is enabled.  Otherwise it is unscheduled.
     */
    private void syncScheduledConnectJobToConfig() {
        // Example: when enabled with legacy behavior on and no "timer" trigger, the connect job is
        // unscheduled. With legacy behavior off, it is scheduled whatever the triggers are.
        if ((isEnabled() && !mBGReportConfig.isNetworkConnectLegacyBehaviorEnabled()) ||
                (isEnabled() && mBGReportConfig.isBGReportTriggerEnabled("timer"))) {
            mJobScheduler.ensureJobsScheduled(mBGReportConfig,
                    BGReportJobScheduler.BGReportJobInfo.CONNECT.id);
        }
        else {
            mJobScheduler.unscheduleJobs(BGReportJobScheduler.BGReportJobInfo.CONNECT.id);
        }
    }

    /**
     * Timer is a scheduled based triggered and requires a scheduled job.  When enabled, the job
     * should be scheduled.
     */
    private void syncScheduledCreateJobToConfig() {
        if (isEnabled() && mBGReportConfig.isBGReportTriggerEnabled("timer")) {
            mJobScheduler.ensureJobsScheduled(mBGReportConfig,
                    BGReportJobScheduler.BGReportJobInfo.BGREPORT.id);
        }
        else {
            mJobScheduler.unscheduleJobs(BGReportJobScheduler.BGReportJobInfo.BGREPORT.id);
        }
    }

    /**
     * Determines if it's appropriate to create a report by querying the report policy.  Then if allowed
     * build and process the report or, if denied, silently error unless an unexpected error occurs.
     * @param triggerEvent Reason report is built
     */
    public void createReport(String triggerEvent, int preferredBuilderType) {
        createReport(triggerEvent, preferredBuilderType, ReportDenyList.allowAll());
    }

    public void createReport(String triggerEvent, int preferredBuilderType, ReportDenyList reportDenyList) {
        if (!isManagerAllowsReportCreationNow(triggerEvent)) {
            // Prevent continuous processing if the manager isn't enabled or something is already is progress
            return;
        }

        // Marked before the policy call, so a second trigger arriving while the query runs is
        // turned away by the check above.
        updateReportQueryInProgress(true);

        // Work on a copy of the current config so later config updates don't affect this request.
        final BGReportConfig configCopy = mBGReportConfig.duplicate();
        if ("timer".equals(triggerEvent)) {
            // Timer triggers use the timer specific max location age.
            configCopy.setPolicyMaxLocationAgeMillis(configCopy.getPolicyMaxLocationTimerMillis());
        }

        // Both subscription and callbacks run on the Android main thread, so onComplete and
        // onError change manager state there.
        mReportCreatePolicy.ensureCreateReportAllowed(configCopy)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        // The builder starts before the query flag is cleared, so the in-progress
                        // state never drops to false in between.
                        startReportBuilder(triggerEvent, preferredBuilderType, reportDenyList);
                        updateReportQueryInProgress(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A policy refusal is only logged, and any other error raises an alarm.
                        // Either way the query flag is cleared so later triggers are accepted.
                        if (e instanceof BGReportCreatePolicy.PolicyProhibitsReportException) {
                            LogUtils.formatTypeColonMessageOrStrNull(e);
                        } else {
                            O2DevMetrics.alarm(e);
                        }
                        updateReportQueryInProgress(false);
                    }
                });
    }

    private boolean isManagerAllowsReportCreationNow(String triggerEvent) {
        // "appForeground" bypasses the enabled check but not the in-progress check; for example,
        // with opt-in false it still proceeds when nothing is pending.
        return (triggerEvent.equals("appForeground") || isEnabled()) &&
                !isReportBuildingInProgress();
    }

    protected void syncScheduledJobToConfig() {
        // Both jobs are synced against the current in-memory config and enabled state.
        syncScheduledCreateJobToConfig();
        syncScheduledConnectJobToConfig();
    }

    private void updateReportQueryInProgress(boolean isEnabled) {
        // The parameter is the new query flag, not feature enablement; listeners are notified only
        // if the combined state flips.
        boolean reportBuildingWasInProgress = isReportBuildingInProgress();
        mIsPolicyQueryInProgress = isEnabled;
        notifyBuildInProgressStatusIfChanged(reportBuildingWasInProgress);
    }

    private void updateScheduledJobIfChange(boolean wasEnabled, BGReportConfig prevConfig) {
        // Resyncs when the feature turns on or off, or stays on with a changed config, and does
        // nothing while it stays off. Example: was on, still on, configs equal, so the second
        // clause is false and there is no resync.
        if ((wasEnabled || isEnabled()) && (!wasEnabled || !isEnabled() || !Equals.isEquals(prevConfig, mBGReportConfig))) {
            syncScheduledJobToConfig();
        }
    }
}
