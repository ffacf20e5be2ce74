package com.dranenor.android

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.CellIdentityLte
import android.telephony.CellInfo
import android.telephony.CellInfoLte
import android.telephony.CellSignalStrengthLte
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.telephony.ims.ImsManager
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dranenor.androidcompat.SubscriptionManagerCompat
import com.dranenor.androidcompat.TelephonyManagerCompat
import kotlin.math.abs

fun Context.connectivityManager(): ConnectivityManager =
    getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

fun Context.telephonyManager(): TelephonyManager =
    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

fun TelephonyManager.compatPhoneType(subId: Int, context: Context): Int? =
    TelephonyManagerCompat.getPhoneType(this, subId, context).value

fun TelephonyManager.compatSimOperatorName(subId: Int): String? =
    TelephonyManagerCompat.getSimOperatorName(this, subId).value

fun TelephonyManager.compatNetworkOperatorName(subId: Int): String? =
    TelephonyManagerCompat.getNetworkOperatorName(this, subId).value

fun Context.powerManager(): PowerManager =
    getSystemService(Context.POWER_SERVICE) as PowerManager

/** API 22+ only! Returns null for lower API versions! */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
fun Context.subscriptionManager(): SubscriptionManager? {
    if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP_MR1) return null
    return getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
}

/** API 30+ only! Returns null for lower API versions! */
@TargetApi(Build.VERSION_CODES.R)
fun Context.imsManager(): ImsManager? {
    if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R) return null
    return getSystemService(Context.TELEPHONY_IMS_SERVICE) as ImsManager
}

@SuppressLint("HardwareIds")
fun Context.androidId(): String? =
    Settings.Secure.getString(applicationContext.contentResolver, Settings.Secure.ANDROID_ID)

fun Context.isPermissionGranted(perm: String): Boolean {
    return ContextCompat.checkSelfPermission(
        this, perm
    ) == PackageManager.PERMISSION_GRANTED
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(this, colorRes)

/**
 * Throws if no default data subscription id is available.
 */
fun TelephonyManager.boundToDataSubscription(): TelephonyManager =
    createForSubscriptionId(SubscriptionManagerCompat.getDefaultDataSubscriptionId().value!!)

fun CellInfo.cellSignalStrengthLte(): CellSignalStrengthLte? =
    if (this is CellInfoLte) cellSignalStrength else null

fun CellInfo.cellIdentityLte(): CellIdentityLte? =
    if (this is CellInfoLte) cellIdentity else null

/**
 * Reports whether clicks on the view come from UiAutomator.
 * UiAutomator touches are consumed unless [allowUiAutomatorClicks] returns true.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.detectUiAutomatorUsage(
    allowUiAutomatorClicks: () -> Boolean,
    onViewWillClick: (isUsingUiAutomation: Boolean) -> Unit
) {
    // This replaces any earlier touch listener, so only the last of detectUiAutomatorUsage and
    // detectTapMetadata called on a view stays active.
    setOnTouchListener { v, event ->
        val isToolApp = allowUiAutomatorClicks()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Return true to consume a UiAutomator touch when such clicks aren't allowed
                return@setOnTouchListener event.isFromUiAutomator(v) && !isToolApp
            }

            MotionEvent.ACTION_UP -> {
                when {
                    event.isFromUiAutomator(v) -> {
                        onViewWillClick(true)
                        // Return true to consume a UiAutomator touch when such clicks aren't allowed
                        return@setOnTouchListener !isToolApp
                    }

                    // The listener runs before the view's own handling of this UP, so the pressed
                    // state from the gesture is still set here.
                    v.isPressed -> {
                        onViewWillClick(false)
                    }
                }
            }
        }

        // False lets the view go on with its own handling, including the normal click.
        false
    }
}

/**
 * Detects UiAutomator user taps via a touch listener, relaying the underlying
 * value for the input device being virtual and the millisecond duration of the tap.
 *
 * It will not detect virtual user taps from the default onClickListener view system
 * setup independently from this touch listener.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.detectTapMetadata(
    allowUiAutomatorClicks: () -> Boolean,
    onViewWillClick: (TapMetadata) -> Unit
) {
    // This replaces any earlier touch listener, so only the last of detectUiAutomatorUsage and
    // detectTapMetadata called on a view stays active.
    setOnTouchListener { v, event ->
        val isToolApp = allowUiAutomatorClicks()

        when (event.action) {
            // Consuming DOWN keeps the view from handling the gesture, so it never becomes pressed
            // or clicks.
            MotionEvent.ACTION_DOWN -> {
                // Return true to consume a UiAutomator touch when such clicks aren't allowed
                return@setOnTouchListener event.isFromUiAutomator(v) && !isToolApp
            }

            MotionEvent.ACTION_UP -> {
                // Both times are in uptime milliseconds, so a tap from down at 1000 to up at 1085
                // gives 85.
                val duration = event.eventTime - event.downTime
                when {
                    event.isFromUiAutomator(v) -> {
                        onViewWillClick(
                            TapMetadata(
                                event.isInputDeviceVirtual(),
                                isUsingUiAutomation = true,
                                duration,
                                event.rawX,
                                event.rawY
                            )
                        )
                        // Return true to consume a UiAutomator touch when such clicks aren't allowed
                        return@setOnTouchListener !isToolApp
                    }

                    // Report the tap if the view is pressed or the touch was nearly instantaneous.
                    v.isPressed || duration < 2 ->
                        onViewWillClick(
                            TapMetadata(
                                isUsingUiAutomation = false,
                                touchDurationMillis = duration,
                                isInputDeviceVirtual = event.isInputDeviceVirtual(),
                                touchUpRawX = event.rawX,
                                touchUpRawY = event.rawY
                            )
                        )
                }
            }
        }

        // False lets the view go on with its own handling, including the normal click.
        false
    }
}

/**
 * Touch events from the UiAutomator move and skip to the center of the view.
 * 1 pixel of error is allowed to account for odd or even heights and widths.
 */
fun MotionEvent.isFromUiAutomator(view: View): Boolean {
    // A touch with no input device is never treated as coming from UiAutomator.
    val inputDevice = device ?: return false
    // Below API 30 the virtual-device check is skipped, so any touch within 1 pixel of the center
    // counts. Integer division floors the center: width 101 gives 50, so x must be strictly
    // between 49.0 and 51.0.
    return (inputDevice.isVirtual || AndroidVersion.getSdkVersion() < Build.VERSION_CODES.R)
            && abs(x - view.width / 2) < 1
            && abs(y - view.height / 2) < 1
}

/**
 * Some devices have no device info on touch event, as a limitation, they will
 * be treated as a non-virtual device.
 */
fun MotionEvent.isInputDeviceVirtual(): Boolean {
    val inputDevice = device ?: return false
    return inputDevice.isVirtual
}
