package com.dranenor.speedtest.consumermapssdk.log

/**
 * Holds the state of the global DevMetrics instance.
 */
object MapsDevMetrics {
    /**
     * Sets the global DevMetrics instance. Until this is called, DevMetrics will by default call
     * into the `O2DevMetrics` instance.
     *
     * @param devMetrics The DevMetrics instance to call into on subsequent calls to the methods in
     * this class.
     */
    fun setDevMetrics(devMetrics: DevMetrics) {
        // Replaces the instance for every later call, from any caller.
        com.dranenor.speedtest.consumermapssdk.log.DEV_METRICS = devMetrics
    }

    fun alarm(t: Throwable) {
        // DEV_METRICS is nullable; while it is null, these calls are skipped without error.
        com.dranenor.speedtest.consumermapssdk.log.DEV_METRICS?.alarm(t)
    }
    fun watch(msg: String, info: String? = null, extraInfo: String? = null) {
        com.dranenor.speedtest.consumermapssdk.log.DEV_METRICS?.watch(msg, info, extraInfo)
    }
    fun info(msg: String, info: String? = null, extraInfo: String? = null) {
        com.dranenor.speedtest.consumermapssdk.log.DEV_METRICS?.info(msg, info, extraInfo)
    }
}
