package com.dranenor.speedtest.app.permissions

import android.Manifest

private const val ACCESS_BACKGROUND_LOCATION_COMPAT = "android.permission.ACCESS_BACKGROUND_LOCATION"
/**
 * Both branches give the same name on every version, so keys and lookups match.
 */
fun accessBackgroundLocationKey() = if (PermissionsChecker.usesBackgroundLocation())
    Manifest.permission.ACCESS_BACKGROUND_LOCATION
else
    ACCESS_BACKGROUND_LOCATION_COMPAT
