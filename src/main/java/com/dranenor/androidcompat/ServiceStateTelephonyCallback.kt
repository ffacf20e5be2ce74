package com.dranenor.androidcompat

import android.telephony.TelephonyCallback

/**
 * A [TelephonyCallback] that is also a [TelephonyCallback.ServiceStateListener], so a single
 * subclass can be registered with the telephony callback APIs.
 */
abstract class ServiceStateTelephonyCallback : TelephonyCallback(),
    TelephonyCallback.ServiceStateListener
