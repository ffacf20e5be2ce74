package com.dranenor.mobile4.app.permission

import android.content.Context
import android.content.pm.PackageManager

import com.dranenor.mobile4.app.analytics.PermissionAnalyticsKtx

/**
 * Request codes for the in-app permission prompts.
 */
const val REQUEST_CODE_PHONE_PERMISSION = 2001
/**
 * Codes are matched by value, so each prompt needs its own distinct number.
 */
const val REQUEST_CODE_FOREGROUND_PERMISSION = 2000
const val REQUEST_CODE_BACKGROUND_PERMISSION = 2002
const val REQUEST_CODE_NOTIFICATION_PERMISSION = 2003
/**
 * Passing this code turns off back click detection for that response.
 */
const val REQUEST_CODE_UNKNOWN = -1

fun List<SystemPermissionRequestResult>.recordAnalytics(
    context: Context,
    screenName: String,
    rePrompt: Boolean = false
) {
    PermissionAnalyticsKtx.recordSystemPermissionsResponse(
        context,
        map { it.permission }.toTypedArray(),
        map {
            // Permissions and grant codes go out as parallel arrays in the same order.
            if (it.grantResult) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        }.toIntArray(),
        screenName,
        rePrompt,
    )
}
