/*
 * Casts an untyped object to the IMS RegistrationManager.RegistrationCallback type; null passes
 * through and other types throw ClassCastException.
 */
package com.dranenor.androidcompat;

import android.telephony.ims.RegistrationManager;

public final class RegistrationCallbackCast {

  public static RegistrationManager.RegistrationCallback asRegistrationCallback(Object object) {
    return (RegistrationManager.RegistrationCallback) object;
  }
}
