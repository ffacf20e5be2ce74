/*
 * Holds an immutable report for one IMS RCS manager: a required class name, a subscription ID, a
 * UCE adapter report, a registration state and a list of registration state change events. Values
 * come either from the constructor or from Builder, whose build checks sourceClass before calling
 * the AutoValue_ImsRcsManagerReport constructor with all five values. Only sourceClass is
 * guaranteed non-null, so equals and hashCode use it directly and compare or hash the other four
 * null-aware. Nested reports and the list are kept by reference, not copied.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ImsRcsManagerReport extends ImsRcsManagerReport {

  private final String sourceClass;
  private final Integer subscriptionId;
  private final RcsUceAdapterReport uceAdapter;
  private final ImsRegistrationStateReport registrationState;
  private final List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents;

  $AutoValue_ImsRcsManagerReport(
      String sourceClass,
      Integer subscriptionId,
      RcsUceAdapterReport uceAdapter,
      ImsRegistrationStateReport registrationState,
      List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents) {
    // Throws NullPointerException on a null sourceClass; the other four arguments may be null and
    // are stored unchanged.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.subscriptionId = subscriptionId;
    this.uceAdapter = uceAdapter;
    this.registrationState = registrationState;
    this.registrationStateChangeEvents = registrationStateChangeEvents;
  }

  /**
   * Class name of the IMS manager
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  /**
   * Subscription ID this ImsRcsManager is associated with
   */
  @Override
  public Integer subscriptionId() {
    return subscriptionId;
  }

  /**
   * RcsUceAdapterReport of the IMS RCS service
   */
  @Override
  public RcsUceAdapterReport uceAdapter() {
    return uceAdapter;
  }

  /**
   * ImsRegistrationStateReport of the IMS RCS service
   */
  @Override
  public ImsRegistrationStateReport registrationState() {
    return registrationState;
  }

  /**
   * Returns the stored list reference, which may be null when no list was supplied.
   */
  @Override
  public List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents() {
    return registrationStateChangeEvents;
  }

  @Override
  public String toString() {
    // Prints the five fields in declaration order, with null fields shown as "null".
    return "ImsRcsManagerReport{"
        + "sourceClass=" + sourceClass + ", "
        + "subscriptionId=" + subscriptionId + ", "
        + "uceAdapter=" + uceAdapter + ", "
        + "registrationState=" + registrationState + ", "
        + "registrationStateChangeEvents=" + registrationStateChangeEvents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ImsRcsManagerReport through its accessors, so equality is by value and not by
    // concrete class.
    if (o instanceof ImsRcsManagerReport) {
      ImsRcsManagerReport that = (ImsRcsManagerReport) o;
      // sourceClass is compared directly because it cannot be null. Each remaining field counts as
      // equal only when both sides are null or when equals holds, which for the nested reports
      // depends on their own equals.
      return this.sourceClass.equals(that.sourceClass())
          && (this.subscriptionId == null ? that.subscriptionId() == null : this.subscriptionId.equals(that.subscriptionId()))
          && (this.uceAdapter == null ? that.uceAdapter() == null : this.uceAdapter.equals(that.uceAdapter()))
          && (this.registrationState == null ? that.registrationState() == null : this.registrationState.equals(that.registrationState()))
          && (this.registrationStateChangeEvents == null ? that.registrationStateChangeEvents() == null : this.registrationStateChangeEvents.equals(that.registrationStateChangeEvents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Repeats the multiply-by-1000003 and XOR step for the five fields in declaration order, with
    // null fields adding 0, so objects that are equal under equals above get the same hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (subscriptionId == null) ? 0 : subscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (uceAdapter == null) ? 0 : uceAdapter.hashCode();
    h$ *= 1000003;
    h$ ^= (registrationState == null) ? 0 : registrationState.hashCode();
    h$ *= 1000003;
    h$ ^= (registrationStateChangeEvents == null) ? 0 : registrationStateChangeEvents.hashCode();
    return h$;
  }

  /**
   * Mutable collector whose fields all start null; setters return this for chaining and overwrite
   * any earlier value.
   */
  static class Builder extends ImsRcsManagerReport.Builder {
    private String sourceClass;
    private Integer subscriptionId;
    private RcsUceAdapterReport uceAdapter;
    private ImsRegistrationStateReport registrationState;
    private List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents;
    Builder() {
    }
    @Override
    public ImsRcsManagerReport.Builder sourceClass(String sourceClass) {
      // Fails at the setter call on null, so a required value cannot be cleared after it is set.
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public ImsRcsManagerReport.Builder subscriptionId(Integer subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
    }
    @Override
    public ImsRcsManagerReport.Builder uceAdapter(RcsUceAdapterReport uceAdapter) {
      this.uceAdapter = uceAdapter;
      return this;
    }
    @Override
    public ImsRcsManagerReport.Builder registrationState(ImsRegistrationStateReport registrationState) {
      this.registrationState = registrationState;
      return this;
    }
    @Override
    public ImsRcsManagerReport.Builder registrationStateChangeEvents(List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents) {
      this.registrationStateChangeEvents = registrationStateChangeEvents;
      return this;
    }
    @Override
    public ImsRcsManagerReport build() {
      // Stops with IllegalStateException when sourceClass was never set; every optional field left
      // unset becomes null in the report.
      if (this.sourceClass == null) {
        String missing = " sourceClass";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ImsRcsManagerReport(
          this.sourceClass,
          this.subscriptionId,
          this.uceAdapter,
          this.registrationState,
          this.registrationStateChangeEvents);
    }
  }

}
