/*
 * Implements PermissionsInteractor by passing each call straight to a manager: policy-state
 * changes come from PermissionPolicyManager and permission requests from PermissionRequestManager.
 * It adds no state, filtering or threading of its own, so stream behaviour is whatever those
 * managers provide.
 */
package com.dranenor.mobile4.app.interactor

import com.dranenor.mobile4.app.permission.PermissionPolicyManager
import com.dranenor.mobile4.app.permission.PermissionRequest
import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.app.permission.PermissionsPolicyState

import io.reactivex.Observable

class PermissionsInteractorImpl(
    private val permissionPolicyManager: PermissionPolicyManager,
    private val permissionRequestManager: PermissionRequestManager
) : PermissionsInteractor {
    override fun observePermissionPolicyChanges(): Observable<PermissionsPolicyState> = permissionPolicyManager.observePolicyStateChanges()
    override fun observePermissionRequestObservable(): Observable<PermissionRequest> = permissionRequestManager.permissionRequestObservable()
}
