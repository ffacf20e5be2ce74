/*
 * Records the active network's type and subtype, whether the screen is on and whether the app is
 * visible, plus the registered LTE cell's identity and signal when fine location is granted.
 * createSnapshot builds the base record and then fills the nullable cell fields in place. sameAs
 * compares two records while ignoring volatile values, and toJson serializes the record.
 */
package com.dranenor.speedtest.sdk.internal

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.dranenor.android.AndroidVersion
import com.dranenor.android.boundToDataSubscription
import com.dranenor.android.cellIdentityLte
import com.dranenor.android.cellSignalStrengthLte
import com.dranenor.android.connectivityManager
import com.dranenor.android.isPermissionGranted
import com.dranenor.android.powerManager
import com.dranenor.android.telephonyManager
import com.dranenor.androidcompat.PowerManagerCompat
import com.dranenor.app.AppVisibilityMonitor
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Cell fields are mutable so createSnapshot can fill them after construction; each stays null when
 * it cannot be read.
 */
@Serializable
data class ConnectionSnapshot(
    @Serializable(with = DateSerializer::class)
    @SerialName("timestamp")
    val date: Date? = Date(),
    val connectionType: Int,
    val connectionSubtype: Int,
    val screenOn: Boolean,
    val applicationForeground: Boolean,
    var cellId: Int? = null,
    var mcc: Int? = null,
    var mnc: Int? = null,
    var mccString: String? = null,
    var mncString: String? = null,
    var earfcn: Int? = null,
    var lteRsrp: Int? = null,
    var lteRsrq: Int? = null,
    var lteRssnr: Int? = null
) {

    // Drops the timestamp, the string codes and the signal values so that only
    // the connection state and the cell identity are compared.
    private fun stripped() = copy(
        date = null,
        mccString = null,
        mncString = null,
        lteRsrp = null,
        lteRsrq = null,
        lteRssnr = null
    )

    /**
     * Two snapshots with different timestamps or signal readings but the same connection state and
     * cell identity compare equal here.
     */
    fun sameAs(other: ConnectionSnapshot): Boolean {
        return stripped() == other.stripped()
    }

    fun toJson(): String {
        // With encodeDefaults off, cell fields still equal to their null default are left out of
        // the output.
        return Json { encodeDefaults = false }.encodeToString(serializer(), this)
    }

    companion object {
        @JvmStatic
        @SuppressLint("MissingPermission", "NewApi")
        @RequiresApi(Build.VERSION_CODES.N)
        fun createSnapshot(
            context: Context,
            appVisibilityMonitor: AppVisibilityMonitor
        ): ConnectionSnapshot? {
            val connectivityManager = context.connectivityManager()
            // With no active network there is no snapshot at all, so callers must handle null.
            val networkInfo = connectivityManager.activeNetworkInfo ?: return null

            // If interactivity cannot be determined, the screen counts as off.
            val isScreenOn = PowerManagerCompat.isInteractive(context.powerManager()).value ?: false
            val result = ConnectionSnapshot(
                connectionType = networkInfo.type,
                connectionSubtype = networkInfo.subtype,
                screenOn = isScreenOn,
                applicationForeground = appVisibilityMonitor.isAppVisible()
            )

            // Without fine location, only the connection, screen and foreground fields are filled.
            if (!context.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                return result
            }

            // Only the first registered cell reported through the data subscription is used; if
            // there is none, the record returns without cell fields.
            val telephony: TelephonyManager = context.telephonyManager().boundToDataSubscription()
            val registeredCellInfo =
                telephony.allCellInfo?.firstOrNull { it.isRegistered } ?: return result

            // Identity fields are set only when an LTE identity is obtained.
            registeredCellInfo.cellIdentityLte()?.run {
                result.cellId = ci
                result.mcc = mcc
                result.mnc = mnc
                result.earfcn = earfcn
                // The string country and network codes are read only on API P or later; on older
                // versions they stay null.
                if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.P) {
                    result.mccString = mccString
                    result.mncString = mncString
                }
            }

            registeredCellInfo.cellSignalStrengthLte()?.run {
                // Signal values are read only on API O or later; on older versions they stay null.
                if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.O) {
                    result.lteRsrp = rsrp
                    result.lteRsrq = rsrq
                    result.lteRssnr = rssnr
                }
            }

            return result
        }
    }
}
