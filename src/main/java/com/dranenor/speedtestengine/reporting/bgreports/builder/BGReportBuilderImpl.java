/*
 * Builds a background report in two phases. createReport starts the report with a "background"
 * initiation and the given deny list, then adds the trigger, the device IP at start and an
 * optional tag. startAsyncBuilder then waits, on the main thread, for AsyncBuilder to deliver
 * data. On the serial background worker it merges that data under "start", adds end data, clears
 * mIsInProgress and calls the listener with this builder. processReport throws while a build is
 * still running, so callers must wait for the listener first.
 */
package com.dranenor.speedtestengine.reporting.bgreports.builder;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.threading.annotations.SerialBackgroundWorkerExecutor;
import com.dranenor.speedtestengine.reporting.JsonReportBuilder;
import com.dranenor.speedtestengine.reporting.ReportBuilder;
import com.dranenor.speedtestengine.reporting.ReportBuilderConfigProvider;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.ReportLogger;
import com.dranenor.speedtestengine.reporting.asyncbuilder.AsyncBuilder;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportBuilder;
import com.dranenor.speedtestengine.reporting.models.TimeSummaryReport;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

import org.json.JSONObject;

public class BGReportBuilderImpl implements BGReportBuilder {
    private final ReportBuilder mReport;
    @SerialBackgroundWorkerExecutor
    private final Executor mSerialBackgroundWorker;
    private final AsyncBuilder mAsyncBuilder;
    private final ReportLogger mReportLogger;
    private final ReportBuilderConfigProvider mConfigProvider;
    /**
     * True from createReport until the completion callback clears it on the serial worker.
     */
    private boolean mIsInProgress;

    public BGReportBuilderImpl(Executor serialBackgroundWorker,
                               ReportBuilder reportBuilder,
                               AsyncBuilder asyncBuilder,
                               ReportLogger reportLogger,
                               ReportBuilderConfigProvider configProvider) {
        mIsInProgress = false;
        mSerialBackgroundWorker = serialBackgroundWorker;
        mReport = reportBuilder;
        mAsyncBuilder = asyncBuilder;
        mReportLogger = reportLogger;
        mConfigProvider = configProvider;
    }

    private void addTriggerToReport(String trigger) {
        final JsonReportBuilder builder = new JsonReportBuilder();
        // The trigger is wrapped by JsonReportBuilder.create with the keys "config" and "trigger",
        // then merged into the report.
        builder.merge(JsonReportBuilder.create(trigger, "config", "trigger"));
        mReport.mergeIntoReport(builder.getJson());
    }

    private void recordAsyncStartData(JSONObject data) {
        // A null or empty result from the async builder adds no "start" section to the report.
        if (JsonUtils.isNullOrEmpty(data)) {
            return;
        }
        mReport.mergeIntoReport(data, "start");
    }

    private void startAsyncBuilder(final EventListener<BGReportBuilder> complete) {
        mReportLogger.log("BGReportBuilderImpl#startAsyncBuilder", TimeSummaryReport.create());
        Single.<AsyncBuilder>create(e -> {
            mReportLogger.log("BGReportBuilderImpl#startAsyncBuilder : SingleOnSubscribe - subscribe, Main", TimeSummaryReport.create());
            // A negative sensor watch limit skips buildAsync and hands over the builder at once,
            // so recordAsyncStartData gets whatever report it already holds.
            if (mConfigProvider.getCurrentConfig().getSensorWatchMaxMillis() < 0) {
                e.onSuccess(mAsyncBuilder);
                return;
            }
            mAsyncBuilder.buildAsync((AsyncBuilder builder) -> {
                mReportLogger.log("BGReportBuilderImpl#startAsyncBuilder : buildAsync : onEvent", TimeSummaryReport.create());
                e.onSuccess(mAsyncBuilder);
            });
        })
                /* Subscribe on the main thread, handle the result on the serial background worker */
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.from(mSerialBackgroundWorker))
                .subscribe((builder, error) -> {
                    mReportLogger.log("BGReportBuilderImpl#startAsyncBuilder : subscribe - accept, SBW", TimeSummaryReport.create());
                    // A null builder means the Single failed. The error is alarmed, but end data
                    // is still added and the listener still called, so a failed async step does
                    // not leave the report open.
                    if (builder == null) {
                        O2DevMetrics.alarm(error);
                    } else {
                        recordAsyncStartData(builder.getReport());
                    }
                    mReport.addEndData();
                    mReportLogger.log("BGReportBuilderImpl#startAsyncBuilder : subscribe - accept, end data added, SBW", TimeSummaryReport.create());
                    // Cleared before the listener runs so the listener can call processReport
                    // without hitting the in-progress exception.
                    mIsInProgress = false;
                    complete.onEvent(BGReportBuilderImpl.this);
                });
    }

    boolean peekIsInProgress() {
        return mIsInProgress;
    }

    @Override
    public void createReport(String trigger, String tag, EventListener<BGReportBuilder> complete) {
        // Same as the four-argument form, with a deny list that allows everything.
        createReport(trigger,
                tag,
                ReportDenyList.allowAll(),
                complete);
    }

    @Override
    public void createReport(String trigger, String tag, ReportDenyList denyList, EventListener<BGReportBuilder> complete) {

        // Set before any report work so processReport is rejected until startAsyncBuilder's
        // callback finishes.
        mIsInProgress = true;
        mReport.startReportWithInitiation("background", denyList);
        addTriggerToReport(trigger);
        mReport.addLegacyDeviceIpAddressAtStart(denyList);

        // Optional tag to be added to the report config
        if (tag != null) {
            mReport.addConfigValue("tag", tag);
        }

        startAsyncBuilder(complete);
    }

    @Override
    public String getGuid() {
        return mReport.getGuid();
    }

    @Override
    public void processReport() {
        if (mIsInProgress) {
            throw new IllegalArgumentException("In progress");
        }
        mReport.processReport();
    }
}
