package com.dranenor.speedtestengine.reporting.models

/**
 * Provides information about how automation is being used.
 */
interface AutomationUsageDataSource {
    /**
     * Checks if UI Automation is being used.
     */
    fun isUsingUiAutomation(): Boolean

    /**
     * Whether the input device is virtual.
     */
    fun isInputDeviceVirtual(): Boolean

    /**
     * Last touch duration in milliseconds.
     */
    fun touchDurationMillis(): Long
}
