/*
 * Models the permission screen's states: nothing to request, show a pre-prompt first, or request
 * the listed permissions under a request code.
 */
package com.dranenor.mobile4.views.permission

sealed class PermissionsUiState {
    object NoPermissionsRequired : PermissionsUiState()

    object LaunchPermissionPrePrompt : PermissionsUiState()

    data class LaunchPermissionRequest(val requestCode: Int, val permissionsList: List<String>): PermissionsUiState()
}
