package com.dranenor.mobile4.app.interactor

import com.dranenor.mobile4.app.permission.PermissionRequest
import com.dranenor.mobile4.app.permission.PermissionsPolicyState

import io.reactivex.u

/**
 * Exposes permission policy changes and permission requests from the classes managing permissions.
 */
interface PermissionsInteractor {
    /**
     * Emits permission policy state changes.
     */
    fun observePermissionPolicyChanges(): u<PermissionsPolicyState>

    /**
     * Emits permission requests as they are raised.
     */
    fun observePermissionRequestObservable(): u<PermissionRequest>
}
