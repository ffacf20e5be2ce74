package com.dranenor.mobile4.app.permission

/**
 * Singleton states compare by identity. The location state compares by the contents of its list.
 */
sealed class PermissionsPolicyState {
    // No action is required from the user.
    object NotRequired : PermissionsPolicyState()

    object AutoRevokePrePrompt : PermissionsPolicyState()

    object AutoRevokePermissionsPolicyState : PermissionsPolicyState()

    // Carries the location permissions to prompt for.
    data class OTPForLocationPermissionsPolicyState(val permissionsList: List<String>) : PermissionsPolicyState()
}
