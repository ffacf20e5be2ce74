/*
 * Declares Android release checks and a test of whether background location appears in a list of
 * permission states, leaving the logic to implementations.
 */
package com.dranenor.mobile4.app.permission

interface PermissionsUtils {

    fun isAndroid10(): Boolean

    fun isAndroid11(): Boolean

    fun isAndroid12(): Boolean

    fun isAtLeastAndroid10(): Boolean

    fun isPreAndroid10(): Boolean

    fun isAtLeastAndroid11(): Boolean

    fun isPreAndroid11(): Boolean

    fun isAtLeastAndroid12(): Boolean

    fun isAtLeastAndroid13(): Boolean

    fun isBackgroundLocationRequested(permissionsStates: List<PermissionState>): Boolean
}
