package com.dranenor.sharedsuite;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.Server;
import com.dranenor.sharedsuite.internal.Session;
import com.dranenor.sharedsuite.internal.StageType;
import com.dranenor.sharedsuite.internal.VectorServerConfig;

import java.util.List;
import java.util.UUID;

/**
 * Readonly class for the configuration of a test run. All the StageConfig properties must match the tests that will be run.
 */
@AutoValue
public abstract class SuiteConfig {

    /**
     * Same value defaultLatencyBuilder passes to enableROTN, so both default builders turn ROTN
     * on.
     */
    public static final boolean DEFAULT_ENABLE_ROTN = true;

    @Nullable
    public abstract LatencyStageConfig latencyStageConfig();

    @Nullable
    public abstract StageConfig downloadStageConfig();

    @Nullable
    public abstract StageConfig uploadStageConfig();

    @Nullable
    public abstract PacketLossStageConfig packetLossStageConfig();

    @Nullable
    public abstract DeviceDiscoveryConfig deviceDiscoveryConfig();

    /**
     * mapInternal reads this list's size with no null check, so a config passed to mapInternal
     * needs a list here, even an empty one.
     */
    @Nullable
    public abstract List<ServerConfig> serverConfig();

    /**
     * Override engine config. Should be empty unless you know what your doing. Corresponds to the Intermediate API configuration.
     *
     */
    @Nullable
    public abstract String engineConfig();

    /**
     * The unique session identifier for this test. Required for LoadedDownloadUpload tests.
     */
    @Nullable
    public abstract String sessionUUID();

    /**
     * Enables ROTN encryption.
     */
    public abstract boolean enableROTN();

    /**
     * Config for the dynamic command and control section.
     *
     * @return The configuration for the dynamic Module
     */
    public abstract DynamicAlgConfig dynamicAlgConfig();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new AutoValue_SuiteConfig.Builder();
    }

    /**
     * SuiteConfig.Builder with default values for a loaded download/upload test.
     * <p>
     * If one needs to select and/or change the servers, loaded latency mechanism, etc. That is still
     * possible to do if using this Builder.
     *
     * @return Default config builder
     */
    public static Builder defaultLDUBuilder() {
        // Starts from the latency defaults, so the latency stage and ROTN are already set. It adds
        // a fresh random session UUID on each call because buildLDU rejects a null sessionUUID. A
        // null engineConfig means mapInternal skips engine override parsing.
        return defaultLatencyBuilder()
                .downloadStageConfig(StageConfig.defaultDownloadBuilder().build())
                .uploadStageConfig(StageConfig.defaultUploadBuilder().build())
                .packetLossStageConfig(PacketLossStageConfig.defaultBuilder().build())
                .dynamicAlgConfig(DynamicAlgConfig.defaultBuilder().build())
                .sessionUUID(UUID.randomUUID().toString())
                .engineConfig(null);

    }

    /**
     * SuiteConfig.Builder with default values for a latency test
     * <p>
     * If one needs to select and/or change the servers is still possible.
     *
     * @return Default config builder
     */
    public static Builder defaultLatencyBuilder() {
        // dynamicAlgConfig is not nullable and is not set here. AutoValue's build() throws if it
        // is still unset, and buildLatency turns that into an IllegalConfigException.
        return SuiteConfig.builder()
                .latencyStageConfig(LatencyStageConfig.defaultBuilder().build())
                .enableROTN(true);
    }

    /**
     * Builder for SuiteConfig
     */
    @AutoValue.Builder
    public abstract static class Builder {

        /**
         * Takes the mode, "with" or "without", and the property, e.g. "Cannot build latency
         * SuiteConfig without LatencyStageConfig."
         */
        private static final String LDU_BUILD_ERR_FMT =
                "Cannot build %s SuiteConfig %s %s.";

        public abstract Builder latencyStageConfig(LatencyStageConfig config);

        public abstract Builder downloadStageConfig(StageConfig config);

        public abstract Builder uploadStageConfig(StageConfig config);

        public abstract Builder packetLossStageConfig(PacketLossStageConfig config);

        public abstract Builder deviceDiscoveryConfig(DeviceDiscoveryConfig config);

        public abstract Builder serverConfig(List<ServerConfig> config);

        public abstract Builder engineConfig(@Nullable String config);

        public abstract Builder sessionUUID(@Nullable String config);

        public abstract Builder enableROTN(boolean config);

        public abstract Builder dynamicAlgConfig(DynamicAlgConfig config);

        /**
         * Build this config
         *
         * @return SuiteConfig with which to start the test
         */
        abstract SuiteConfig build();

        /**
         * Build this config for LatencyTest mode
         *
         * @return SuiteConfig with which to start the test
         * @throws IllegalConfigException if expected properties are not set
         */

        public SuiteConfig buildLatency() throws IllegalConfigException {
            SuiteConfig config;

            // AutoValue failures, such as an unset non-null property, are wrapped so callers only
            // handle IllegalConfigException, with the original as its cause.
            try {
                config = build();
            } catch (Exception e) {
                throw new IllegalConfigException("Could not build config", e);
            }

            // Latency mode needs the latency stage and nothing else. A download, upload or packet
            // loss stage, or a session UUID, is rejected.
            if (config.latencyStageConfig() == null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT,
                        "latency", "without", "LatencyStageConfig"));
            }
            if (config.downloadStageConfig() != null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT,
                        "latency", "with", "download StageConfig"));
            }
            if (config.uploadStageConfig() != null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT,
                        "latency", "with", "upload StageConfig"));
            }
            if (config.packetLossStageConfig() != null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT,
                        "latency", "with", "PacketLossStageConfig"));
            }
            // Output of defaultLDUBuilder cannot pass here unless sessionUUID is cleared to null
            // first.
            if (config.sessionUUID() != null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT,
                        "latency", "with", "sessionUUID"));
            }

            return config;
        }

        /**
         * Build this config for LDU mode
         *
         * @return SuiteConfig with which to start the test
         * @throws IllegalConfigException if expected properties are not set
         */

        public SuiteConfig buildLDU() throws IllegalConfigException {
            SuiteConfig config;

            try {
                config = build();
            } catch (Exception e) {
                throw new IllegalConfigException("Could not build config", e);
            }

            // LDU mode needs latency, download and upload stages plus a session UUID. A packet
            // loss stage is allowed but not required.
            if (config.latencyStageConfig() == null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT, "LDU", "without", "LatencyStageConfig"));
            }
            if (config.downloadStageConfig() == null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT, "LDU", "without", "download StageConfig"));
            }
            if (config.uploadStageConfig() == null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT, "LDU", "without", "upload StageConfig"));
            }
            if (config.downloadStageConfig() == null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT, "LDU", "without", "upload StageConfig"));
            }
            if (config.sessionUUID() == null) {
                throw new IllegalConfigException(String.format(
                        LDU_BUILD_ERR_FMT, "LDU", "without", "sessionUUID"));
            }
            return config;
        }

    }

    /**
     * Helper for testing and debugging config. Provides more information about thrown exceptions.
     */
    @VisibleForTesting
    public static class IllegalConfigException extends Exception {
        public IllegalConfigException(String message) {
            super(message);
        }

        public IllegalConfigException(String message, Throwable cause) { super(message, cause); }
    }

    /**
     * Gets the final stage type
     *
     * @return The latest stage type configured for this suite. Returns STAGE_TYPE_NONE if no any type configured
     */
    public int finalStageType() {
        // Checks run from the last stage back to the first, so the furthest configured stage wins.
        // For example, latency plus download without upload gives STAGE_TYPE_DOWNLOAD. Packet loss
        // and device discovery never count.
        int finalStage = SuiteRunner.STAGE_TYPE_NONE;

        if (uploadStageConfig() != null) {
            finalStage = SuiteRunner.STAGE_TYPE_UPLOAD;
        }
        else if (downloadStageConfig() != null) {
            finalStage = SuiteRunner.STAGE_TYPE_DOWNLOAD;
        }
        else if (latencyStageConfig() != null) {
            finalStage = SuiteRunner.STAGE_TYPE_LATENCY;
        }

        return finalStage;
    }

    /**
     * Tries to find the stage config for a given stage type in the engine config.
     * @param stageType The stage type
     * @param engineConfig The engine config
     * @return The stage config object if found. Otherwise returns null
     */
    private com.dranenor.sharedsuite.internal.StageConfig getOverridenStageConfig(StageType stageType, com.dranenor.sharedsuite.internal.SuiteConfig engineConfig) {
        // A null engine config, or one with no stage of this type, gives null. With several
        // matching stages, the first one is returned.
        if (engineConfig != null) {
            for (com.dranenor.sharedsuite.internal.StageConfig iStageConfig : engineConfig.getStages()) {
                if (iStageConfig.getType() == stageType) {
                    return iStageConfig;
                }
            }
        }
        return null;
    }

    /**
     * Overrides a stage config with data from engine config
     * @param deviceStageConfig The stage config provided by this library
     * @param engineConfig The engine config
     */
    private void overrideStageConfig(com.dranenor.sharedsuite.internal.StageConfig deviceStageConfig, com.dranenor.sharedsuite.internal.SuiteConfig engineConfig) {
        com.dranenor.sharedsuite.internal.StageConfig overridenStageConfig =
                getOverridenStageConfig(deviceStageConfig.getType(), engineConfig);

        // Only connection strategies come from the engine config. Every other field of the
        // library's stage config is kept.
        if (overridenStageConfig != null) {
            deviceStageConfig.setConnectionStrategies(overridenStageConfig.getConnectionStrategies());
        }
    }

    com.dranenor.sharedsuite.internal.SuiteConfig mapInternal() {
        com.dranenor.sharedsuite.internal.SuiteConfig internal = new com.dranenor.sharedsuite.internal.SuiteConfig();

        internal.setEnableRotN(enableROTN());

        // Without a UUID the internal config keeps its own default.
        String uuid = sessionUUID();
        if (uuid != null) {
            internal.setUuid(uuid);
        }

        // Traverse the serverConfig and map them into the internal config
        Server[] internalServers = new Server[serverConfig().size()];
        // Servers keep the list order.
        for (int i = 0; i < serverConfig().size(); i++) {
            internalServers[i] = serverConfig().get(i).mapInternal();
        }
        internal.setServersUnderTest(new VectorServerConfig(internalServers));

        boolean engineConfigParsedCorrectly = false;
        com.dranenor.sharedsuite.internal.SuiteConfig engineConfig = null;

        // A null or empty string skips parsing. engineConfigParsedCorrectly stays false, so no
        // engine values are used below.
        if (engineConfig() != null && engineConfig().length() > 0) {

            Session session = new Session(null);
            engineConfigParsedCorrectly = session.parse(engineConfig());
            engineConfig = session.getSuite();
        }

        // Engine values are applied only when parse returned true. On a failed parse the library
        // config is used as is, with no error raised.
        if (engineConfigParsedCorrectly) {
            internal.setLoadedLatency(engineConfig.getLoadedLatency());
            // This engine device discovery value is replaced further down whenever
            // deviceDiscoveryConfig() is non-null.
            internal.setDeviceDiscovery(engineConfig.getDeviceDiscovery());
        }

        DynamicAlgConfig dynamic = dynamicAlgConfig();
        if (dynamic != null) {
            internal.setDynamic(dynamic.mapInternal());
        }

        // Stages are added as latency, download, upload. This matches finalStageType, which treats
        // upload as the last stage.
        LatencyStageConfig latency = latencyStageConfig();
        if (latency != null) {
            internal.addStage(latency.mapInternal());
        }

        StageConfig download = downloadStageConfig();
        if (download != null) {
            com.dranenor.sharedsuite.internal.StageConfig internalDownloadConfig = download.mapInternal();
            // Only the download stage takes engine overrides. The upload and latency stages are
            // mapped unchanged.
            if (engineConfigParsedCorrectly) {
                overrideStageConfig(internalDownloadConfig, engineConfig);
            }

            internal.addStage(internalDownloadConfig);
        }

        StageConfig upload = uploadStageConfig();
        if (upload != null) {
            internal.addStage(upload.mapInternal());
        }

        PacketLossStageConfig packetLoss = packetLossStageConfig();
        if (packetLoss != null) {
            internal.setPacketLoss(packetLoss.mapInternal());
        }

        DeviceDiscoveryConfig deviceDiscovery = deviceDiscoveryConfig();
        if (deviceDiscovery != null) {
            // Runs after the engine override, so an explicit DeviceDiscoveryConfig always wins
            // over the engine config.
            internal.setDeviceDiscovery(deviceDiscovery.mapInternal());
        }

        return internal;
    }
}
