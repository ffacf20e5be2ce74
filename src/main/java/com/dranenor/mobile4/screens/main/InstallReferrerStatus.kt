package com.dranenor.mobile4.screens.main

/**
 * Status of install referrer.
 */
enum class InstallReferrerStatus {
    /**
     * Referrer was not resolved.
     */
    NOT_RESOLVED,

    /**
     * This feature is not supported on this device.
     */
    FEATURE_NOT_SUPPORTED,

    /**
     * Referrer was Down Detector.
     */
    DOWN_DETECTOR,

    /**
     * Referral was Speedtest.
     */
    SPEED
}
