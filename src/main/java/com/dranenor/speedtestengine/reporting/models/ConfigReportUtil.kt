/*
 * Builds a Config report model from an optional SuiteConfigV3 and ConnectionTestOptions.
 * createConfigReport calls nullable-receiver extensions. Each one returns null when its input is
 * null or its feature is switched off, so each section of the report can be absent on its own. The
 * download and upload stages use non-null helpers to fill in their Scaling.
 */
@file:JvmName("ConfigReportUtil")

package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtest.v3suite.SuiteConfigV3
import com.dranenor.speedtestengine.ConnectionTestOptions

fun createConfigReport(configV3: SuiteConfigV3?, options: ConnectionTestOptions?): Config {
    return Config(
        download = configV3.downloadStage(),
        upload = configV3.uploadStage(),
        stop = configV3.stop(),
        connections = options.connections()
    )
}

fun SuiteConfigV3?.downloadStage(): Stage? {
    return when {
        // A stage is built only when scaling is enabled, so a present stage's Scaling has enabled
        // = true. When scaling is disabled, the stage is left out as null.
        this == null || !this.isDownloadConnectionScalingEnabled -> null
        else -> Stage(
            startConnections = this.downloadThreadCount,
            scalingConfig = this.downloadScaling()
        )
    }
}

fun SuiteConfigV3.downloadScaling(): Scaling {
    return Scaling(
        enabled = isDownloadConnectionScalingEnabled,
        estimatedWindowSize = downloadConnectionScalingEstimatedWindowSize,
        maxConnections = downloadConnectionScalingMaxConnections
    )
}

fun SuiteConfigV3?.uploadStage(): Stage? {
    return when {
        // The upload stage follows the same rule as the download stage: null input or disabled
        // upload scaling leaves the upload section null.
        this == null || !this.isUploadConnectionScalingEnabled -> null
        else -> Stage(
            startConnections = this.uploadThreadCount,
            scalingConfig = this.uploadScaling()
        )
    }
}

fun SuiteConfigV3.uploadScaling(): Scaling {
    return Scaling(
        enabled = isUploadConnectionScalingEnabled,
        estimatedWindowSize = uploadConnectionScalingEstimatedWindowSize,
        maxConnections = uploadConnectionScalingMaxConnections
    )
}

fun ConnectionTestOptions?.connections(): Connections? {
    return when (this) {
        null -> null
        else -> Connections(
            mode = if (this.isSingleThreadedTest) Connections.MODE_SINGLE else Connections.MODE_MULTI,
            selectionMethod = if (this.userSelectedThreadingMode()) {
                Connections.SELECTION_METHOD_MANUAL
            } else {
                Connections.SELECTION_METHOD_AUTO
            },
            vpn = this.isVpn
        )
    }
}

fun SuiteConfigV3?.stop(): Stop? {
    return when {
        // Stop is built when either dynamic stop or dynamic report is enabled. For example, stop
        // off and report on still yields a Stop with stopEnabled = false.
        this == null || !(this.isDynamicEndStopEnabled || this.isDynamicEndReportEnabled) -> null
        else -> Stop(
            femaPeriod = this.dynamicFemaPeriod,
            semaPeriod = this.dynamicSemaPeriod,
            stopCount = this.dynamicStopCount,
            stopDelta = this.dynamicStopDelta,
            stopEnabled = this.isDynamicEndStopEnabled,
            reportEnabled = this.isDynamicEndReportEnabled,
            loggingEnabled = this.isDynamicLoggingEnabled,
            useAverageForStopCalculation = this.isUseAverageForStopCalculation
        )
    }
}
