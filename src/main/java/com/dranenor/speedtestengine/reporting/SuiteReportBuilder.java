/*
 * Builds one suite report by merging JSON fragments into a ReportBuilder at paths such as
 * config.server.id, then hands the report off for processing. Callers add start data, config,
 * server and thread counts, stage results, errors, IP info and end data. Each add method builds a
 * fragment with JsonReportBuilder and sends it through mergeIntoReport, which raises an alarm
 * instead of merging once the report has been cleared. Server selection data is read on the
 * main-thread scheduler and merged on the serial background scheduler. processReport and
 * deleteReport both clear the held report; when legacy result data was set, processing goes
 * through an UploadLegacyReportTask.
 */
package com.dranenor.speedtestengine.reporting;

import android.text.TextUtils;

import com.dranenor.framework.Optional;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.rx.RxTools;
import com.dranenor.sharedsuite.DeviceIpInfo;
import com.dranenor.sharedsuite.InterfaceInfo;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.speedtest.suite.SuiteConfig;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.ConnectionTestOptions;
import com.dranenor.speedtestengine.LegacyReportData;
import com.dranenor.speedtestengine.PingedServer;
import com.dranenor.speedtestengine.ReportLiveVpnStatus;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.ServerConfig;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.models.ConfigReportUtil;
import com.dranenor.speedtest.sdk.internal.ConnectionSnapshot;
import com.dranenor.speedtestengine.reporting.models.JsonUnifier;
import com.dranenor.speedtestengine.reporting.models.suite.TransferStageReport;
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport;
import com.dranenor.speedtestengine.server.PingedServerToJson;
import com.dranenor.speedtestengine.server.ThrowableReport;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class SuiteReportBuilder {

    private final TransferStageReport.Factory mTransferStageReportFactory;
    private final ServerManager mServerManager;
    private final Scheduler mMainThreadScheduler;
    /**
     * Runs the merge step of addServerData, after the lookup on the main-thread scheduler.
     */
    private final Scheduler mSerialBackgroundScheduler;
    private final TraceRouteReportBuilder mTraceRouteReportBuilder;
    /**
     * Target of every merge; processReport and deleteReport set it to null, after which
     * mergeIntoReport only raises alarms.
     */
    private ReportBuilder mReport;
    /**
     * Set by setLegacyReportData and read and cleared by processReport.
     */
    private LegacyReportData mLegacyReportData;
    private LegacyReportUploadListener mLegacyReportUploadListener;

    public SuiteReportBuilder(
            Executor backgroundExecutor,
            Executor mainThreadExecutor,
            ReportBuilder report,
            ServerManager serverManager,
            TransferStageReport.Factory transferStageReportFactory,
            TraceRouteReportBuilder TraceRouteReportBuilder,
            LegacyReportUploadListener legacyReportUploadListener) {
        // Wraps both executors as RxJava schedulers and delegates to the scheduler-based
        // constructor.
        this(Schedulers.from(backgroundExecutor),
             Schedulers.from(mainThreadExecutor), report, serverManager,
             transferStageReportFactory, TraceRouteReportBuilder, legacyReportUploadListener);
    }

    public SuiteReportBuilder(
            Scheduler backgroundScheduler,
            Scheduler mainThreadScheduler,
            ReportBuilder report,
            ServerManager serverManager,
            TransferStageReport.Factory transferStageReportFactory,
            TraceRouteReportBuilder traceRouteReportBuilder,
            LegacyReportUploadListener legacyReportUploadListener) {
        mSerialBackgroundScheduler = backgroundScheduler;
        mMainThreadScheduler = mainThreadScheduler;
        mReport = report;
        mTransferStageReportFactory = transferStageReportFactory;
        mTraceRouteReportBuilder = traceRouteReportBuilder;
        mLegacyReportUploadListener = legacyReportUploadListener;
        mServerManager = serverManager;
    }

    public void deleteReport() {
        // The report is detached before deletion, so no later merge reaches it.
        ReportBuilder report = mReport;
        mReport = null;
        if (report != null) {
            report.deleteReport();
        }
    }

    /**
     * Creates the task that uploads the legacy result together with the report.
     *
     * @return the upload task
     */
    @VisibleForTesting
    protected UploadLegacyReportTask createUploadLegacyAddReport(
            ReportBuilder config,
            LegacyReportData reportData,
            LegacyReportUploadListener listener) {
        // Protected and marked VisibleForTesting so a subclass can supply a different upload task.
        return new UploadLegacyReportTask(reportData, config, listener);
    }

    public void processReport() {
        // Both fields are read and then cleared before use, so a second call sees neither of them.
        ReportBuilder report = mReport;

        mReport = null;
        LegacyReportData legacyData = mLegacyReportData;
        mLegacyReportData = null;

        if (legacyData == null) {
            report.processReport();
            return;
        }

        // With legacy data present, upload the legacy result along with the report
        UploadLegacyReportTask addLegacyResults;
        addLegacyResults = createUploadLegacyAddReport(
                report, legacyData, mLegacyReportUploadListener);
        // report.processReport is not called in this branch; the report is handed to the task
        // instead.
        addLegacyResults.uploadLegacyResult();
    }

    public void addStartData(ConnectionTestOptions options) {
        // The VPN status comes from the options, and the initiation is recorded as user.
        mReport.startReportWithInitiation(ReportLiveVpnStatus.create(options.isVpn()),
                "user");
    }

    public void addServerData(SelectedServer selectedServer) {
        // Write out the selection method and the server ID
        JsonReportBuilder report = new JsonReportBuilder();
        if (selectedServer != null) {
            // The same server ID is written twice, at config.serverId and at config.server.id.
            report.merge(JsonReportBuilder.create(selectedServer.getServer().getServerId(),
                    "config","serverId"));
            report.merge(JsonReportBuilder.create(selectedServer.getServer().getServerId(),
                    "config", "server", "id"));
            // SELECT_MODE_AUTO is reported as "auto"; any other value as "manual".
            String method
                    = selectedServer.getSelectMode() == SelectedServer.SELECT_MODE_AUTO
                    ? "auto"
                    : "manual";

            report.merge(JsonReportBuilder.create(method,
                    "config", "server", "selectionMethod"));
        }
        // Merged even when selectedServer is null; the fragment then has nothing added to it.
        mergeIntoReport(report.getJson());

        // Server manager data is read on the main-thread scheduler, then merged on the serial
        // background scheduler; the subscription disposes itself, so this method can return before
        // that merge runs.
        Single.fromCallable(this::getServerData_mainThread).subscribeOn(mMainThreadScheduler)
          .flatMapCompletable(
                  (Optional<JSONObject> optional) -> Completable.fromAction(
                          () -> {
                              if (optional.isSet()) {
                                  mergeIntoReport(optional.getValue());
                              }
                          }).subscribeOn(mSerialBackgroundScheduler)
          ).subscribe(RxTools.selfDisposingCompletableObserver(true));
    }

    private Optional<JSONObject> getServerData_mainThread() {
        JsonReportBuilder report = new JsonReportBuilder();
        // Without a closest server by ping, config.closestServerId is left out.
        ServerConfig closestServer =  mServerManager.getClosestServerByPing();
        if (closestServer != null) {
            report.merge(JsonReportBuilder.create(closestServer.getServerId(),
                    "config","closestServerId"));
        }

        List<PingedServer> pingedServers = mServerManager.getPingSelectReport();
        PingedServerToJson toJson = new PingedServerToJson();
        // The ping results are converted by PingedServerToJson and stored under
        // config.closestPingDetails.
        report.merge(JsonReportBuilder.create(toJson.toJson(pingedServers),
                "config", "closestPingDetails"));
        //Consume serverSelectionJSON
        String serverSelectionJSON = mServerManager.getServerSelectionJSON();
        if (serverSelectionJSON != null) {
            // Parsed selection JSON is merged at the fragment root, not under config.
            ReturnValue<JSONObject> objectJSON = JsonUtils.newJSONObject(serverSelectionJSON);
            if (objectJSON.isOk()) {
                report.merge(objectJSON.getValue());
            } else {
                // On a parse failure, the raw string is read again from the server manager for the
                // metric.
                O2DevMetrics.watch("Server selection JSON from engine is null or malformed.",
                                                  mServerManager.getServerSelectionJSON());
            }
            // Reset whether or not parsing worked, so the same selection JSON is read only once.
            mServerManager.resetServerSelectionJSON();
        }
        return Optional.create(report.getJson());
    }

    public void addTestMethodAndThreadCounts(
            EngineConfig config, TestResult.TestMethod testMethod) {
        JsonReportBuilder report = new JsonReportBuilder();
        report.merge(JsonReportBuilder.create(testMethod.toString(), "config", "testMethod"));

        SuiteConfig suiteConfig;
        // Http takes thread counts from the V2 config and every other method from V3; for example,
        // a fallback to Http through onTestMethodFallback reports the V2 counts.
        if (testMethod == TestResult.TestMethod.Http) {
            suiteConfig = config.getConfigV2();
        } else {
            suiteConfig = config.getConfigV3();
        }

        report.merge(JsonReportBuilder.create(suiteConfig.getDownloadThreadCount(),
                "config", "downloadThreadCount"));
        report.merge(JsonReportBuilder.create(suiteConfig.getUploadThreadCount(),
                "config", "uploadThreadCount"));
        // The fragment fills config.testMethod, config.downloadThreadCount and
        // config.uploadThreadCount.
        mergeIntoReport(report.getJson());
    }

    public void addToConfig(EngineConfig config, ConnectionTestOptions options) {
        JsonReportBuilder jsonReport = new JsonReportBuilder();
        // The config report is always built from the V3 config, whatever the test method.
        JSONObject configData = JsonUnifier.asJSONObject(
                ConfigReportUtil.createConfigReport(config.getConfigV3(), options));
        jsonReport.merge(JsonReportBuilder.create(configData, "config"));

        // Also write-out the time at which the config was created
        jsonReport.merge(JsonReportBuilder.create(config.getDateCreated(),
                "config", "retrievedAt"));

        String tag = config.getTag();

        // The tag is written only when it is neither null nor empty, since TextUtils.isEmpty
        // treats both as empty.
        if (!TextUtils.isEmpty(tag)) {
            jsonReport.merge(JsonReportBuilder.create(tag, "config", "tag"));
        }

        mergeIntoReport(jsonReport.getJson());
    }

    public void setLegacyReportData(LegacyReportData reportData) {
        // Only stored here; processReport decides from it whether to take the legacy upload path.
        mLegacyReportData = reportData;
    }

    public void addEndData() {
        // Passes null options, so the report gets no VPN status from the caller.
        addEndData(null);
    }

    /**
     * A null options leaves the VPN status to the report's own lookup.
     */
    public void addEndData(ConnectionTestOptions options) {
        mReport.addEndData(options == null ? null : ReportLiveVpnStatus.create(options.isVpn()));
       // Traceroute data is merged under traceroute after the end data on every addEndData call.
       addTraceRouteData();
    }

    private void addTraceRouteData() {
        JSONObject json = mTraceRouteReportBuilder.getReport().buildReport();
        mergeIntoReport(json, "traceroute");
    }

    /**
     * Maps STAGE_TYPE_LATENCY to "latency", STAGE_TYPE_DOWNLOAD to "download" and
     * STAGE_TYPE_UPLOAD to "upload". Any other stage gives null.
     */
    private String getReportKeyForState(int state) {
        // Only these three stage types have a key; for any other stage, addStageData writes no
        // stage fragment and addErrorData writes to a top-level error.
        if (state == SuiteRunner.STAGE_TYPE_LATENCY) {
            return "latency";
        }
        if (state == SuiteRunner.STAGE_TYPE_DOWNLOAD) {
            return "download";
        }
        if (state == SuiteRunner.STAGE_TYPE_UPLOAD) {
            return "upload";
        }

        return null;
    }

    public void addStageData(
            int oldState,
            Reading results,
            List<ConnectionSnapshot> connections,
            ServiceStateReport serviceState,
            SuiteConfigV3 suiteConfig
    ) {
        JsonReportBuilder builder = new JsonReportBuilder();
        // A null key skips the stage fragment, but suite statistics are still merged below.
        String reportKey = getReportKeyForState(oldState);

        // If the oldState is a state that is not in the reports then key will be null
        if (reportKey != null) {
            if (oldState == SuiteRunner.STAGE_TYPE_LATENCY) {
                JSONObject stageResults = createLatencySubReport(results);
                builder.merge(JsonReportBuilder.create(stageResults, reportKey));
            } else if (oldState == SuiteRunner.STAGE_TYPE_DOWNLOAD) {
                JSONObject stageReport = mTransferStageReportFactory.createDownload(results, connections, serviceState);
                builder.merge(JsonReportBuilder.create(stageReport, reportKey));
                // Packet loss goes under a top-level packetLoss key: download contributes sent and
                // upload contributes received.
                builder.merge(JsonReportBuilder.create(createDownloadPacketLossSubReport(results), "packetLoss"));
            } else if (oldState == SuiteRunner.STAGE_TYPE_UPLOAD) {
                JSONObject stageReport = mTransferStageReportFactory.createUpload(results, connections, serviceState);
                builder.merge(JsonReportBuilder.create(stageReport, reportKey));
                builder.merge(JsonReportBuilder.create(createUploadPacketLossSubReport(results), "packetLoss"));
            } else {
                O2DevMetrics.alarm(new IllegalArgumentException("Unknown stage: "+oldState));
            }
        }

        // Suite statistics are merged at the report root, not under the stage key.
        JSONObject suiteStats = getSuiteStats(results);
        if (suiteStats != null) {
            builder.merge(suiteStats);
        }

        mergeIntoReport(builder.getJson());
    }

    private JSONObject getSuiteStats(Reading results) {
        // suiteStatistics is parsed as a JSON string; a parse error raises an alarm and returns
        // null, so the rest of the stage data is still merged.
        if (results.suiteStatistics() != null) {
            try {
                return new JSONObject(results.suiteStatistics());
            } catch (JSONException e) {
                O2DevMetrics.alarm(e);
            }
        }
        return null;
    }

    @Deprecated
    public void addLegacyDeviceIpAddressAtStart() {
        // Passes an allow-all deny list.
        mReport.addLegacyDeviceIpAddressAtStart(ReportDenyList.allowAll());
    }

    @Deprecated
    public void addLegacyDeviceIpAddressAtEnd() {
        mReport.addLegacyDeviceIpAddressAtEnd();
    }

    public void addDeviceIpInfo(DeviceIpInfo ipInfo) {
        // Nothing is recorded without an internal interface, even when an external address is
        // present.
        if (ipInfo == null) return;
        InterfaceInfo internal = ipInfo.internalInterface();

        // The internal interface may be null
        if (internal != null) {
            // Both the internal IP and the external address are passed with an allow-all deny
            // list.
            mReport.addDeviceIpInfo(internal.ip(), ipInfo.externalAddress(), ReportDenyList.allowAll());
        }
    }

    public void addPostTestInterfaceInfo(InterfaceInfo ipInfo) {
        if (ipInfo != null) {
            mReport.addPostTestInterfaceInfo(ipInfo.ip());
        }
    }

    public void addPurchaseTokens(List<PurchaseReport> report) {
        // An empty list adds nothing; otherwise the tokens end up at user.purchases.
        if (!report.isEmpty())
            mergeIntoReport(
                    JsonReportBuilder.create(PurchaseTokensReportManagerKt.toJSONArray(report),
                            "purchases"), "user");
    }

    @VisibleForTesting
    void mergeIntoReport(JSONObject toMerge, String... destPath) {
        ReportBuilder report = mReport;
        // With no report, the fragment is dropped and an alarm names the destination path and the
        // fragment's top-level keys.
        if (report == null) {
            O2DevMetrics.alarm(new IllegalStateException("No dest report: destPath=" +
                    LogUtils.joinIfValue(".", destPath) + ", toMerge=" + LogUtils.joinIfValue(",",
                                                                                              toMerge.keys())));
        } else {
            report.mergeIntoReport(toMerge, destPath);
        }
    }

    /**
     * Creates JSON to be reported from a latency reading;
     *
     * @return JSON to be reported
     */
    private JSONObject createLatencySubReport(Reading reading) {
        JsonReportBuilder report = new JsonReportBuilder();
        // Both values are turned from microseconds into milliseconds; jitter divides by a float,
        // so fractions are kept, for example 1,500 µs becomes 1.5.
        report.merge(JsonReportBuilder.create(reading.latencyMicros() / 1000L, "min"));
        report.merge(JsonReportBuilder.create(reading.jitterMicros() / 1000f, "jitter"));
        return report.getJson();
    }

    private JSONObject createDownloadPacketLossSubReport(Reading reading) {
        JsonReportBuilder json = new JsonReportBuilder();
        json.merge(JsonReportBuilder.create(reading.packetLossSent(), "sent"));
        return json.getJson();
    }

    private JSONObject createUploadPacketLossSubReport(Reading reading) {
        JsonReportBuilder json = new JsonReportBuilder();
        json.merge(JsonReportBuilder.create(reading.packetLossReceived(), "received"));
        return json.getJson();
    }

    public void addErrorData(int stage, Exception error) {
        String reportKey = getReportKeyForState(stage);

        // The path is stage.error, or just error for an unmapped stage; for example, a download
        // failure is written to download.error.
        ArrayList<String> destPath = new ArrayList<>(2);

        if (reportKey != null) {
            destPath.add(reportKey);
        }
        destPath.add("error");

        JSONObject json = ThrowableReport.createThrowableSubReport(error);
        mergeIntoReport(json, destPath.toArray(new String[destPath.size()]));
    }
}
