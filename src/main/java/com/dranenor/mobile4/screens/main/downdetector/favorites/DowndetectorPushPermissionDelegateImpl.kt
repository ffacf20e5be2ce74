/*
 * Decides whether the Downdetector push notification prompt should appear, by combining the
 * device's permission state, the platform version and values in the permissions accounting store.
 * The other two methods only write prompt state into that store: that the prompt was shown, and
 * the don't-show-again choice.
 */
package com.dranenor.mobile4.screens.main.downdetector.favorites

import com.dranenor.downdetectorcore.business.favorites.DowndetectorPushPermissionDelegate
import com.dranenor.mobile4.app.permission.PermissionRequestManager
import com.dranenor.mobile4.app.permission.PermissionsAccounting
import com.dranenor.mobile4.app.permission.PermissionsUtils
import com.dranenor.speedtest.app.permissions.PermissionsChecker

class DowndetectorPushPermissionDelegateImpl(
    private val permissionsAccounting: PermissionsAccounting,
    private val permissionsChecker: PermissionsChecker,
    private val permissionsUtils: PermissionsUtils,
    private val permissionRequestManager: PermissionRequestManager,
) : DowndetectorPushPermissionDelegate {
    override fun setPushPermissionDialogShown() {
        permissionsAccounting.setDDNotificationPromptShown()
    }

    override fun setDontShowAgain(dontShowAgain: Boolean) {
        permissionsAccounting.setDDDontAskAgain(dontShowAgain)
    }

    override fun shouldShowPushPermissionDialog(): Boolean {
        val isNotificationGranted = permissionsChecker.isNotificationPermissionGranted()
        val isExplicitAcknowledge = permissionsAccounting.getNotificationExplicitAcknowledge()
        val isShownReachThreshold = permissionsAccounting.isDDNotificationPromptExceedThreshold()
        val isDDDontAskAgain = permissionsAccounting.getDDDontAskAgain()
        val isAndroid13 = permissionsUtils.isAtLeastAndroid13()
        // isAndroid13 comes first, so the request manager is consulted only on Android 13 or
        // later.
        val canRequestPushAgain = isAndroid13 &&
            permissionRequestManager.canRequestAnyPermissionAfterOnboarding("android.permission.POST_NOTIFICATIONS")
        // The prompt shows only when all of these hold: Android 13 or later, permission not
        // granted, no explicit acknowledgement, and the threshold check is true. Don't-ask-again
        // must also be off, or a request must still be allowed. Example: on Android 13, not
        // granted, not acknowledged, threshold true, don't-ask-again true and a request still
        // allowed gives true. If the request is not allowed, it gives false.
        return isAndroid13 &&
            !isNotificationGranted &&
            !isExplicitAcknowledge &&
            isShownReachThreshold &&
            (!isDDDontAskAgain || canRequestPushAgain)
    }
}
