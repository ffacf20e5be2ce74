package com.dranenor.speedtest.consumermapssdk.prompt.permissions

import io.reactivex.Observable
/**
 * ConsumerMapsPermissionsFlowHandlerImpl first subscribes to preparePermissionRequest and then
 * launches the system dialog. It later passes the answers to permissionRequestComplete under the
 * same requestCode, adding a shouldShowRequestPermissionRationale flag per permission.
 */
interface AppPermissionsManagerProxy {
    /**
     * @param requestCode Permissions manager request code
     * @param permissions A list of at least those permissions that are being requested to allow or deny
     *
     * @return b that completes when the permission manager service is ready to receive a
     * permission result callback
     */
    fun preparePermissionRequest(requestCode: Int, permissions: List<String>): io.reactivex.Completable

    /**
     * @param requestCode Permissions manager request code
     * @param results A list of at least those permissions that were being requested to allow or deny and their state
     *                represented by a triple
     *
     * First param -> permission
     * Second param -> isGranted
     * Third param -> shouldShowRequestPermissionRationale
     *
     * @return b which commits the permission results when it completes
     */
    fun permissionRequestComplete(
        requestCode: Int,
        results: List<Triple<String, Boolean, Boolean>>
    ): io.reactivex.Completable

    /**
     * A stream of state changes from the permissions manager
     *
     * @return Observable of permission states
     */
    fun permissionRequestResultsObservable(): Observable<PermissionRequestResultProxy>

    /**
     * Determines if the user has had a chance to go through onboarding and thus if we are
     * allowed to ask them for permissions
     *
     * @return True if permissions can be requested now
     */
    fun canRequestAnyPermissionAfterOnboarding(vararg permissions: String): Boolean
}
