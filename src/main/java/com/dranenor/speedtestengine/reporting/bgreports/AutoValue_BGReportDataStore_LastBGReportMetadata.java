/*
 * Immutable value holding the date and location of the last background report, with field-by-field
 * equality and a builder that can start empty or copy an existing instance through toBuilder.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import android.location.Location;

import java.util.Date;

final class AutoValue_BGReportDataStore_LastBGReportMetadata extends BGReportDataStore.LastBGReportMetadata {

  private final Date date;
  private final Location location;

  private AutoValue_BGReportDataStore_LastBGReportMetadata(
      Date date,
      Location location) {
    this.date = date;
    this.location = location;
  }

  @Override
  public Date date() {
    return date;
  }

  @Override
  public Location location() {
    return location;
  }

  @Override
  public String toString() {
    return "LastBGReportMetadata{"
        + "date=" + date + ", "
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BGReportDataStore.LastBGReportMetadata) {
      BGReportDataStore.LastBGReportMetadata that = (BGReportDataStore.LastBGReportMetadata) o;
      // Equality accepts any LastBGReportMetadata implementation, comparing through its accessors,
      // and treats two null fields as equal.
      return (this.date == null ? that.date() == null : this.date.equals(that.date()))
          && (this.location == null ? that.location() == null : this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each field in with the multiplier 1000003, a null field contributing 0, so values
    // equal under equals always hash equally.
    int h = 1;
    h *= 1000003;
    h ^= (date == null) ? 0 : date.hashCode();
    h *= 1000003;
    h ^= (location == null) ? 0 : location.hashCode();
    return h;
  }

  @Override
  public BGReportDataStore.LastBGReportMetadata.Builder toBuilder() {
    return new Builder(this);
  }

  static final class Builder extends BGReportDataStore.LastBGReportMetadata.Builder {
    private Date date;
    private Location location;
    Builder() {
    }
    /**
     * Copies both fields from the source, so later setter calls change only this builder and never
     * the instance it came from.
     */
    private Builder(BGReportDataStore.LastBGReportMetadata source) {
      this.date = source.date();
      this.location = source.location();
    }
    @Override
    public BGReportDataStore.LastBGReportMetadata.Builder date(Date date) {
      this.date = date;
      return this;
    }
    @Override
    public BGReportDataStore.LastBGReportMetadata.Builder location(Location location) {
      this.location = location;
      return this;
    }
    @Override
    public BGReportDataStore.LastBGReportMetadata build() {
      // No null checks here; an unset date or location is built as null, which the accessors
      // allow.
      return new AutoValue_BGReportDataStore_LastBGReportMetadata(
          this.date,
          this.location);
    }
  }

}
