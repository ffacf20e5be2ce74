/*
 * Holds an immutable record of the subscription IDs reported as the default, default data, default
 * SMS, default voice and active data subscriptions, together with a required sourceClass. The
 * nested Builder collects these values. build() checks only that sourceClass was given and then
 * constructs AutoValue_SubscriptionManagerReport. equals, hashCode and toString all read the same
 * six fields. Every ID is a nullable Integer, so a report may carry any subset of them.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.annotations.SerializedName;

 abstract  class $AutoValue_SubscriptionManagerReport extends SubscriptionManagerReport {

  private final String sourceClass;

  /**
   * Nullable, like the other four IDs. equals keeps a null ID distinct from any number.
   */
  private final Integer defaultSubscriptionId;

  private final Integer defaultDataSubscriptionId;

  private final Integer defaultSmsSubscriptionId;

  private final Integer defaultVoiceSubscriptionId;

  private final Integer activeDataSubscriptionId;

  $AutoValue_SubscriptionManagerReport(
      String sourceClass,
      Integer defaultSubscriptionId,
      Integer defaultDataSubscriptionId,
      Integer defaultSmsSubscriptionId,
      Integer defaultVoiceSubscriptionId,
      Integer activeDataSubscriptionId) {
    // Refuses null, because equals and hashCode dereference sourceClass with no null guard.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.defaultSubscriptionId = defaultSubscriptionId;
    this.defaultDataSubscriptionId = defaultDataSubscriptionId;
    this.defaultSmsSubscriptionId = defaultSmsSubscriptionId;
    this.defaultVoiceSubscriptionId = defaultVoiceSubscriptionId;
    this.activeDataSubscriptionId = activeDataSubscriptionId;
  }

  @Override
  public Integer activeDataSubscriptionId() {
    return activeDataSubscriptionId;
  }

  @Override
  public Integer defaultDataSubscriptionId() {
    return defaultDataSubscriptionId;
  }

  @Override
  public Integer defaultSmsSubscriptionId() {
    return defaultSmsSubscriptionId;
  }

  @Override
  public Integer defaultSubscriptionId() {
    return defaultSubscriptionId;
  }

  @Override
  public Integer defaultVoiceSubscriptionId() {
    return defaultVoiceSubscriptionId;
  }

  /**
   * Accepts any SubscriptionManagerReport through its accessors. Each Integer ID matches only when
   * both are null or equals() agrees, so an ID of 0 and a null ID are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SubscriptionManagerReport) {
      SubscriptionManagerReport that = (SubscriptionManagerReport) o;
      return (this.sourceClass.equals(that.sourceClass()))
           && ((this.defaultSubscriptionId == null) ? (that.defaultSubscriptionId() == null) : this.defaultSubscriptionId.equals(that.defaultSubscriptionId()))
           && ((this.defaultDataSubscriptionId == null) ? (that.defaultDataSubscriptionId() == null) : this.defaultDataSubscriptionId.equals(that.defaultDataSubscriptionId()))
           && ((this.defaultSmsSubscriptionId == null) ? (that.defaultSmsSubscriptionId() == null) : this.defaultSmsSubscriptionId.equals(that.defaultSmsSubscriptionId()))
           && ((this.defaultVoiceSubscriptionId == null) ? (that.defaultVoiceSubscriptionId() == null) : this.defaultVoiceSubscriptionId.equals(that.defaultVoiceSubscriptionId()))
           && ((this.activeDataSubscriptionId == null) ? (that.activeDataSubscriptionId() == null) : this.activeDataSubscriptionId.equals(that.activeDataSubscriptionId()));
    }
    return false;
  }

  /**
   * Uses the scheme of multiplying by 1000003 and then XORing in each field's hash, in the order
   * equals uses, with null contributing 0. Because Integer.valueOf(0).hashCode() is also 0, a null
   * and a 0 in the same slot hash alike even though equals tells them apart.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.sourceClass.hashCode();
    h *= 1000003;
    h ^= (defaultSubscriptionId == null) ? 0 : this.defaultSubscriptionId.hashCode();
    h *= 1000003;
    h ^= (defaultDataSubscriptionId == null) ? 0 : this.defaultDataSubscriptionId.hashCode();
    h *= 1000003;
    h ^= (defaultSmsSubscriptionId == null) ? 0 : this.defaultSmsSubscriptionId.hashCode();
    h *= 1000003;
    h ^= (defaultVoiceSubscriptionId == null) ? 0 : this.defaultVoiceSubscriptionId.hashCode();
    h *= 1000003;
    h ^= (activeDataSubscriptionId == null) ? 0 : this.activeDataSubscriptionId.hashCode();
    return h;
  }

  /**
   * class is a Java keyword and cannot be an accessor name, so the annotation attaches that name
   * to sourceClass instead.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public String toString() {
    return "SubscriptionManagerReport{"
        + "sourceClass=" + sourceClass + ", "
        + "defaultSubscriptionId=" + defaultSubscriptionId + ", "
        + "defaultDataSubscriptionId=" + defaultDataSubscriptionId + ", "
        + "defaultSmsSubscriptionId=" + defaultSmsSubscriptionId + ", "
        + "defaultVoiceSubscriptionId=" + defaultVoiceSubscriptionId + ", "
        + "activeDataSubscriptionId=" + activeDataSubscriptionId
        + "}";
  }

  /**
   * Every slot may stay null except sourceClass. build() does not reset the slots, so one builder
   * can produce several reports.
   */
  static class Builder extends SubscriptionManagerReport.Builder {
    private String sourceClass;
    private Integer defaultSubscriptionId;
    private Integer defaultDataSubscriptionId;
    private Integer defaultSmsSubscriptionId;
    private Integer defaultVoiceSubscriptionId;
    private Integer activeDataSubscriptionId;
    Builder() {
    }
    @Override
    public SubscriptionManagerReport.Builder activeDataSubscriptionId(Integer activeDataSubscriptionId) {
      this.activeDataSubscriptionId = activeDataSubscriptionId;
      return this;
    }
    @Override
    public SubscriptionManagerReport build() {
      // Builds the list of missing names as a string. If sourceClass is unset, the message becomes
      // Missing required properties: sourceClass, and the non-empty check then throws.
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Integer IDs pass through without unboxing, so null IDs reach the report unchanged.
      return new AutoValue_SubscriptionManagerReport(
          this.sourceClass,
          this.defaultSubscriptionId,
          this.defaultDataSubscriptionId,
          this.defaultSmsSubscriptionId,
          this.defaultVoiceSubscriptionId,
          this.activeDataSubscriptionId);
    }
    @Override
    public SubscriptionManagerReport.Builder defaultDataSubscriptionId(Integer defaultDataSubscriptionId) {
      this.defaultDataSubscriptionId = defaultDataSubscriptionId;
      return this;
    }
    @Override
    public SubscriptionManagerReport.Builder defaultSmsSubscriptionId(Integer defaultSmsSubscriptionId) {
      this.defaultSmsSubscriptionId = defaultSmsSubscriptionId;
      return this;
    }
    @Override
    public SubscriptionManagerReport.Builder defaultSubscriptionId(Integer defaultSubscriptionId) {
      this.defaultSubscriptionId = defaultSubscriptionId;
      return this;
    }
    @Override
    public SubscriptionManagerReport.Builder defaultVoiceSubscriptionId(Integer defaultVoiceSubscriptionId) {
      this.defaultVoiceSubscriptionId = defaultVoiceSubscriptionId;
      return this;
    }
    @Override
    public SubscriptionManagerReport.Builder sourceClass(String sourceClass) {
      // Rejects null at the call, so a null sourceClass fails here rather than at build().
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
  }

}
