package com.dranenor.mobile4.app.permission

import android.content.Context
import android.content.pm.PackageManager
import com.dranenor.mobile4.app.analytics.recordSystemPermissionsResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PermissionRequestManager {

    /**
     * Prepares permission request if there is a need, otherwise triggers
     * callback about completion with respective requestCode
     */
    fun preparePermissionRequest(requestCode: Int, permissions: List<String>): Completable

    /**
     * Observes permission requests when they are ready for display
     */
    fun permissionRequestObservable(): Observable<PermissionRequest>

    /**
     * Provides completion signal with user interaction results with permissions
     */
    fun permissionRequestComplete(
        requestCode: Int,
        results: List<SystemPermissionRequestResult>,
        screenName: String? = null
    ): Completable

    /**
     * Emits the outcome of each prompt, either BackedOut or Complete with per-permission results.
     */
    fun permissionRequestResultsObservable(): Observable<PermissionRequestResult>

    /**
     * True if any of the given permissions can still be requested after onboarding.
     */
    fun canRequestAnyPermissionAfterOnboarding(vararg permissions: String): Boolean

    /**
     * Same check as canRequestAnyPermissionAfterOnboarding, delivered as a Single.
     */
    fun canRequestAnyPermissionAfterOnboardingRx(vararg permissions: String): Single<Boolean>
}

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
    recordSystemPermissionsResponse(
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
