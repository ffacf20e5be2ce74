/*
 * Immutable record of lock state: a required source class, an optional Boolean device-lock flag, a
 * primitive keyguard flag, and two long times. The Builder stores every property boxed so it can
 * tell which were never set. Its build lists the missing required ones, then passes the values to
 * AutoValue_KeyguardManagerReport, unboxing the primitives. Equality and hashing cover all five
 * properties.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_KeyguardManagerReport extends KeyguardManagerReport {

  private final String sourceClass;
  /**
   * Only this flag may be null; the three primitive fields always hold a value.
   */
  private final Boolean isDeviceLocked;
  private final boolean isKeyguardLocked;
  private final long lastUnlockTime;
  private final long lastLockTime;

  $AutoValue_KeyguardManagerReport(
      String sourceClass,
      Boolean isDeviceLocked,
      boolean isKeyguardLocked,
      long lastUnlockTime,
      long lastLockTime) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.isDeviceLocked = isDeviceLocked;
    this.isKeyguardLocked = isKeyguardLocked;
    this.lastUnlockTime = lastUnlockTime;
    this.lastLockTime = lastLockTime;
  }

  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public Boolean isDeviceLocked() {
    return isDeviceLocked;
  }

  @Override
  public boolean isKeyguardLocked() {
    return isKeyguardLocked;
  }

  @Override
  public long lastUnlockTime() {
    return lastUnlockTime;
  }

  @Override
  public long lastLockTime() {
    return lastLockTime;
  }

  @Override
  public String toString() {
    return "KeyguardManagerReport{"
        + "sourceClass=" + sourceClass
        + ", isDeviceLocked=" + isDeviceLocked
        + ", isKeyguardLocked=" + isKeyguardLocked
        + ", lastUnlockTime=" + lastUnlockTime
        + ", lastLockTime=" + lastLockTime
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KeyguardManagerReport) {
      KeyguardManagerReport that = (KeyguardManagerReport) o;
      // sourceClass uses equals since it is never null, isDeviceLocked is compared null-safely,
      // and the primitives are compared by value with ==.
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.isDeviceLocked == null ? that.isDeviceLocked() == null : this.isDeviceLocked.equals(that.isDeviceLocked()))
           && (this.isKeyguardLocked == that.isKeyguardLocked())
           && (this.lastUnlockTime == that.lastUnlockTime())
           && (this.lastLockTime == that.lastLockTime());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (isDeviceLocked == null) ? 0 : this.isDeviceLocked.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the same values Boolean.hashCode returns for true and false.
    h$ ^= isKeyguardLocked ? 1231 : 1237;
    h$ *= 1000003;
    // Folds the high 32 bits into the low ones, and the compound ^= then narrows to int, matching
    // Long.hashCode. For example, 0x1_0000_0002 folds to 0x1_0000_0003 and contributes 3.
    h$ ^= (lastUnlockTime >>> 32) ^ lastUnlockTime;
    h$ *= 1000003;
    h$ ^= (lastLockTime >>> 32) ^ lastLockTime;
    return h$;
  }

  static class Builder extends KeyguardManagerReport.Builder {
    private String sourceClass;
    private Boolean isDeviceLocked;
    /**
     * Boxed even though the setters take primitives, so null can mean "never set". Any value
     * passed, including false or 0, counts as set.
     */
    private Boolean isKeyguardLocked;
    private Long lastUnlockTime;
    private Long lastLockTime;

    @Override
    public KeyguardManagerReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }

    @Override
    public KeyguardManagerReport.Builder isDeviceLocked(Boolean isDeviceLocked) {
      this.isDeviceLocked = isDeviceLocked;
      return this;
    }

    @Override
    public KeyguardManagerReport.Builder isKeyguardLocked(boolean isKeyguardLocked) {
      this.isKeyguardLocked = isKeyguardLocked;
      return this;
    }

    @Override
    public KeyguardManagerReport.Builder lastUnlockTime(long lastUnlockTime) {
      this.lastUnlockTime = lastUnlockTime;
      return this;
    }

    @Override
    public KeyguardManagerReport.Builder lastLockTime(long lastLockTime) {
      this.lastLockTime = lastLockTime;
      return this;
    }

    @Override
    public KeyguardManagerReport build() {
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      // The primitive properties are required. A builder that never called isKeyguardLocked,
      // lastUnlockTime or lastLockTime fails here instead of defaulting to false or 0.
      if (this.isKeyguardLocked == null) {
        missing += " isKeyguardLocked";
      }
      if (this.lastUnlockTime == null) {
        missing += " lastUnlockTime";
      }
      if (this.lastLockTime == null) {
        missing += " lastLockTime";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The checks above guarantee the three boxed values are non-null, so unboxing them into the
      // constructor's primitive parameters cannot throw.
      return new AutoValue_KeyguardManagerReport(
          this.sourceClass,
          this.isDeviceLocked,
          this.isKeyguardLocked,
          this.lastUnlockTime,
          this.lastLockTime);
    }
  }

}
