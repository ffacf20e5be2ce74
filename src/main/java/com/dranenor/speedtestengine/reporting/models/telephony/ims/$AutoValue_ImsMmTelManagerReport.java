/*
 * Holds an immutable report for one IMS MMTEL manager: a required class name, a subscription ID, a
 * VoWiFi mode, six Boolean settings, a registration state and a list of registration state change
 * events. Values arrive either through the constructor or through Builder, whose build checks
 * sourceClass and passes all eleven values, in constructor order, to the
 * AutoValue_ImsMmTelManagerReport constructor. Only sourceClass must be non-null, so equals and
 * hashCode use it directly and treat every other field null-aware. Objects and the list are kept
 * by reference, not copied.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ImsMmTelManagerReport extends ImsMmTelManagerReport {

  /**
   * The only field that can never be null; the boxed Integer and Boolean fields below may be null,
   * so a null setting stays distinct from 0 or false in equals, hashCode and toString.
   */
  private final String sourceClass;
  private final Integer subscriptionId;
  private final Integer voWiFiModeSetting;
  private final Boolean isAdvancedCallingSettingEnabled;
  private final Boolean isCrossSimCallingEnabled;
  private final Boolean isTtyOverVolteEnabled;
  private final Boolean isVoWiFiRoamingSettingEnabled;
  private final Boolean isVoWiFiSettingEnabled;
  private final Boolean isVtSettingEnabled;
  private final ImsRegistrationStateReport registrationState;
  /**
   * Stored as the reference passed in, so changes made through the caller's list show up in this
   * report and in its hash.
   */
  private final List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents;

  $AutoValue_ImsMmTelManagerReport(
      String sourceClass,
      Integer subscriptionId,
      Integer voWiFiModeSetting,
      Boolean isAdvancedCallingSettingEnabled,
      Boolean isCrossSimCallingEnabled,
      Boolean isTtyOverVolteEnabled,
      Boolean isVoWiFiRoamingSettingEnabled,
      Boolean isVoWiFiSettingEnabled,
      Boolean isVtSettingEnabled,
      ImsRegistrationStateReport registrationState,
      List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents) {
    // Rejects a null sourceClass at construction; every other argument may be null and is stored
    // unchanged.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.subscriptionId = subscriptionId;
    this.voWiFiModeSetting = voWiFiModeSetting;
    this.isAdvancedCallingSettingEnabled = isAdvancedCallingSettingEnabled;
    this.isCrossSimCallingEnabled = isCrossSimCallingEnabled;
    this.isTtyOverVolteEnabled = isTtyOverVolteEnabled;
    this.isVoWiFiRoamingSettingEnabled = isVoWiFiRoamingSettingEnabled;
    this.isVoWiFiSettingEnabled = isVoWiFiSettingEnabled;
    this.isVtSettingEnabled = isVtSettingEnabled;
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
   * Subscription ID this ImsMmTelManager is associated with
   */
  @Override
  public Integer subscriptionId() {
    return subscriptionId;
  }

  /**
   * Return VoWiFi mode
   */
  @Override
  public Integer voWiFiModeSetting() {
    return voWiFiModeSetting;
  }

  /**
   * Returns whether the advanced calling setting is enabled
   */
  @Override
  public Boolean isAdvancedCallingSettingEnabled() {
    return isAdvancedCallingSettingEnabled;
  }

  /**
   * Returns whether the cross-SIM calling setting is enabled
   */
  @Override
  public Boolean isCrossSimCallingEnabled() {
    return isCrossSimCallingEnabled;
  }

  /**
   * Returns whether the TTY over VoLTE setting is enabled
   */
  @Override
  public Boolean isTtyOverVolteEnabled() {
    return isTtyOverVolteEnabled;
  }

  /**
   * Returns whether the VoWifi roaming setting is turned on or off
   */
  @Override
  public Boolean isVoWiFiRoamingSettingEnabled() {
    return isVoWiFiRoamingSettingEnabled;
  }

  /**
   * Returns whether the VoWifi setting is turned on or off
   */
  @Override
  public Boolean isVoWiFiSettingEnabled() {
    return isVoWiFiSettingEnabled;
  }

  /**
   * Returns whether the VT setting is turned on or off
   */
  @Override
  public Boolean isVtSettingEnabled() {
    return isVtSettingEnabled;
  }

  /**
   * ImsRegistrationStateReport of the IMS MMTEL service
   */
  @Override
  public ImsRegistrationStateReport registrationState() {
    return registrationState;
  }

  /**
   * List of ImsRegistrationStateChangeEventReports of the IMS MMTEL service
   */
  @Override
  public List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents() {
    return registrationStateChangeEvents;
  }

  @Override
  public String toString() {
    // Prints all eleven fields in declaration order; a null field prints as "null" through string
    // concatenation.
    return "ImsMmTelManagerReport{"
        + "sourceClass=" + sourceClass + ", "
        + "subscriptionId=" + subscriptionId + ", "
        + "voWiFiModeSetting=" + voWiFiModeSetting + ", "
        + "isAdvancedCallingSettingEnabled=" + isAdvancedCallingSettingEnabled + ", "
        + "isCrossSimCallingEnabled=" + isCrossSimCallingEnabled + ", "
        + "isTtyOverVolteEnabled=" + isTtyOverVolteEnabled + ", "
        + "isVoWiFiRoamingSettingEnabled=" + isVoWiFiRoamingSettingEnabled + ", "
        + "isVoWiFiSettingEnabled=" + isVoWiFiSettingEnabled + ", "
        + "isVtSettingEnabled=" + isVtSettingEnabled + ", "
        + "registrationState=" + registrationState + ", "
        + "registrationStateChangeEvents=" + registrationStateChangeEvents
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ImsMmTelManagerReport and reads the other side through its accessors, so
    // equality is by value across implementations.
    if (o instanceof ImsMmTelManagerReport) {
      ImsMmTelManagerReport that = (ImsMmTelManagerReport) o;
      // sourceClass needs no null check because both construction paths reject null. Each other
      // field counts as equal only when both sides are null or when equals holds. Boxed values
      // compare by value, so two separate Integer objects holding 1 are equal.
      return this.sourceClass.equals(that.sourceClass())
          && (this.subscriptionId == null ? that.subscriptionId() == null : this.subscriptionId.equals(that.subscriptionId()))
          && (this.voWiFiModeSetting == null ? that.voWiFiModeSetting() == null : this.voWiFiModeSetting.equals(that.voWiFiModeSetting()))
          && (this.isAdvancedCallingSettingEnabled == null ? that.isAdvancedCallingSettingEnabled() == null : this.isAdvancedCallingSettingEnabled.equals(that.isAdvancedCallingSettingEnabled()))
          && (this.isCrossSimCallingEnabled == null ? that.isCrossSimCallingEnabled() == null : this.isCrossSimCallingEnabled.equals(that.isCrossSimCallingEnabled()))
          && (this.isTtyOverVolteEnabled == null ? that.isTtyOverVolteEnabled() == null : this.isTtyOverVolteEnabled.equals(that.isTtyOverVolteEnabled()))
          && (this.isVoWiFiRoamingSettingEnabled == null ? that.isVoWiFiRoamingSettingEnabled() == null : this.isVoWiFiRoamingSettingEnabled.equals(that.isVoWiFiRoamingSettingEnabled()))
          && (this.isVoWiFiSettingEnabled == null ? that.isVoWiFiSettingEnabled() == null : this.isVoWiFiSettingEnabled.equals(that.isVoWiFiSettingEnabled()))
          && (this.isVtSettingEnabled == null ? that.isVtSettingEnabled() == null : this.isVtSettingEnabled.equals(that.isVtSettingEnabled()))
          && (this.registrationState == null ? that.registrationState() == null : this.registrationState.equals(that.registrationState()))
          && (this.registrationStateChangeEvents == null ? that.registrationStateChangeEvents() == null : this.registrationStateChangeEvents.equals(that.registrationStateChangeEvents()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Runs the multiply-by-1000003 and XOR step once per field, eleven times, with a null field
    // adding 0. Because each field is multiplied a different number of times, swapping values
    // between two Boolean fields changes the result. The value set also changes it: Boolean.TRUE
    // hashes to 1231, Boolean.FALSE to 1237, and null to 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (subscriptionId == null) ? 0 : subscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (voWiFiModeSetting == null) ? 0 : voWiFiModeSetting.hashCode();
    h$ *= 1000003;
    h$ ^= (isAdvancedCallingSettingEnabled == null) ? 0 : isAdvancedCallingSettingEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (isCrossSimCallingEnabled == null) ? 0 : isCrossSimCallingEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (isTtyOverVolteEnabled == null) ? 0 : isTtyOverVolteEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (isVoWiFiRoamingSettingEnabled == null) ? 0 : isVoWiFiRoamingSettingEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (isVoWiFiSettingEnabled == null) ? 0 : isVoWiFiSettingEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (isVtSettingEnabled == null) ? 0 : isVtSettingEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (registrationState == null) ? 0 : registrationState.hashCode();
    h$ *= 1000003;
    h$ ^= (registrationStateChangeEvents == null) ? 0 : registrationStateChangeEvents.hashCode();
    return h$;
  }

  /**
   * Mutable collector of values for one report; setters return this for chaining, and the last
   * value set for a field wins.
   */
  static class Builder extends ImsMmTelManagerReport.Builder {
    private String sourceClass;
    private Integer subscriptionId;
    private Integer voWiFiModeSetting;
    private Boolean isAdvancedCallingSettingEnabled;
    private Boolean isCrossSimCallingEnabled;
    private Boolean isTtyOverVolteEnabled;
    private Boolean isVoWiFiRoamingSettingEnabled;
    private Boolean isVoWiFiSettingEnabled;
    private Boolean isVtSettingEnabled;
    private ImsRegistrationStateReport registrationState;
    private List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents;
    /**
     * Every field starts null, so any optional value that is never set reaches the report as null.
     */
    Builder() {
    }
    @Override
    public ImsMmTelManagerReport.Builder sourceClass(String sourceClass) {
      // Rejects null at the call itself, so the error points to the caller instead of surfacing
      // later in build.
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    /**
     * Optional setters accept null, which also clears a value set earlier.
     */
    @Override
    public ImsMmTelManagerReport.Builder subscriptionId(Integer subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder voWiFiModeSetting(Integer voWiFiModeSetting) {
      this.voWiFiModeSetting = voWiFiModeSetting;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder isAdvancedCallingSettingEnabled(Boolean isAdvancedCallingSettingEnabled) {
      this.isAdvancedCallingSettingEnabled = isAdvancedCallingSettingEnabled;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder isCrossSimCallingEnabled(Boolean isCrossSimCallingEnabled) {
      this.isCrossSimCallingEnabled = isCrossSimCallingEnabled;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder isTtyOverVolteEnabled(Boolean isTtyOverVolteEnabled) {
      this.isTtyOverVolteEnabled = isTtyOverVolteEnabled;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder isVoWiFiRoamingSettingEnabled(Boolean isVoWiFiRoamingSettingEnabled) {
      this.isVoWiFiRoamingSettingEnabled = isVoWiFiRoamingSettingEnabled;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder isVoWiFiSettingEnabled(Boolean isVoWiFiSettingEnabled) {
      this.isVoWiFiSettingEnabled = isVoWiFiSettingEnabled;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder isVtSettingEnabled(Boolean isVtSettingEnabled) {
      this.isVtSettingEnabled = isVtSettingEnabled;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder registrationState(ImsRegistrationStateReport registrationState) {
      this.registrationState = registrationState;
      return this;
    }
    @Override
    public ImsMmTelManagerReport.Builder registrationStateChangeEvents(List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents) {
      this.registrationStateChangeEvents = registrationStateChangeEvents;
      return this;
    }
    @Override
    public ImsMmTelManagerReport build() {
      // A builder whose sourceClass setter was never called fails here with IllegalStateException
      // and creates no report.
      if (this.sourceClass == null) {
        String missing = " sourceClass";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments must follow the constructor's parameter order. Six of them are Boolean, so
      // swapping two of those would still compile and silently store each value under the wrong
      // setting.
      return new AutoValue_ImsMmTelManagerReport(
          this.sourceClass,
          this.subscriptionId,
          this.voWiFiModeSetting,
          this.isAdvancedCallingSettingEnabled,
          this.isCrossSimCallingEnabled,
          this.isTtyOverVolteEnabled,
          this.isVoWiFiRoamingSettingEnabled,
          this.isVoWiFiSettingEnabled,
          this.isVtSettingEnabled,
          this.registrationState,
          this.registrationStateChangeEvents);
    }
  }

}
