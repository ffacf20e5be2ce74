/*
 * onCreate injects the dependencies before any job arrives. onStartJob subscribes to the
 * subclass's initialize and continues on the main thread, so the manager, settings and handler are
 * used there. Returning true tells the platform the job keeps running after onStartJob returns, so
 * every path must end in one jobFinished call. That call comes at once when no build started,
 * after an initialization error has been passed to O2DevMetrics.alarm, or through the finish
 * runnable. Each jobFinished passes false, asking for no reschedule of this run.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.dranenor.framework.IHandler;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableCompletableObserver;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The scheduled background report job: once the app is initialized it creates a "timer" report and
 * finishes when building stops or after the config's keep-alive time, whichever comes first.
 */
public abstract class BGReportJobService extends JobService {

    @Inject
    IHandler mHandler;

    @Inject
    Provider<BGReportManager> mBGRManagerProvider;

    @Inject
    Provider<SignificantMotionMonitor> mSignificantMotionMonitorProvider;

    @Inject
    Provider<SettingsDb> mSettingsDbProvider;

    private Disposable mDisposable;

    protected abstract Completable initialize();

    protected abstract void inject();

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come before onStartJob, which reads the injected fields and providers.
        inject();
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        mDisposable = initialize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableCompletableObserver() {
                    @Override
                    public void onComplete() {
                        startJob(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        O2DevMetrics.alarm(e);
                        jobFinished(params, false);
                    }
                });
        return true;
    }

    private void startJob(final JobParameters params) {
        // The job is a chance for the motion sensor to register again if it had failed to.
        mSignificantMotionMonitorProvider.get().onSensorRegisterRetryOpportunity();
        // The stamp is written before the report is created, so it records every run that got past
        // initialization, including runs that build nothing.
        mSettingsDbProvider.get().setSettingLong("bgReportLastRunMillis:Long", System.currentTimeMillis());

        final BGReportManager manager = mBGRManagerProvider.get();
        manager.createReport("timer");
        // createReport may not start a build; in that case there is nothing to wait on and the job
        // ends at once.
        if (!manager.isReportBuildingInProgress()) {
            jobFinished(params, false);
            return;
        }

        // A one-slot array lets both the runnable and the lambda refer to the listener, which is
        // assigned only after both are built.
        final BGReportManager.Listener[] listener = new BGReportManager.Listener[1];
        final Runnable finish = new Runnable() {
            @Override
            public void run() {
                // Removing the callback stops the delayed run when the listener path comes first.
                // When the delay itself fires, the removal does nothing.
                mHandler.removeCallbacks(this);
                // Only the first of the two ways to finish gets here with the listener registered.
                if (manager.removeListener(listener[0])) {
                    jobFinished(params, false);
                }
            }
        };
        listener[0] = inProgress -> {
            if (!inProgress) {
                finish.run();
            }
        };
        manager.addListener(listener[0]);
        mHandler.postDelayed(finish, manager.getBGReportConfig().getReportJobKeepAliveMillis());
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        return false;
    }
}
