/*
 * Declares the operations for queuing reports and for starting, pausing and configuring their
 * upload.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.rx.RxTools;
import com.dranenor.speedtestengine.PartialFailedConfig;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public interface ReportManager {

    void abort();
    void addReport(ActiveReport report);
    void initialize();
    void resume(ReportUploadSpec uploadSpec);
    void suspendAfterCurrent();
    void updateConfiguration(PartialFailedConfig config);


    /**
     * Runs initialize once on bgExecutor through an Rx Completable and returns without waiting, so
     * initialize happens later on that executor, not on the caller's thread.
     */
    static void initializeWithSerialBackgroundWorker(final ReportManager instance,
            Executor bgExecutor) {
        Completable.fromRunnable(instance::initialize)
                .subscribeOn(Schedulers.from(bgExecutor))
                .subscribe(RxTools.selfDisposingCompletableObserver(true));
    }
}
