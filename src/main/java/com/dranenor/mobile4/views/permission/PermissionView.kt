/*
 * Lifecycle contract: onReady binds permission handling to an activity and its result registry,
 * and onUnReady releases it.
 */
package com.dranenor.mobile4.views.permission

import android.app.Activity
import androidx.activity.result.ActivityResultRegistry

internal interface PermissionView {

    fun onReady(registry: ActivityResultRegistry, screenName: String, requestCode: Int, activity: Activity)

    fun onUnReady()

}
