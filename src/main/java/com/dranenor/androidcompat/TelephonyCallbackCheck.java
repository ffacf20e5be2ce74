/*
 * Reports whether an object is a TelephonyCallback; instanceof makes a null argument yield false.
 */
package com.dranenor.androidcompat;

import android.telephony.TelephonyCallback;

public final class TelephonyCallbackCheck {

  public static boolean isTelephonyCallback(Object obj) {
    return (obj instanceof TelephonyCallback);
  }
}
