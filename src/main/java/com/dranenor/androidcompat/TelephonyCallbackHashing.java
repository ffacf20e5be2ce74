/*
 * Returns a TelephonyCallback's hashCode through a static helper typed to that class.
 */
package com.dranenor.androidcompat;

import android.telephony.TelephonyCallback;

public final class TelephonyCallbackHashing {

  public static int hashCodeOf(TelephonyCallback callback) {
    return callback.hashCode();
  }
}
