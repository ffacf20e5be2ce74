/*
 * Puts two generations of speed test suite runners behind one abstract API of cancel, cleanup,
 * nextTest and interfaceInfo. The static create overloads choose the variant. The V3 overload
 * converts a SuiteConfigV3 and its server list into a shared SuiteConfig and wraps the SuiteRunner
 * built from it; if that throws, a V3ConfigErrorRunner holds the exception until the first
 * nextTest. The V2 overload builds a SuiteRunnerV2, attaches the listener and wraps it. Callers
 * advance with nextTest and finish with cancel or cleanup.
 */
package com.dranenor.speedtestengine;

import androidx.core.util.Pair;

import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.sharedsuite.ConnectionScalingConfig;
import com.dranenor.sharedsuite.DeviceDiscoveryConfig;
import com.dranenor.sharedsuite.DynamicAlgConfig;
import com.dranenor.sharedsuite.InterfaceInfo;
import com.dranenor.sharedsuite.LatencyStageConfig;
import com.dranenor.sharedsuite.PacketLossStageConfig;
import com.dranenor.sharedsuite.StableStopConfig;
import com.dranenor.sharedsuite.StageConfig;
import com.dranenor.sharedsuite.SuiteConfig;
import com.dranenor.sharedsuite.SuiteProgressListener;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public abstract class SuiteRunnerCompat {

  /**
   * Any Exception from the config conversion or from SuiteRunner.create is caught, so this never
   * throws, and a bad config only surfaces when nextTest is called. The BSSID supplier is a
   * lambda, so wifiConfig.get() runs whenever SuiteRunner invokes it, not once at creation.
   */
  static SuiteRunnerCompat create(Executor executor, String sessionUUID, List<ServerConfig> serverConfigs, SuiteConfigV3 v3, SuiteProgressListener listener, Provider<WifiConfig> wifiConfig) {
    try {
      SuiteConfig suiteConfig = V3.convertLDUConfig(v3, sessionUUID, serverConfigs);
      return new V3(SuiteRunner.create(executor, suiteConfig, listener, () -> {
        return wifiConfig.get().getBssid();
      }));
    } catch (Exception e) {
      // The failure is deferred: the listener hears of it through onError when the caller first
      // asks for a test.
      return new V3ConfigErrorRunner(listener, e);
    }
  }

  static SuiteRunnerCompat create(ExecutorService executor, String sessionUUID, SuiteConfigV2 v2, ServerConfig v2ServerConfig, SuiteProgressListener listener) {
    // The listener is attached through a setter before wrapping, so the V2 runner has it before
    // any nextTest can reach it.
    SuiteRunnerV2 runner = new SuiteRunnerV2(executor, sessionUUID, v2, v2ServerConfig);
    runner.setListener(listener);
    return new V2(runner);
  }

  public abstract void cancel();

  public abstract void cleanup();

  public abstract void nextTest();

  /**
   * Callers must handle null, because the V2 and config-error variants return null every time.
   */
  public abstract InterfaceInfo interfaceInfo();


  /**
   * Used for V3 when the runner is successfully created.
   */
  static class V3 extends SuiteRunnerCompat {
    private final SuiteRunner mDelegate;

    V3(SuiteRunner delegate) {
      mDelegate = delegate;
    }

    /**
     * Starts from baseBuilder and adds the session UUID plus download, upload, dynamic-algorithm,
     * packet-loss and device-discovery settings before buildLDU. The download and upload network
     * timeouts take the max duration in seconds, narrowed to short. Packet loss delay is given in
     * milliseconds and scaled to microseconds, so 5 ms becomes 5000 µs. Device discovery is set
     * the same way for every run: enabled, a 3 second SSDP timeout and raw UPnP included,
     * regardless of settings.
     */
    static SuiteConfig convertLDUConfig(SuiteConfigV3 settings, String sessionUUID, List<ServerConfig> serverConfigs) throws SuiteConfig.IllegalConfigException {
      return baseBuilder(settings, serverConfigs)
        .sessionUUID(sessionUUID)
        .downloadStageConfig(StageConfig.defaultDownloadBuilder()
          // network timeout set to limit per connection download durations (max_duration)
          .networkTimeout((short) settings.getDownloadMaxDurationSeconds())
          .maxDurationSeconds(settings.getDownloadMaxDurationSeconds())
          .minDurationSeconds(settings.getDownloadMinDurationSeconds())
          .maxBytesPerConnection(settings.getDownloadMaxBytesPerConnection())
          .threadCount((short)settings.getDownloadThreadCount())
          .packetLossDelayMicros(settings.getPacketLossDelayMillis() * 1000)
          .enableThroughputStats(settings.isEnableThroughputStats())
          .throughputMinUpdateFrequency(settings.getThroughputMinUpdateFrequency())
          .connectionSendBufferSize(settings.getConnectionSndBufferSize())
          .connectionReceiveBufferSize(settings.getConnectionRcvBufferSize())
          .build())
        .uploadStageConfig(StageConfig.defaultUploadBuilder()
          // network timeout set to limit per connection upload durations (max_duration)
          .networkTimeout((short) settings.getUploadMaxDurationSeconds())
          .maxDurationSeconds(settings.getUploadMaxDurationSeconds())
          .minDurationSeconds(settings.getUploadMinDurationSeconds())
          .maxBytesPerConnection(settings.getUploadMaxBytesPerConnection())
          .threadCount((short)settings.getUploadThreadCount())
          .packetLossDelayMicros(settings.getPacketLossDelayMillis() * 1000)
          .enableThroughputStats(settings.isEnableThroughputStats())
          .throughputMinUpdateFrequency(settings.getThroughputMinUpdateFrequency())
          .connectionSendBufferSize(settings.getConnectionSndBufferSize())
          .connectionReceiveBufferSize(settings.getConnectionRcvBufferSize())
          .measureMethod(settings.getBandwidthMeasureMethod())
          .build())
        .dynamicAlgConfig(DynamicAlgConfig.builder()
          .stableStopConfig(StableStopConfig.defaultBuilder()
            .loggingEnabled(settings.isDynamicLoggingEnabled())
            .endStopEnabled(settings.isDynamicEndStopEnabled())
            .useAverageForStopCalculation(settings.isUseAverageForStopCalculation())
            .endReportEnabled(settings.isDynamicEndReportEnabled())
            .stopDelta(settings.getDynamicStopDelta())
            .stopCount(settings.getDynamicStopCount())
            .femaPeriod(settings.getDynamicFemaPeriod())
            .semaPeriod(settings.getDynamicSemaPeriod())
            .build())
          .downloadConnectionScalingConfig(ConnectionScalingConfig.defaultDownloadBuilder()
            .enabled(settings.isDownloadConnectionScalingEnabled())
            .maxConnections((short) settings.getDownloadConnectionScalingMaxConnections())
            .estimatedWindowSize(settings.getDownloadConnectionScalingEstimatedWindowSize())
            .build())
          .uploadConnectionScalingConfig(ConnectionScalingConfig.defaultUploadBuilder()
                  .enabled(settings.isUploadConnectionScalingEnabled())
                  .estimatedWindowSize(settings.getUploadConnectionScalingEstimatedWindowSize())
                  .maxConnections((short) settings.getUploadConnectionScalingMaxConnections())
                  .build())
          .build())
        .packetLossStageConfig(PacketLossStageConfig.builder()
          .packetLossDelayMicros(settings.getPacketLossDelayMillis() * 1000)
          .numPings(settings.getPacketLossCount())
          .build())
        .deviceDiscoveryConfig(DeviceDiscoveryConfig.builder()
          .enabled(true) /* Turn on for all suite runs */
          .ssdpTimeout((short)3)
          .includeRawUPnP(true)
          .build())
        .buildLDU();
    }

    /**
     * Uses only the shared base settings, the latency stage and the servers, with no session UUID
     * or throughput stages, and finishes with buildLatency instead of buildLDU.
     */
    static SuiteConfig convertLatencyConfig(SuiteConfigV3 settings, List<ServerConfig> serverConfigs) throws SuiteConfig.IllegalConfigException {
      return baseBuilder(settings, serverConfigs)
        .buildLatency();
    }

    /**
     * Returns an unbuilt builder, so each caller can add its own stages and pick the final build
     * method. Each server's v3 host string is split by parseV3Host into host and port. The server
     * id is narrowed to int. The suite-wide IPv6-disable and endpoint-mode settings are copied
     * onto every server entry. An empty server list yields an empty server config list.
     */
    private static SuiteConfig.Builder baseBuilder(SuiteConfigV3 settings, List<ServerConfig> serverConfigs) {
      List<com.dranenor.sharedsuite.ServerConfig> serverConfig = new ArrayList<>();
      for (ServerConfig serverCfg : serverConfigs) {
        Pair<String, Integer> serverFqdnPort = ServerConfig.parseV3Host(serverCfg.getV3Host());
        serverConfig.add(
          com.dranenor.sharedsuite.ServerConfig.builder()
          .url(serverCfg.getUrl())
          .id((int)serverCfg.getServerId())
          .host(serverFqdnPort.first)
          .port(serverFqdnPort.second)
          .name(serverCfg.getName())
          .sponsor(serverCfg.getSponsor())
          .resolveEndpointDisableAAAA(settings.isDisableIpv6())
          .resolveEndpointMode(settings.getSelectEndpointMode())
          .build());
      }
      // Settings that apply to the whole suite rather than to one server: the flag read from
      // isUsePo3x, the latency algorithm and sample count, and the engine config.
      return SuiteConfig.builder()
        .enableROTN(settings.isUsePo3x())
        .latencyStageConfig(LatencyStageConfig.defaultBuilder()
          .latencyAlgo(settings.getLatencyAlgorithm())
          .latencySampleCount(settings.getLatencySampleCount())
          .build())
        .serverConfig(serverConfig)
        .engineConfig(settings.getEngineConfig());
    }

    @Override
    public void cleanup() {
      // Each method hands the call straight to the wrapped SuiteRunner without adding logic of its
      // own.
      mDelegate.cleanup();
    }

    @Override
    public void nextTest() {
      mDelegate.nextTest();
    }

    @Override
    public void cancel() {
      mDelegate.cancel();
    }

    @Override
    public InterfaceInfo interfaceInfo() {
      return mDelegate.interfaceInfo();
    }
  }

  /**
   * Caches the config error and reports it when the suite runs the next test.
   */
  static class V3ConfigErrorRunner extends SuiteRunnerCompat {

    /**
     * Only the listener and the captured exception are kept; no runner exists in this variant.
     */
    private final SuiteProgressListener mListener;
    private final Exception mException;

    public V3ConfigErrorRunner(SuiteProgressListener listener, Exception error) {
      mListener = listener;
      mException = error;
    }

    /**
     * No runner was built, so there is nothing to release.
     */
    @Override
    public void cleanup() {
      // Nothing to do
    }

    @Override
    public void nextTest() {
      // Reports the stored exception as an UNKNOWN-stage PREPARING_CURRENT_TEST error. No state is
      // cleared, so every call reports the same error again.
      mListener.onError(
        SpeedTestErrorStage.UNKNOWN.getStageCode(),
        SpeedTestErrorType.PREPARING_CURRENT_TEST.getErrorCode(),
        mException
      );
    }

    /**
     * With no running test, cancel has nothing to stop.
     */
    @Override
    public void cancel() {
      // Nothing to do
    }

    @Override
    public InterfaceInfo interfaceInfo() {
      return null;
    }
  }

  /**
   * Calls through to runner. See {@link SuiteRunnerV2}
   */
  static class V2 extends SuiteRunnerCompat {

    private final SuiteRunnerV2 mDelegate;

    V2(SuiteRunnerV2 delegate) {
      mDelegate = delegate;
    }

    /**
     * Both cleanup and cancel stop the V2 runner through its cancel method.
     */
    @Override
    public void cleanup() {
      mDelegate.cancel();
    }

    @Override
    public void nextTest() {
      mDelegate.nextTest();
    }

    @Override
    public void cancel() {
      mDelegate.cancel();
    }

    @Override
    public InterfaceInfo interfaceInfo() {
      // SuiteRunnerV2 is not asked for interface info here, so this variant always reports null.
      return null;
    }
  }
}
