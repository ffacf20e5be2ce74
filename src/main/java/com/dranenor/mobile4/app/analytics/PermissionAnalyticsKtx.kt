@file:JvmName("PermissionAnalyticsKtx")

package com.dranenor.mobile4.app.analytics

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dranenor.framework.VisibleForTesting
import com.dranenor.mobile4.app.analytics.PermissionAnalytics.Permission
import com.dranenor.mobile4.app.analytics.PermissionAnalytics.Response
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.tools.logging.O2EventLog

/*
    Returns the event name associated with a [Permission] if it was denied.
 */
private fun getDenyEventName(permission: Permission): String =
        when (permission) {
            // These strings are the logged event names, so renaming one changes what downstream
            // analytics receives for that denial.
            Permission.COARSE_LOCATION -> "coarseLocationPermissionDenied"
            Permission.FINE_LOCATION -> "fineLocationPermissionDenied"
            Permission.BG_LOCATION -> "bgLocationPermissionDenied"
            Permission.PHONE -> "phonePermissionDenied"
            Permission.NETWORK_SIGNAL_SCREEN -> "networkSignalScreenDeny"
            Permission.ONBOARDING_IMPROVE_SPEEDTEST -> "onboardingImproveSpeedtestDeny"
            Permission.ONBOARDING_PERSONALIZED_ADS -> "onboardingPersonalizedAdsDeny"
            Permission.NOTIFICATION -> "notificationPermissionDenied"
        }

/*
    Returns the event name associated with a [Permission] if it was allowed.
 */
private fun getAllowEventName(permission: Permission): String =
        when (permission) {
            // Grant counterparts of the deny names above; the four system permissions use
            // "Granted" and the in-app switches use "Allow".
            Permission.COARSE_LOCATION -> "coarseLocationPermissionGranted"
            Permission.FINE_LOCATION -> "fineLocationPermissionGranted"
            Permission.BG_LOCATION -> "bgLocationPermissionGranted"
            Permission.PHONE -> "phonePermissionGranted"
            Permission.NETWORK_SIGNAL_SCREEN -> "networkSignalScreenAllow"
            Permission.ONBOARDING_IMPROVE_SPEEDTEST -> "onboardingImproveSpeedtestAllow"
            Permission.ONBOARDING_PERSONALIZED_ADS -> "onboardingPersonalizedAdsAllow"
            Permission.NOTIFICATION -> "notificationPermissionGranted"
        }

/*
    Analytics event for when the user doesn't respond to the permission prompt
 */

fun recordPermissionsRequestCancellation(screenName: String?) {
    // A null screen name sends the event with an empty attribute map rather than a "screen" entry.
    O2EventLog.addEvent(
            "permissionsRequestCancel",
            screenName?.let { attrMapOf("screen", it) }
                    ?: attrMapOf()
    )
}

/**
 * This should be sent immediately before showing the prompt requesting permission to
 * reset (revoke) permissions for apps the user hasn't opened recently.
 */
fun sendOpenAutoRevokePrePrompt() {
    O2EventLog.addEvent(
            "permissionResetPrePrompt"
    )
}

/**
 * This should be sent immediately after dismissing the prompt requesting permission to reset
 * (revoke) permissions for apps the user hasn't opened recently but only if the user responded.
 * Cancelation of the prompt should not generate this signal.
 */
fun sendUserDeclineAutoRevokePrePrompt() {
    O2EventLog.addEvent(
            "permissionResetNotNow"
    )
}

/**
 * This should be sent immediately after dismissing the prompt requesting permission to reset
 * (revoke) permissions for apps the user hasn't opened recently but only if the user responded.
 * Cancelation of the prompt should not generate this signal.
 */
fun sendUserGrantAutoRevokePrePrompt() {
    O2EventLog.addEvent(
            "permissionResetContinue"
    )
}

/**
 * Sets the permission state as an attribute.
 */
fun Permission.setPermissionAttr(allowed: Boolean) {
    // These keys are the same as those returned by attributeName, so both mappings must stay in
    // step or one permission would be written under two keys.
    val key = when (this) {
        Permission.COARSE_LOCATION -> "coarseLocationPermission"
        Permission.FINE_LOCATION -> "fineLocationPermission"
        Permission.BG_LOCATION -> "bgLocationPermission"
        Permission.PHONE -> "phonePermission"
        Permission.NETWORK_SIGNAL_SCREEN -> "signalDataEnabled"
        Permission.ONBOARDING_IMPROVE_SPEEDTEST -> "improveSpeedtestSetting"
        Permission.ONBOARDING_PERSONALIZED_ADS -> "personalizedAds"
        Permission.NOTIFICATION -> "notificationPermission"
    }
    // The value is stored as the text "true" or "false".
    O2EventLog.addAttr(key, allowed.toString())
}

/**
 * Only the four system permissions get "isReprompt", and only when rePrompt is true. A false value
 * never clears a previously set "isReprompt".
 */
fun Permission.setRePromptPermissionAttr(rePrompt: Boolean) {
    if (rePrompt) {
        when (this) {
            Permission.COARSE_LOCATION -> O2EventLog.addAttr("isReprompt", "true")
            Permission.FINE_LOCATION -> O2EventLog.addAttr("isReprompt", "true")
            Permission.BG_LOCATION -> O2EventLog.addAttr("isReprompt", "true")
            Permission.PHONE -> O2EventLog.addAttr("isReprompt", "true")
            Permission.NOTIFICATION -> { /* not supported */}
            Permission.NETWORK_SIGNAL_SCREEN -> { /* not supported*/ }
            Permission.ONBOARDING_PERSONALIZED_ADS -> { /* not supported*/ }
            Permission.ONBOARDING_IMPROVE_SPEEDTEST -> { /* not supported*/ }
        }
    }
}

/**
 * Retrieves the event attribute name that corresponds to this permission.
 */
@VisibleForTesting
val Permission.attributeName: String
    get() = when (this) {
        Permission.COARSE_LOCATION -> "coarseLocationPermission"
        Permission.FINE_LOCATION -> "fineLocationPermission"
        Permission.BG_LOCATION -> "bgLocationPermission"
        Permission.PHONE -> "phonePermission"
        Permission.NETWORK_SIGNAL_SCREEN -> "signalDataEnabled"
        Permission.ONBOARDING_IMPROVE_SPEEDTEST -> "improveSpeedtestSetting"
        Permission.ONBOARDING_PERSONALIZED_ADS -> "personalizedAds"
        Permission.NOTIFICATION -> "notificationPermission"
    }

/**
 * Allows all system permissions provided by the [PermissionsChecker] to be set as attributes in one call.
 */
fun setSystemPermissionAttributes(permissionsChecker: PermissionsChecker) {
    // Only system permissions are written here; the in-app switches keep whatever value was last
    // set. Background location reads "inherited" when the app does not use it separately.
    O2EventLog.addAttrs(mapOf(
            Permission.COARSE_LOCATION.attributeName to permissionsChecker.isCoarseLocationPermissionGranted().toString(),
            Permission.FINE_LOCATION.attributeName to permissionsChecker.isFineLocationPermissionGranted().toString(),
            Permission.BG_LOCATION.attributeName to if (PermissionsChecker.usesBackgroundLocation()) permissionsChecker.isBackgroundLocationPermissionGranted().toString() else "inherited",
            Permission.PHONE.attributeName to permissionsChecker.isTelephonyPermissionGranted().toString(),
            Permission.NOTIFICATION.attributeName to permissionsChecker.isNotificationPermissionGranted().toString()
    ))
}

/**
 * It records a permission response: the permission attribute is set and an event is sent to the event log.
 * It uses the internal [recordResponseEvent] function to map an internal [Response] to the event
 * name associated with the [Permission] given.
 */
fun Permission.recordResponse(response: Response) {
    // No screen name is passed, so the event goes out with an empty attribute map and no reprompt
    // flag.
    setPermissionAttr(response == Response.ALLOW)
    recordResponseEvent(this, response)
}

private fun recordResponseEvent(
        permission: Permission,
        response: Response,
        screenName: String? = null,
        isRePrompt: Boolean? = false) {
    val eventName = when (response) {
        Response.ALLOW -> getAllowEventName(permission)
        Response.DENY -> getDenyEventName(permission)
    }

    // "isReprompt" is only attached together with "screen", so a reprompt without a screen name is
    // not marked on the event.
    O2EventLog.addEvent(
            eventName,
            screenName?.let {
                if (isRePrompt == true) {
                    attrMapOf("screen", it, "isReprompt", "true")
                } else {
                    attrMapOf("screen", it)
                }
            } ?: attrMapOf())
}

/*
    Maps a permissions list given by the system and their results into a list of
    [PermissionAnalytics.Permission]s and [PermissionAnalytics.Response]s.
    Permissions that are not handled here are ignored.
    Returns null if the lengths of the arrays differ.
 */
private fun permissionAnalyticsPermissionsAndResponsesFromPermissionStringsAndInts(
        context: Context,
        permissionStrings: Array<String>,
        permissionResultInts: IntArray
): List<Pair<Permission, Response>>? {
    // Results are matched to permissions by index, so differing lengths make the pairing
    // meaningless.
    if (permissionStrings.size != permissionResultInts.size) {
        return null
    }

    val strings = permissionStrings

    val permissionAnalyticsPermissionsAndResponses = mutableListOf<Pair<Permission, Response>>()
    // Null means the permission was not part of this request; a Boolean means it was and holds the
    // result.
    var postNotificationAllowed: Boolean? = null
    var coarseAllowed: Boolean? = null
    var fineAllowed: Boolean? = null
    var bgAllowed: Boolean? = null
    var phoneAllowed: Boolean? = null

    for (i in strings.indices) {
        // Unhandled permission strings are skipped. If a permission appears twice, its last result
        // wins.
        when (strings[i]) {
            Manifest.permission.POST_NOTIFICATIONS -> postNotificationAllowed = grantedAtIndex(permissionResultInts, i)
            Manifest.permission.ACCESS_COARSE_LOCATION -> coarseAllowed = grantedAtIndex(permissionResultInts, i)
            Manifest.permission.ACCESS_FINE_LOCATION -> fineAllowed = grantedAtIndex(permissionResultInts, i)
            Manifest.permission.ACCESS_BACKGROUND_LOCATION -> bgAllowed = grantedAtIndex(permissionResultInts, i)
            Manifest.permission.READ_PHONE_STATE -> phoneAllowed = grantedAtIndex(permissionResultInts, i)
        }
    }

    /*
        If background location was part of the request, the coarse and fine responses are
        recorded as given followed by the background response. Otherwise background location
        is only recorded when fine location was granted and background location is already granted.
     */
    if (bgAllowed != null) {
        // Output order is always coarse, fine, background, phone, then notification, whatever
        // order the request used.
        if (coarseAllowed != null) {
            permissionAnalyticsPermissionsAndResponses.add(
                    Pair(Permission.COARSE_LOCATION, coarseAllowed.isAllowed())
            )
        }
        if (fineAllowed != null) {
            permissionAnalyticsPermissionsAndResponses.add(
                    Pair(Permission.FINE_LOCATION, fineAllowed.isAllowed())
            )
        }
        permissionAnalyticsPermissionsAndResponses.add(
                Pair(Permission.BG_LOCATION, bgAllowed.isAllowed())
        )
    } else {
        if (coarseAllowed != null) {
            permissionAnalyticsPermissionsAndResponses.add(
                    Pair(Permission.COARSE_LOCATION, coarseAllowed.isAllowed())
            )
        }

        if (fineAllowed != null) {
            permissionAnalyticsPermissionsAndResponses.add(
                    Pair(Permission.FINE_LOCATION, fineAllowed.isAllowed())
            )
            // Without a background request, background location is added only as ALLOW, never as
            // DENY, when fine was granted, the app uses background location and the system already
            // reports it granted.
            if (fineAllowed && PermissionsChecker.usesBackgroundLocation()) {
                // Background location is only recorded once it is known to be granted.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    permissionAnalyticsPermissionsAndResponses.add(Pair(Permission.BG_LOCATION, true.isAllowed()))
                }
            }
        }
    }

    if (phoneAllowed != null) {
        permissionAnalyticsPermissionsAndResponses.add(
                Pair(Permission.PHONE, phoneAllowed.isAllowed())
        )
    }

    if (postNotificationAllowed != null) {
        permissionAnalyticsPermissionsAndResponses.add(
                Pair(Permission.NOTIFICATION, postNotificationAllowed.isAllowed())
        )
    }

    // Returns a read-only copy of the built list.
    return permissionAnalyticsPermissionsAndResponses.toList()
}

/**
 * Any result other than PERMISSION_GRANTED counts as denied.
 */
private fun grantedAtIndex(results: IntArray, i: Int): Boolean {
    return results[i] == PackageManager.PERMISSION_GRANTED
}

private fun Boolean.isAllowed(): Response =
        if (this) Response.ALLOW else Response.DENY

/*
    This method can be called with the same data the permissions request result callback gets from the system.
    In order to handle an analytics event for a system permission request that will be used to it
    the parameters have to match the data given by the system. That data corresponds to the
    permissions requested and their responses as will be read from the permissions request result
    callback and match the parameters requested by this method.
 */
fun recordSystemPermissionsResponse(context: Context, permissionStrings: Array<String>,
                                    permissionResultInts: IntArray,
                                    screenName: String,
                                    rePrompt: Boolean = false
) {
    // Mismatched array lengths yield null here, and the whole call then records nothing.
    val permissionAnalyticsPermissionsAndResponses =
            permissionAnalyticsPermissionsAndResponsesFromPermissionStringsAndInts(
                    context = context,
                    permissionStrings = permissionStrings,
                    permissionResultInts = permissionResultInts
            )
            ?: // The permissions requested vs. replies don't match. This shouldn't happen, failing silently.
            return

    // This covers empty arrays and requests containing only unhandled permissions; both are logged
    // as a cancellation.
    if (permissionAnalyticsPermissionsAndResponses.isEmpty()) {
        // no permissions or responses have been found, recording a cancel event
        recordPermissionsRequestCancellation(screenName)
        return
    }

    // All the data is ready, analytics are now sent.
    // Updating the persistent data first
    for (pair in permissionAnalyticsPermissionsAndResponses) {
        // Every attribute is set before the first event is added, so no event is logged while some
        // attributes still hold old values.
        pair.first.setPermissionAttr(pair.second == Response.ALLOW)
    }

    // Sending the analytics events
    for (pair in permissionAnalyticsPermissionsAndResponses) {
        // The screen name is never null here, so "screen" is always attached and "isReprompt"
        // follows rePrompt.
        recordResponseEvent(pair.first, pair.second, screenName, rePrompt)
    }
}
