package com.dranenor.speedtest.consumermapssdk.log

/**
 * The global DevMetrics instance.
 */
internal var DEV_METRICS: DevMetrics? =
    getDefaultDevMetrics()
