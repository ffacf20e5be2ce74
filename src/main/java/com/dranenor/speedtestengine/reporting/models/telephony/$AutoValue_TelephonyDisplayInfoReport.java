/*
 * Immutable value for a telephony display-info report with three properties: a required
 * sourceClass and two nullable Integers. The constructor and the nested Builder both reject a null
 * sourceClass. Because of that, equals and hashCode can dereference sourceClass with no guard,
 * while the two Integers are compared and hashed null-safely. Gson's SerializedName maps
 * sourceClass to the JSON key "class".
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_TelephonyDisplayInfoReport extends TelephonyDisplayInfoReport {

  private final String sourceClass;
  private final Integer networkType;
  private final Integer overrideNetworkType;

  $AutoValue_TelephonyDisplayInfoReport(
      String sourceClass,
      Integer networkType,
      Integer overrideNetworkType) {
    // This check and the matching one in the Builder setter keep sourceClass non-null, which
    // equals, hashCode and toString rely on.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.networkType = networkType;
    this.overrideNetworkType = overrideNetworkType;
  }

  /**
   * The JSON key is "class", a word that cannot be a Java identifier.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public Integer networkType() {
    return networkType;
  }

  @Override
  public Integer overrideNetworkType() {
    return overrideNetworkType;
  }

  @Override
  public String toString() {
    return "TelephonyDisplayInfoReport{"
        + "sourceClass=" + sourceClass + ", "
        + "networkType=" + networkType + ", "
        + "overrideNetworkType=" + overrideNetworkType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The other object is read through its accessors, so any TelephonyDisplayInfoReport holding
    // equal values counts as equal.
    if (o instanceof TelephonyDisplayInfoReport) {
      TelephonyDisplayInfoReport that = (TelephonyDisplayInfoReport) o;
      return (this.sourceClass.equals(that.sourceClass()))
          && (this.networkType == null ? that.networkType() == null : this.networkType.equals(that.networkType()))
          && (this.overrideNetworkType == null ? that.overrideNetworkType() == null : this.overrideNetworkType.equals(that.overrideNetworkType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null counting as 0.
    // For sourceClass hash s and both Integers null, the result is ((1000003 ^ s) * 1000003) *
    // 1000003, and int overflow wraps silently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (networkType == null) ? 0 : networkType.hashCode();
    h$ *= 1000003;
    h$ ^= (overrideNetworkType == null) ? 0 : overrideNetworkType.hashCode();
    return h$;
  }

  static class Builder extends TelephonyDisplayInfoReport.Builder {
    private String sourceClass;
    private Integer networkType;
    private Integer overrideNetworkType;
    Builder() {
    }
    @Override
    public TelephonyDisplayInfoReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public TelephonyDisplayInfoReport.Builder networkType(Integer networkType) {
      this.networkType = networkType;
      return this;
    }
    @Override
    public TelephonyDisplayInfoReport.Builder overrideNetworkType(Integer overrideNetworkType) {
      this.overrideNetworkType = overrideNetworkType;
      return this;
    }
    @Override
    public TelephonyDisplayInfoReport build() {
      // Names of unset required properties collect here, and sourceClass is the only one checked,
      // so both Integers may be left null.
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_TelephonyDisplayInfoReport(
          this.sourceClass,
          this.networkType,
          this.overrideNetworkType);
    }
  }

}
