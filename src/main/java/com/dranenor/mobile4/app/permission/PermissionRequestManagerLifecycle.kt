/*
 * Attaches and detaches the Activity the permission manager uses, on the UI thread.
 */
package com.dranenor.mobile4.app.permission

import android.app.Activity
import androidx.annotation.UiThread

interface PermissionRequestManagerLifecycle {
    @UiThread
    fun attach(activity: Activity)
    @UiThread
    fun detach(activity: Activity)
}
