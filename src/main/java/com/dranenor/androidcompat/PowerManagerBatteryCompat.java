/*
 * Exposes PowerManager.getBatteryDischargePrediction as a static call, returning the platform's
 * Duration unchanged, with no version check.
 */
package com.dranenor.androidcompat;

import android.os.PowerManager;

import java.time.Duration;

public final class PowerManagerBatteryCompat {

  public static Duration getBatteryDischargePrediction(PowerManager powerManager) {
    return powerManager.getBatteryDischargePrediction();
  }
}
