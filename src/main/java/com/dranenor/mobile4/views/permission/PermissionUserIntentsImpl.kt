/*
 * Forwards view intents to the app layer. A pre-prompt acknowledgement calls displayPermissions on
 * the policy manager, and a finished system request goes to the request manager, whose Completable
 * is returned unchanged for the caller to subscribe to.
 */
package com.dranenor.mobile4.views.permission

import com.dranenor.mobile4.app.permission.PermissionPolicyManager
import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import io.reactivex.Completable

internal class PermissionUserIntentsImpl(private val permissionRequestManager: PermissionRequestManager,
                                         private val permissionPolicyManager: PermissionPolicyManager) : PermissionUserIntents {

    override fun onPrePromptAcknowledge() {
        permissionPolicyManager.displayPermissions()
    }

    override fun permissionRequestComplete(requestCode: Int, results: List<SystemPermissionRequestResult>, screenName: String): Completable {
        return permissionRequestManager.permissionRequestComplete(requestCode, results, screenName)
    }

}
