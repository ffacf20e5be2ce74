package com.dranenor.mobile4.app.data.network

import android.Manifest
import android.content.Context
import android.os.Build

import com.dranenor.android.isPermissionGranted

import io.reactivex.Completable

object SubscriptionInspectors {
    /**
     * This function will return a b that won't execute until it is subscribed to. If the
     * READ_PHONE_STATE permission has not been granted the b will error with an
     * `IllegalStateException`.
     */
    @JvmStatic
    internal fun checkPermission(context: Context): Completable {
        return Completable.create { emitter ->
            if (!context.isPermissionGranted(Manifest.permission.READ_PHONE_STATE)) {
                emitter.onError(IllegalStateException("permission check failed"))
                return@create
            }
            emitter.onComplete()
        }
    }

    @JvmStatic
    fun compatSubscriptionInspector(context: Context, sdkInt: Int): SubscriptionInspector {
        return when {
            // SubscriptionManager first appears in API 22 (LOLLIPOP_MR1). Each range picks the
            // newest inspector at or below sdkInt, so for example 26 gets InspectorV24.
            sdkInt < Build.VERSION_CODES.LOLLIPOP_MR1 -> unsupportedInspector()
            sdkInt < Build.VERSION_CODES.N -> InspectorV22(context)
            sdkInt < Build.VERSION_CODES.P -> InspectorV24(context)
            else -> InspectorV28(context)
        }
    }

    private fun unsupportedInspector(): SubscriptionInspector = UnsupportedSubscriptionInspector()
}
