/*
 * Holds an immutable report with a required source class name and an optional, nullable UCE
 * setting flag. Only sourceClass is checked: the constructor and its Builder setter throw
 * NullPointerException on null, and build() throws IllegalStateException if it was never set.
 * isUceSettingEnabled may stay null throughout. Gson writes the source class under the JSON key
 * "class".
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_RcsUceAdapterReport extends RcsUceAdapterReport {

  private final String sourceClass;

  private final Boolean isUceSettingEnabled;

  $AutoValue_RcsUceAdapterReport(
      String sourceClass,
      Boolean isUceSettingEnabled) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.isUceSettingEnabled = isUceSettingEnabled;
  }

  /**
   * Gson stores this value under the key "class" instead of the accessor name.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public Boolean isUceSettingEnabled() {
    return isUceSettingEnabled;
  }

  @Override
  public String toString() {
    return "RcsUceAdapterReport{"
        + "sourceClass=" + sourceClass + ", "
        + "isUceSettingEnabled=" + isUceSettingEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RcsUceAdapterReport) {
      RcsUceAdapterReport that = (RcsUceAdapterReport) o;
      // The flag is compared null-safely: two null flags match, while a null and a non-null flag
      // do not.
      return this.sourceClass.equals(that.sourceClass())
          && (this.isUceSettingEnabled == null ? that.isUceSettingEnabled() == null : this.isUceSettingEnabled.equals(that.isUceSettingEnabled()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    // A null flag contributes 0 after the multiply, which keeps hashCode consistent with the
    // null-equals-null rule in equals.
    h$ ^= (isUceSettingEnabled == null) ? 0 : isUceSettingEnabled.hashCode();
    return h$;
  }

  static class Builder extends RcsUceAdapterReport.Builder {
    private String sourceClass;
    private Boolean isUceSettingEnabled;
    Builder() {
    }
    @Override
    public RcsUceAdapterReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public RcsUceAdapterReport.Builder isUceSettingEnabled(Boolean isUceSettingEnabled) {
      // No null check here: passing null clears a flag set earlier, and build() accepts it.
      this.isUceSettingEnabled = isUceSettingEnabled;
      return this;
    }
    @Override
    public RcsUceAdapterReport build() {
      String missing = "";
      if (sourceClass == null) {
        missing += " sourceClass";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RcsUceAdapterReport(
          this.sourceClass,
          this.isUceSettingEnabled);
    }
  }

}
