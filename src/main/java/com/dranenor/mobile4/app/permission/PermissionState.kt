/*
 * Pairs a permission name with whether the system granted it.
 */
package com.dranenor.mobile4.app.permission

data class PermissionState(
    val permission: String,
    val granted: Boolean,
)
