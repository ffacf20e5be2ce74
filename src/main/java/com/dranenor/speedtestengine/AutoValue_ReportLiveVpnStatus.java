/*
 * Immutable ReportLiveVpnStatus carrying one VPN flag, equal to any ReportLiveVpnStatus with the
 * same isVpn value.
 */
package com.dranenor.speedtestengine;

final class AutoValue_ReportLiveVpnStatus extends ReportLiveVpnStatus {

  private final boolean vpn;

  AutoValue_ReportLiveVpnStatus(
      boolean vpn) {
    this.vpn = vpn;
  }

  @Override
  public boolean isVpn() {
    return vpn;
  }

  @Override
  public String toString() {
    return "ReportLiveVpnStatus{"
        + "vpn=" + vpn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReportLiveVpnStatus) {
      ReportLiveVpnStatus that = (ReportLiveVpnStatus) o;
      return this.vpn == that.isVpn();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Mixes in 1231 for true or 1237 for false, the values Boolean.hashCode uses.
    h$ ^= vpn ? 1231 : 1237;
    return h$;
  }

}
