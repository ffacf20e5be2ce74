/*
 * Contract for pushing permissions policy states and observing the stream of published states.
 */
package com.dranenor.mobile4.app.permission

import io.reactivex.Observable

interface PermissionsPolicyStatePublisher {
    fun publish(permissionsPolicyState: PermissionsPolicyState)

    fun observePolicyStateChanges(): Observable<PermissionsPolicyState>
}
