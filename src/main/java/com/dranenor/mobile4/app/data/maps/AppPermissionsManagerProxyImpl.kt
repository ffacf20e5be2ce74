/*
 * Adapts the app's permission request manager to the maps SDK's permissions proxy interface. Every
 * call passes straight through to the manager, and only the result types are translated at the
 * boundary. Triples coming in from the SDK become the app's result type, and the app's results
 * going out become SDK proxy results.
 */
package com.dranenor.mobile4.app.data.maps

import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.app.permission.PermissionRequestResult
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.AppPermissionsManagerProxy
import com.dranenor.speedtest.consumermapssdk.prompt.permissions.PermissionRequestResultProxy
import io.reactivex.Completable
import io.reactivex.Observable

class AppPermissionsManagerProxyImpl(
    private val permissionRequestManager: PermissionRequestManager
) : AppPermissionsManagerProxy {
    /**
     * Spreads the vararg back out, so the manager receives the same individual permission strings.
     */
    override fun canRequestAnyPermissionAfterOnboarding(vararg permissions: String): Boolean {
        return permissionRequestManager.canRequestAnyPermissionAfterOnboarding(*permissions)
    }

    override fun permissionRequestComplete(
        requestCode: Int,
        results: List<Triple<String, Boolean, Boolean>>
    ): Completable {
        return permissionRequestManager.permissionRequestComplete(
            requestCode,
            results.map {
                // Each triple is converted in turn, so the order and count of results match the
                // input list.
                it.toSystemPermissionRequestResult()
            }
        )
    }

    override fun permissionRequestResultsObservable(): Observable<PermissionRequestResultProxy> {
        return permissionRequestManager.permissionRequestResultsObservable().map {
            // A Complete result keeps its request code and has each per-permission result
            // converted; a BackedOut result carries only the request code.
            when (it) {
                is PermissionRequestResult.Complete -> PermissionRequestResultProxy.Complete(
                    it.requestCode,
                    it.results.map { result ->
                        result.toPermissionStateProxy()
                    }
                )
                is PermissionRequestResult.BackedOut -> PermissionRequestResultProxy.BackedOut(
                    it.requestCode
                )
            }
        }
    }

    override fun preparePermissionRequest(
        requestCode: Int,
        permissions: List<String>
    ): Completable {
        return permissionRequestManager.preparePermissionRequest(requestCode, permissions)
    }
}
