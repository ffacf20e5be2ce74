/*
 * Resolves a device identifier string once and caches it for the life of the instance. The
 * deviceId getter first asks the telephony lookup, which returns null unless READ_PHONE_STATE is
 * granted. Otherwise that lookup tries the telephony device id and falls back to the secure
 * ANDROID_ID setting. If the result is still null or empty, the getter queries ANDROID_ID itself,
 * and a null result becomes an empty string. Exceptions from these lookups are logged and
 * swallowed, leaving whatever value was already found.
 */
package com.dranenor.speedtestengine.reporting.data.legacy

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import com.dranenor.androidcompat.TelephonyManagerCompat
import com.dranenor.framework.OpenForTesting

private const val TAG = "LegacyDeviceId...Source"

@Deprecated("This \"device id\" should not be used in any new code. We want to delete in ANDROID-3984")
@OpenForTesting
open class LegacyDeviceIdDataSource(
    private val context: Context
) {
    /**
     * Cache for deviceId: null means not yet resolved, while an empty string counts as resolved
     * and is never looked up again.
     */
    private var _deviceId: String? = null

    private val telephonyDeviceId: String?
        @SuppressLint("HardwareIds")
        get() {
            var deviceId: String? = null
            val applicationInfo = context.applicationInfo
            val pm = context.packageManager
            if (pm.checkPermission(Manifest.permission.READ_PHONE_STATE, applicationInfo.packageName)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return null
            }
            try {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                deviceId = TelephonyManagerCompat.getDeviceId(telephonyManager).value
                if (deviceId == null || deviceId.length == 0) {
                    deviceId = Settings.Secure.getString(
                        context.contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error getting device id", e.cause)
            }

            return deviceId
        }

    val deviceId: String
        get() {
            if (_deviceId == null) {
                _deviceId = telephonyDeviceId

                try {
                    // Reached when the permission is denied or the telephony path produced nothing
                    // usable.
                    if (_deviceId == null || _deviceId!!.length == 0) {
                        _deviceId =
                            Settings.Secure.getString(
                                context.getContentResolver(),
                                Settings.Secure.ANDROID_ID
                            )
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Error getting device id", e.cause)
                }

                if (_deviceId == null) {
                    _deviceId = ""
                }
            }

            // The steps above always leave the cache non-null, so this assertion cannot fail.
            return _deviceId!!
        }
}
