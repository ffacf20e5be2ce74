package com.dranenor.sharedsuite;

/**
 * HTTP test progress callback.
 */
public interface SuiteProgressListener {
    /**
     * Callback triggered right before a test is going to start.
     *
     * @param stageType Stage type
     */
    void onStageBegin(int stageType);

    /**
     * Test progress callback.
     *
     * @param stageType Stage type
     * @param reading   Current progress reading
     */
    void onProgress(int stageType, Reading reading);

    /**
     * Test notices callback.
     *
     * @param stageType Stage type
     * @param message   Description of the notice
     */
    void onNotice(int stageType, String message);

    /**
     * Test error callback.
     *
     * @param stageType Stage type
     * @param errorType Error type
     * @param exception Error data
     */
    void onError(int stageType, int errorType, Exception exception);

    /**
     * Test completion callback.
     *
     * @param stageType Stage type
     * @param reading   Final reading
     */
    void onStageComplete(int stageType, Reading reading);

    /**
     * Suite completion callback.
     */
    void onSuiteComplete();

    /**
     * Reports the IP details found for the named interface during the given stage.
     */
    void onIPLookupComplete(int stageType, String interfaceName, DeviceIpInfo deviceIpInfo);

    /**
     * Delivers one aggregated loaded latency measurement, tagged with its measurement type.
     */
    void loadedLatencySample(AggregatedMeasurement.Type type, AggregatedMeasurement measurement);
}
