package com.dranenor.mobile4.app.permission

/**
 * Captures system dialog results and statuses for an in-app permission prompt.
 */
sealed class PermissionRequestResult {
    /**
     * Represents a completed request cycle with the state of each of the requested permissions.
     */
    data class Complete(
        val requestCode: Int,
        val results: List<PermissionState>
    ) : PermissionRequestResult()

    /**
     * Represents a request cycle where the system dialog was backed out of.
     */
    data class BackedOut(
        val requestCode: Int,
    ) : PermissionRequestResult()
}
