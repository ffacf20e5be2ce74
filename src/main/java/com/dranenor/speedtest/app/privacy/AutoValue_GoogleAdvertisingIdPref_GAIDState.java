/*
 * Immutable holder for the advertising-ID state that stores the three constructor values and
 * returns them from the getters. equals accepts any GAIDState implementation and compares through
 * its getters, with a null GAID equal only to another null GAID. hashCode mixes the same three
 * fields, so equal objects hash alike.
 */
package com.dranenor.speedtest.app.privacy;

final class AutoValue_GoogleAdvertisingIdPref_GAIDState extends GoogleAdvertisingIdPref.GAIDState {

  private final boolean supported;
  private final String GAID;
  private final boolean limitedAdTrackingEnabled;

  AutoValue_GoogleAdvertisingIdPref_GAIDState(
      boolean supported,
      String GAID,
      boolean limitedAdTrackingEnabled) {
    this.supported = supported;
    this.GAID = GAID;
    this.limitedAdTrackingEnabled = limitedAdTrackingEnabled;
  }

  @Override
  public boolean isSupported() {
    return supported;
  }

  @Override
  public String getGAID() {
    return GAID;
  }

  @Override
  public boolean isLimitedAdTrackingEnabled() {
    return limitedAdTrackingEnabled;
  }

  @Override
  public String toString() {
    return "GAIDState{"
        + "supported=" + supported + ", "
        + "GAID=" + GAID + ", "
        + "limitedAdTrackingEnabled=" + limitedAdTrackingEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GoogleAdvertisingIdPref.GAIDState) {
      GoogleAdvertisingIdPref.GAIDState that = (GoogleAdvertisingIdPref.GAIDState) o;
      return (this.supported == that.isSupported())
          && ((this.GAID == null) ? (that.getGAID() == null) : this.GAID.equals(that.getGAID()))
          && (this.limitedAdTrackingEnabled == that.isLimitedAdTrackingEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying the running value by 1000003 and XOR-ing in that
    // field's hash. Booleans use 1231 for true and 1237 for false, the same values
    // Boolean.hashCode gives, and a null GAID contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= supported ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (GAID == null) ? 0 : GAID.hashCode();
    h$ *= 1000003;
    h$ ^= limitedAdTrackingEnabled ? 1231 : 1237;
    return h$;
  }

}
