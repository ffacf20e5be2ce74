package com.dranenor.mobile4.app.interactor

import com.dranenor.mobile4.app.permission.PermissionRequest
import com.dranenor.mobile4.app.permission.PermissionsPolicyState

import io.reactivex.Observable

/**
 * Exposes permission policy changes and permission requests from the classes managing permissions.
 */
interface PermissionsInteractor {
    /**
     * Emits permission policy state changes.
     */
    fun observePermissionPolicyChanges(): Observable<PermissionsPolicyState>

    /**
     * Emits permission requests as they are raised.
     */
    fun observePermissionRequestObservable(): Observable<PermissionRequest>
}
