package com.dranenor.mobile4.app.permission

import io.reactivex.Observable

/**
 * Exposes the shared policy state stream and an on-demand prompt trigger.
 */
interface PermissionPolicyManager {

    /**
     * Observes policy state changes and provides it to external clients
     */
    fun observePolicyStateChanges(): Observable<PermissionsPolicyState>

    /**
     * external call for displaying permissions for the policy that requires
     * immediate prompt to be displayed.
     */
    fun displayPermissions()
}
