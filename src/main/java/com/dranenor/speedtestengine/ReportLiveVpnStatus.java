/*
 * Immutable AutoValue holder of a single isVpn flag, with generated equals, hashCode and toString.
 */
package com.dranenor.speedtestengine;

import com.google.auto.value.AutoValue;

@AutoValue
abstract public class ReportLiveVpnStatus {
  public static ReportLiveVpnStatus create(boolean isVpn) {
    return new AutoValue_ReportLiveVpnStatus(isVpn);
  }

  abstract public boolean isVpn();
}
