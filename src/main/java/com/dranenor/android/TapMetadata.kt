package com.dranenor.android

/**
 * Metadata and details of a user tap performed on the measured elements.
 *
 * @param isInputDeviceVirtual True if the input came from a virtual device
 * (i.e., a non-touch-hardware obscured as a touch event, such as android.automation and
 * user accessibility control). False when the device info is not available.
 *
 * @param isUsingUiAutomation True if the tap was detected as coming from UiAutomator.
 *
 * @param touchDurationMillis Milliseconds between the ACTION_DOWN event to the ACTION_UP
 *
 * @param touchUpRawX Raw x coordinate of the ACTION_UP event
 *
 * @param touchUpRawY Raw y coordinate of the ACTION_UP event
 */
data class TapMetadata(
    val isInputDeviceVirtual: Boolean,
    val isUsingUiAutomation: Boolean,
    val touchDurationMillis: Long,
    val touchUpRawX: Float,
    val touchUpRawY: Float
)
