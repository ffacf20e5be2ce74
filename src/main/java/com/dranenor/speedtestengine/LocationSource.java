/*
 * Maps location sources to fixed int codes (Unknown 0, Gps 1, Ip 2). fromValue falls back to
 * Unknown for any other code, such as 5.
 */
package com.dranenor.speedtestengine;

public enum LocationSource {
  Unknown(0), Gps(1), Ip(2);

  public static LocationSource fromValue(int value) {
    for (LocationSource source : LocationSource.values()) {
      if (source.getValue() == value) {
        return source;
      }
    }

    return LocationSource.Unknown;
  }

  private int mIntValue;

  LocationSource(int value) {
    mIntValue = value;
  }

  public int getValue() {
    return mIntValue;
  }
}
