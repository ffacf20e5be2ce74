/*
 * Translates speed test engine callbacks into RSApp engine updates. Each callback takes a state
 * from prepareStateForUpdate, sets the engine state and any result fields, then publishes it.
 * Idle, cancel, restart and error replace the RSTestResult with a fresh one and set the error
 * cause. The latency, download and upload callbacks then fill that same object stage by stage.
 * Completion leaves results in place so the final values stay visible.
 */
package com.dranenor.mobile4.screens.renderablelayer;

import com.dranenor.mobile4.app.UserSuiteEngineListener;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngine;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.RSProvider;
import com.dranenor.mobile4.screens.main.RSServer;
import com.dranenor.mobile4.screens.main.RSTestResult;
import com.dranenor.mobile4.screens.main.RSTransferTestResult;
import com.dranenor.mobile4.screens.main.RSVpn;
import com.dranenor.mobile4.screens.main.RenderableLayer;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.RetrieveServerListTask;
import com.dranenor.speedtestengine.TestResult;

/**
 * Translate speed test state changes into Renderable Layer updates.
 */
public class SuiteEngineStateRLPublisher implements UserSuiteEngineListener {

    private final RenderableLayer<RSApp> mRenderableLayer;

    public SuiteEngineStateRLPublisher(RenderableLayer<RSApp> renderableLayer) {
        mRenderableLayer = renderableLayer;
    }

    /**
     * Zero marks no error, as opposed to the codes 1 and 2 set in onErrorDuringTestDetected.
     */
    private void clearError(RSApp rlApp) {
        rlApp.getEngine().setErrorCause(0);
    }

    /**
     * Attaches the app's current server, provider and VPN to the result. onLatencyStageCompleted
     * calls it, so the result records whatever was selected when latency finished.
     */
    private void lockDownHostAssemblyProviderVpn(RSTestResult result,
                                                 RSServer server, RSProvider provider, RSVpn vpn) {
        result.setServer(server);
        result.setProvider(provider);
        result.setVpn(vpn);
    }

    /**
     * Replaces the results object rather than clearing fields, so values, result id and attached
     * server from the previous run are all dropped.
     */
    private void resetTestResults(RSApp rlApp) {
        RSTestResult rlResults = new RSTestResult();
        rlApp.getEngine().setTestResults(rlResults);
    }

    // states
    @Override
    public void onIdle() {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        clearError(rlApp);
        resetTestResults(rlApp);
        rlApp.getEngine().setEngineState(RSEngineState.IDLE);
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onPreparingSuite() {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        // Connecting changes only the engine state. Results and error cause stay as the previous
        // callback left them.
        rlApp.getEngine().setEngineState(RSEngineState.CONNECTING);
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onErrorDuringTestDetected(Exception exception) {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        // Results are reset before the error cause is set, so an error screen never shows partial
        // values from the failed run.
        resetTestResults(rlApp);
        rlApp.getEngine().setEngineState(RSEngineState.ERROR_DURING_TEST);

        // 2: no servers found, 1: any other test error
        if (exception instanceof RetrieveServerListTask.NoServersFound) {
            rlApp.getEngine().setErrorCause(2);
        } else {
            rlApp.getEngine().setErrorCause(1);
        }

        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onCancelSuite() {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        clearError(rlApp);
        resetTestResults(rlApp);
        rlApp.getEngine().setEngineState(RSEngineState.CANCEL_SUITE);
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onRestartSuite() {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        clearError(rlApp);
        resetTestResults(rlApp);
        rlApp.getEngine().setEngineState(RSEngineState.RESTARTING_SUITE);
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onSuiteCompleted() {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        // Results are not reset here, so the finished values remain until idle, cancel, restart or
        // error replaces them.
        rlApp.getEngine().setEngineState(RSEngineState.SUITE_COMPLETED);
        mRenderableLayer.publishState(rlApp);
    }

    // TestResult

    @Override
    public void onResultIdReceived(TestResult testResults) {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        // Only the result id is copied onto the current results object, and every other field
        // keeps its value.
        rlApp.getEngine().getTestResults().setResultId(testResults.getResultId());
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onLatencyStageCompleted(Reading reading) {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();

        RSTestResult rlResults = rlApp.getEngine().getTestResults();
        lockDownHostAssemblyProviderVpn(rlResults, rlApp.getServer(), rlApp.getProvider(),
                rlApp.getVpn());
        rlApp.getEngine().setEngineState(RSEngineState.PING_COMPLETED);
        // With latency details, ping comes from iqmRtt and min ping from minRtt. Otherwise ping
        // comes from latencyMicros divided by 1000.0 (e.g. 23500 becomes 23.5), and min ping keeps
        // its earlier value.
        if (reading.latencyDetails() != null) {
            rlResults.setPingValue(TestResult.latencyFromDouble(reading.latencyDetails().iqmRtt()));
            rlResults.setMinPingValue(
                    TestResult.latencyFromDouble(reading.latencyDetails().minRtt()));
        } else {
            rlResults.setPingValue(TestResult.latencyFromDouble(reading.latencyMicros() / 1000.0));
        }
        // Jitter is converted from micros with float division, e.g. 4200 micros becomes 4.2.
        rlResults.setJitterValue(reading.jitterMicros() / 1000.0f);
        mRenderableLayer.publishState(rlApp);
    }


    @Override
    public void onDownloadStageUpdate(Reading reading) {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();

        rlApp.getEngine().setEngineState(RSEngineState.DOWNLOAD_STAGE);
        final RSTransferTestResult rlResult =
                rlApp.getEngine().getTestResults().getDownloadResult();
        // Progress and bandwidth are updated on every reading. Latency, min latency and jitter
        // change only when details are present, otherwise they keep the last values.
        rlResult.setValue(reading.percent(), reading.bandwidth());
        if (reading.latencyDetails() != null) {
            rlResult.setLatency(TestResult.latencyFromDouble(reading.latencyDetails().iqmRtt()));
            rlResult.setMinLatency(TestResult.latencyFromDouble(reading.latencyDetails().minRtt()));
            rlResult.setJitter(TestResult.jitterFromDouble(reading.latencyDetails().jitter()));
        }
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onDownloadStageCompleted(Reading reading) {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        RSEngine rlEngine = rlApp.getEngine();
        RSTestResult rlResults = rlEngine.getTestResults();

        rlEngine.setEngineState(RSEngineState.DOWNLOAD_COMPLETED);
        // Progress is forced to 1.0f at completion whatever percent the last update carried.
        rlResults.getDownloadResult().setValue(1.0f, reading.bandwidth());
        if (reading.latencyDetails() != null) {
            rlResults.getDownloadResult()
                .setLatency(TestResult.latencyFromDouble(reading.latencyDetails().iqmRtt()));
            rlResults.getDownloadResult()
                .setJitter(TestResult.jitterFromDouble(reading.latencyDetails().jitter()));
            rlResults.getDownloadResult()
                .setMinLatency(TestResult.latencyFromDouble(reading.latencyDetails().minRtt()));
        }
        // Sent packet loss is recorded at download completion. Received packet loss is recorded at
        // upload completion.
        rlResults.setPacketLossSent(reading.packetLossSent());
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onUploadStageUpdate(Reading reading) {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();

        rlApp.getEngine().setEngineState(RSEngineState.UPLOAD_STAGE);
        final RSTransferTestResult rlResults = rlApp.getEngine().getTestResults().getUploadResult();
        // Mirrors the download update, but writes to the upload result.
        rlResults.setValue(reading.percent(), reading.bandwidth());
        if (reading.latencyDetails() != null) {
            rlResults.setLatency(TestResult.latencyFromDouble(reading.latencyDetails().iqmRtt()));
            rlResults.setMinLatency(TestResult.latencyFromDouble(reading.latencyDetails().minRtt()));
            rlResults.setJitter(TestResult.jitterFromDouble(reading.latencyDetails().jitter()));
        }
        mRenderableLayer.publishState(rlApp);
    }

    @Override
    public void onUploadStageCompleted(Reading reading) {
        RSApp rlApp = mRenderableLayer.prepareStateForUpdate();
        RSEngine rlEngine = rlApp.getEngine();
        RSTestResult rlResults = rlEngine.getTestResults();

        rlEngine.setEngineState(RSEngineState.UPLOAD_COMPLETED);
        // As with download, completion pins upload progress to 1.0f and takes the final bandwidth
        // from this reading.
        rlResults.getUploadResult().setValue(1.0f, reading.bandwidth());
        if (reading.latencyDetails() != null) {
            rlResults.getUploadResult()
                .setLatency(TestResult.latencyFromDouble(reading.latencyDetails().iqmRtt()));
            rlResults.getUploadResult()
                .setJitter(TestResult.jitterFromDouble(reading.latencyDetails().jitter()));
            rlResults.getUploadResult()
                .setMinLatency(TestResult.latencyFromDouble(reading.latencyDetails().minRtt()));
        }
        rlResults.setPacketLossReceived(reading.packetLossReceived());
        mRenderableLayer.publishState(rlApp);
    }

}
