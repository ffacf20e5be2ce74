/*
 * Abstract TelephonyCallback base that subclasses complete by handling active data subscription id
 * changes.
 */
package com.dranenor.androidcompat

import android.telephony.TelephonyCallback

abstract class ActiveSubscriptionTelephonyCallback: TelephonyCallback(), TelephonyCallback.ActiveDataSubscriptionIdListener
