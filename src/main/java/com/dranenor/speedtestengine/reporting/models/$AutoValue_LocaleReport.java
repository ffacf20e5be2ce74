/*
 * Immutable report of a default locale string and a list of available locale strings, tagged with
 * a source class; all three are required. It is built either directly or through the Builder,
 * whose setters reject null at once and whose build also catches properties that were never set.
 * Equality and hashing cover all three properties, with the list compared element by element in
 * order.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_LocaleReport extends LocaleReport {

  private final String sourceClass;
  private final String defaultLocale;
  /**
   * Only null is rejected, so an empty list is accepted.
   */
  private final List<String> available;

  $AutoValue_LocaleReport(
      String sourceClass,
      String defaultLocale,
      List<String> available) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    if (defaultLocale == null) {
      throw new NullPointerException("Null defaultLocale");
    }
    this.defaultLocale = defaultLocale;
    if (available == null) {
      throw new NullPointerException("Null available");
    }
    this.available = available;
  }

  /**
   * Serialized under the Gson name "class".
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  /**
   * Serialized under the Gson name "default" rather than the accessor name.
   */
  @SerializedName("default")
  @Override
  public String defaultLocale() {
    return defaultLocale;
  }

  @Override
  public List<String> available() {
    return available;
  }

  @Override
  public String toString() {
    return "LocaleReport{"
        + "sourceClass=" + sourceClass
        + ", defaultLocale=" + defaultLocale
        + ", available=" + available
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LocaleReport) {
      LocaleReport that = (LocaleReport) o;
      // All three properties are guaranteed non-null, so each is compared with equals without null
      // guards.
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.defaultLocale.equals(that.defaultLocale()))
           && (this.available.equals(that.available()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= this.defaultLocale.hashCode();
    h$ *= 1000003;
    // List hashing depends on element order, so the same locales in a different order give a
    // different hash and an unequal report.
    h$ ^= this.available.hashCode();
    return h$;
  }

  static class Builder extends LocaleReport.Builder {
    private String sourceClass;
    private String defaultLocale;
    private List<String> available;

    @Override
    public LocaleReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }

    @Override
    public LocaleReport.Builder defaultLocale(String defaultLocale) {
      if (defaultLocale == null) {
        throw new NullPointerException("Null defaultLocale");
      }
      this.defaultLocale = defaultLocale;
      return this;
    }

    @Override
    public LocaleReport.Builder available(List<String> available) {
      // Null is refused when set; an empty list passes both here and in build.
      if (available == null) {
        throw new NullPointerException("Null available");
      }
      this.available = available;
      return this;
    }

    @Override
    public LocaleReport build() {
      // Because every setter rejects null, a null field here can only mean its setter was never
      // called. For example, leaving only defaultLocale unset yields "Missing required properties:
      // defaultLocale".
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (this.defaultLocale == null) {
        missing += " defaultLocale";
      }
      if (this.available == null) {
        missing += " available";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LocaleReport(
          this.sourceClass,
          this.defaultLocale,
          this.available);
    }
  }

}
