/*
 * Holds an immutable user report whose type is required while gaid and gaidOptOut may be null; the
 * constructor throws NullPointerException only when type is missing.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_UserReport extends UserReport {

  private final String type;
  private final String gaid;
  private final Boolean gaidOptOut;

  $AutoValue_UserReport(
      String type,
      String gaid,
      Boolean gaidOptOut) {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.gaid = gaid;
    this.gaidOptOut = gaidOptOut;
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String gaid() {
    return gaid;
  }

  @Override
  public Boolean gaidOptOut() {
    return gaidOptOut;
  }

  @Override
  public String toString() {
    // A null gaid or gaidOptOut prints as the text null.
    return "UserReport{"
         + "type=" + type + ", "
         + "gaid=" + gaid + ", "
         + "gaidOptOut=" + gaidOptOut
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserReport) {
      UserReport that = (UserReport) o;
      // The gaid and gaidOptOut comparisons are null-safe: two nulls count as equal, while a null
      // and a value do not.
      return (this.type.equals(that.type()))
           && ((this.gaid == null) ? (that.gaid() == null) : this.gaid.equals(that.gaid()))
           && ((this.gaidOptOut == null) ? (that.gaidOptOut() == null) : this.gaidOptOut.equals(that.gaidOptOut()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= type.hashCode();
    h$ *= 1000003;
    // A null field folds in 0 rather than throwing, which keeps hashCode consistent with the
    // null-safe equals.
    h$ ^= (gaid == null) ? 0 : gaid.hashCode();
    h$ *= 1000003;
    h$ ^= (gaidOptOut == null) ? 0 : gaidOptOut.hashCode();
    return h$;
  }

}
