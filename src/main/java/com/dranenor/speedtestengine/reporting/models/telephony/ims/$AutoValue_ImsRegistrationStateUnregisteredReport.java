/*
 * Holds an immutable pair of an unregistration state string and its reason info, both required.
 * The constructor and the Builder setters reject null at once with NullPointerException, while
 * build() throws IllegalStateException for any property never set and then passes both values to
 * AutoValue_ImsRegistrationStateUnregisteredReport. equals, hashCode and toString all use both
 * fields.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

abstract class $AutoValue_ImsRegistrationStateUnregisteredReport extends ImsRegistrationStateUnregisteredReport {

  private final String state;

  private final ImsReasonInfoReport info;

  /**
   * Rejects null for either argument, so equals, hashCode and toString can use the fields without
   * null checks.
   */
  $AutoValue_ImsRegistrationStateUnregisteredReport(
      String state,
      ImsReasonInfoReport info) {
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (info == null) {
      throw new NullPointerException("Null info");
    }
    this.info = info;
  }

  @Override
  String state() {
    return state;
  }

  @Override
  public ImsReasonInfoReport info() {
    return info;
  }

  @Override
  public String toString() {
    return "ImsRegistrationStateUnregisteredReport{"
        + "state=" + state + ", "
        + "info=" + info
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the abstract type's accessors, so any
    // ImsRegistrationStateUnregisteredReport with an equal state and equal info counts as equal.
    if (o instanceof ImsRegistrationStateUnregisteredReport) {
      ImsRegistrationStateUnregisteredReport that = (ImsRegistrationStateUnregisteredReport) o;
      return this.state.equals(that.state())
          && this.info.equals(that.info());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: h starts at 1, becomes 1000003 after the first multiply, is XORed with state's
    // hash, multiplied by 1000003 again (wrapping on int overflow) and then XORed with info's
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= info.hashCode();
    return h$;
  }

  static class Builder extends ImsRegistrationStateUnregisteredReport.Builder {
    private String state;
    private ImsReasonInfoReport info;
    Builder() {
    }
    @Override
    public ImsRegistrationStateUnregisteredReport.Builder state(String state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }
    @Override
    public ImsRegistrationStateUnregisteredReport.Builder info(ImsReasonInfoReport info) {
      if (info == null) {
        throw new NullPointerException("Null info");
      }
      this.info = info;
      return this;
    }
    @Override
    public ImsRegistrationStateUnregisteredReport build() {
      // Gathers the name of each unset property so one exception names all of them, e.g. "Missing
      // required properties: state info" when neither setter was called.
      String missing = "";
      if (state == null) {
        missing += " state";
      }
      if (info == null) {
        missing += " info";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ImsRegistrationStateUnregisteredReport(
          this.state,
          this.info);
    }
  }

}
