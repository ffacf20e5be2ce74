/*
 * Casts an untyped object to TelephonyCallback; null passes through, other types throw
 * ClassCastException.
 */
package com.dranenor.androidcompat;

import android.telephony.TelephonyCallback;

public final class TelephonyCallbackCast {

  public static TelephonyCallback asTelephonyCallback(Object object) {
    return (TelephonyCallback) object;
  }
}
