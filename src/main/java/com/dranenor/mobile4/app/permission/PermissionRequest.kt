/*
 * Pairs a request code with the permission strings to prompt for.
 */
package com.dranenor.mobile4.app.permission

class PermissionRequest(
    val requestCode: Int,
    val permissionList: List<String>
)
