/*
 * Builds lists of Android permission strings from boolean flags. One overload lets a single
 * foreground-location flag stand for both coarse and fine, another leaves background location out,
 * and a function-typed value wraps the full form for passing around.
 */
package com.dranenor.mobile4.app.permission

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.READ_PHONE_STATE

// Maps the coarse, fine, background location and phone flags to the matching permission strings.
val permissionStringsConverter: (
    Boolean,
    Boolean,
    Boolean,
    Boolean
) -> List<String> = { requestCoarseLocation: Boolean,
                      requestFineLocation: Boolean,
                      requestBackgroundLocation: Boolean,
                      requestPhone: Boolean ->
    permissionStrings(
        requestCoarseLocation = requestCoarseLocation,
        requestFineLocation = requestFineLocation,
        requestBackgroundLocation = requestBackgroundLocation,
        requestPhone = requestPhone
    )
}

/**
 * One foreground flag requests both coarse and fine, so (true, false, true) gives coarse, fine and
 * phone state.
 */
fun permissionStrings(
    requestForegroundLocation: Boolean,
    requestBackgroundLocation: Boolean,
    requestPhone: Boolean
) = permissionStrings(
    requestCoarseLocation = requestForegroundLocation,
    requestFineLocation = requestForegroundLocation,
    requestBackgroundLocation = requestBackgroundLocation,
    requestPhone = requestPhone
)

/**
 * Like the three-flag form, but background location is always left out.
 */
fun permissionStrings(
    requestForegroundLocation: Boolean,
    requestPhone: Boolean,
) = permissionStrings(
    requestCoarseLocation = requestForegroundLocation,
    requestFineLocation = requestForegroundLocation,
    requestBackgroundLocation = false,
    requestPhone = requestPhone
)

/**
 * Entries come out in the fixed order coarse, fine, background, phone, whatever order the
 * arguments are named in. All flags false gives an empty list, and toList returns a read-only copy
 * of the builder.
 */
fun permissionStrings(
    requestCoarseLocation: Boolean = false,
    requestFineLocation: Boolean = false,
    requestBackgroundLocation: Boolean = false,
    requestPhone: Boolean = false,
): List<String> =
    mutableListOf<String>().apply {
        if (requestCoarseLocation) {
            add(ACCESS_COARSE_LOCATION)
        }
        if (requestFineLocation) {
            add(ACCESS_FINE_LOCATION)
        }
        if (requestBackgroundLocation) {
            add(ACCESS_BACKGROUND_LOCATION)
        }
        if (requestPhone) {
            add(READ_PHONE_STATE)
        }
    }.toList()
