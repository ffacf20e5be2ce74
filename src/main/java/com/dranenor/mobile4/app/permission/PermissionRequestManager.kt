package com.dranenor.mobile4.app.permission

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
