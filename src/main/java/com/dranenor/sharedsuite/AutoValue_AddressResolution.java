/*
 * Unchangeable implementation of AddressResolution that holds the two values passed to the
 * constructor, with value-based equals, hashCode and toString.
 */
package com.dranenor.sharedsuite;

final class AutoValue_AddressResolution extends AddressResolution {
  private final String ipAddress;
  private final SuiteError suiteError;

  AutoValue_AddressResolution(String ipAddress, SuiteError suiteError) {
    this.ipAddress = ipAddress;
    this.suiteError = suiteError;
  }

  @Override
  public String ipAddress() {
    return ipAddress;
  }

  @Override
  public SuiteError suiteError() {
    return suiteError;
  }

  @Override
  public String toString() {
    return "AddressResolution{" + "ipAddress=" + ipAddress + ", " + "suiteError=" + suiteError + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is checked against any AddressResolution through its accessors; two null IPs or two
    // null errors count as equal.
    if (o instanceof AddressResolution) {
      AddressResolution that = (AddressResolution) o;
      return ((this.ipAddress == null) ? (that.ipAddress() == null) : this.ipAddress.equals(that.ipAddress()))
           && ((this.suiteError == null) ? (that.suiteError() == null) : this.suiteError.equals(that.suiteError()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field's hash is XORed in after the running value is multiplied by 1000003, with null
    // adding 0, so field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (ipAddress == null) ? 0 : this.ipAddress.hashCode();
    h *= 1000003;
    h ^= (suiteError == null) ? 0 : this.suiteError.hashCode();
    return h;
  }
}
