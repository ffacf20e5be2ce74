package com.dranenor.speedtest.consumermapssdk.prompt.permissions

/**
 * App permission state holder
 *
 * @property permission The permission being changed
 * @property granted True if the permission was granted by the user
 */
data class PermissionStateProxy internal constructor(
    val permission: String,
    val granted: Boolean
)
