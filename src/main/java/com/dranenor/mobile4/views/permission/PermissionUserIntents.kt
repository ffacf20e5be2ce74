package com.dranenor.mobile4.views.permission

import com.dranenor.mobile4.app.permission.SystemPermissionRequestResult
import io.reactivex.Completable

/**
 * This interface is used by the [PermissionView] to forward intents to the [PermissionRequestManager].
 */
internal interface PermissionUserIntents {

    /**
     * Called once the user confirms the pre-prompt, before any system permission dialog.
     */
    fun onPrePromptAcknowledge()

    /**
     * This method is used by the [PermissionView] after a permission request has been fulfilled by the system
     */
    fun permissionRequestComplete(requestCode: Int, results: List<SystemPermissionRequestResult>, screenName: String): Completable
}
