/*
 * Builds a LocationPermission from three system permission flags and merges two permissions by
 * keeping the weaker part of each. NotGranted wins over anything. For two grants, COARSE wins over
 * FINE and FOREGROUND wins over BACKGROUND.
 */
@file:JvmName("LocationPermissionKt")

package com.dranenor.speedtest.app.permissions

/**
 * COARSE combined with anything stays COARSE. FINE yields the other value, so the result is FINE
 * only when both are FINE.
 */
fun LocationPermission.Granularity.combinedWith(other: LocationPermission.Granularity) = when (this) {
    LocationPermission.Granularity.COARSE -> this
    LocationPermission.Granularity.FINE -> other
}

fun LocationPermission.Companion.fromSystemPermissions(
    hasCoarseLocation: Boolean,
    hasFineLocation: Boolean,
    hasBackgroundLocation: Boolean
): LocationPermission {
    // The background flag alone, without fine or coarse, yields NotGranted. Fine takes precedence
    // when both fine and coarse are set.
    return when {
        hasFineLocation || hasCoarseLocation -> LocationPermission.Granted(
            granularity = if (hasFineLocation) LocationPermission.Granularity.FINE else LocationPermission.Granularity.COARSE,
            duration = if (hasBackgroundLocation) LocationPermission.Duration.BACKGROUND else LocationPermission.Duration.FOREGROUND,
        )
        else -> LocationPermission.NotGranted
    }
}

fun LocationPermission.Duration.combinedWith(other: LocationPermission.Duration) = when (this) {
    LocationPermission.Duration.FOREGROUND -> this
    LocationPermission.Duration.BACKGROUND -> other
}

/**
 * For example, Granted(FINE, BACKGROUND) combined with Granted(COARSE, FOREGROUND) gives
 * Granted(COARSE, FOREGROUND).
 */
fun LocationPermission.combinedWith(other: LocationPermission) = when (this) {
    is LocationPermission.NotGranted -> this
    is LocationPermission.Granted -> when (other) {
        is LocationPermission.NotGranted -> other
        is LocationPermission.Granted -> LocationPermission.Granted(
            granularity = granularity.combinedWith(other.granularity),
            duration = duration.combinedWith(other.duration)
        )
    }
}
