package com.dranenor.speedtest.sdk

import com.dranenor.speedtest.sdk.result.ResultBackgroundScan

/**
 * Read-only view over the result of a device state capture.
 */
class BackgroundScanResult internal constructor(val result: ResultBackgroundScan)
