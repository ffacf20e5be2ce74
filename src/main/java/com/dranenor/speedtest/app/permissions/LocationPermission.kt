/*
 * Models location access as either not granted, or granted with a granularity (coarse or fine) and
 * a duration (foreground or background).
 */
package com.dranenor.speedtest.app.permissions

sealed class LocationPermission {
    enum class Granularity {
        COARSE, FINE
    }

    enum class Duration {
        FOREGROUND, BACKGROUND
    }

    object NotGranted : LocationPermission()

    data class Granted(
        val granularity: Granularity,
        val duration: Duration
    ) : LocationPermission()

    /**
     * This empty companion lets extensions such as fromSystemPermissions be called on the type
     * name.
     */
    companion object
}
