package com.dranenor.mobile4.screens.main.coverage.permission

/**
 * This indicates whether the coverage location permissions are necessary.
 */
sealed class CoveragePermissionPolicyState {

    /**
     * The Coverage location permissions required at this time are [permissions].
     */
    data class Required(val permissions: List<String>) : CoveragePermissionPolicyState()

    /**
     * No Coverage location permissions are required at this time.
     */
    object NotRequired : CoveragePermissionPolicyState()
}
