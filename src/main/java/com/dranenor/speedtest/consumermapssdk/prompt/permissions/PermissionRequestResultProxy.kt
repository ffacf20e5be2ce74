package com.dranenor.speedtest.consumermapssdk.prompt.permissions

/**
 *
 * Activity Permission result holder
 *
 * Results from app permission requests
 */
sealed class PermissionRequestResultProxy {

    /**
     * App permission request was answered by the user
     *
     * @property results a list of permissions and their state associated with this result
     */
    data class Complete(val requestCode: Int, val results: List<PermissionStateProxy>) :
        PermissionRequestResultProxy()

    /**
     * The user never answered the permission request and backed out of the dialog entirely (back press)
     */
    data class BackedOut(val requestCode: Int) : PermissionRequestResultProxy()
}
