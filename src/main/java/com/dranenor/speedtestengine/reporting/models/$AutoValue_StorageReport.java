/*
 * Immutable storage summary made of a required root point, a required data point and an optional
 * external point. The constructor and the Builder both require root and data to be non-null, which
 * lets equals and hashCode call them directly while only external needs null checks. Builder
 * setters reject null immediately, and build() reports every required value still unset.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_StorageReport extends StorageReport {

  private final StorageReport.StoragePoint root;
  private final StorageReport.StoragePoint data;
  private final StorageReport.ExternalStoragePoint external;

  $AutoValue_StorageReport(
      StorageReport.StoragePoint root,
      StorageReport.StoragePoint data,
      StorageReport.ExternalStoragePoint external) {
    // The checks run in order, so if root and data are both null the exception names root.
    if (root == null) {
      throw new NullPointerException("Null root");
    }
    this.root = root;
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    // There is no check here, so external may be null, and the methods below handle that case.
    this.external = external;
  }

  @Override
  public StorageReport.StoragePoint root() {
    return root;
  }

  @Override
  public StorageReport.StoragePoint data() {
    return data;
  }

  @Override
  public StorageReport.ExternalStoragePoint external() {
    return external;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorageReport) {
      StorageReport that = (StorageReport) o;
      return (this.root.equals(that.root()))
           && (this.data.equals(that.data()))
           && ((this.external == null) ? (that.external() == null) : this.external.equals(that.external()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= root.hashCode();
    h$ *= 1000003;
    h$ ^= data.hashCode();
    h$ *= 1000003;
    h$ ^= (external == null) ? 0 : external.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "StorageReport{"
        + "root=" + root + ", "
        + "data=" + data + ", "
        + "external=" + external
        + "}";
  }

  static class Builder extends StorageReport.Builder {
    private StorageReport.StoragePoint root;
    private StorageReport.StoragePoint data;
    private StorageReport.ExternalStoragePoint external;
    Builder() {
    }
    @Override
    public StorageReport.Builder root(StorageReport.StoragePoint root) {
      // Throwing here rather than in build() puts the failure at the code that passed null, so the
      // stack trace points there.
      if (root == null) {
        throw new NullPointerException("Null root");
      }
      this.root = root;
      return this;
    }
    @Override
    public StorageReport.Builder data(StorageReport.StoragePoint data) {
      if (data == null) {
        throw new NullPointerException("Null data");
      }
      this.data = data;
      return this;
    }
    @Override
    public StorageReport.Builder external(StorageReport.ExternalStoragePoint external) {
      this.external = external;
      return this;
    }
    @Override
    public StorageReport build() {
      // The setters already refuse null, so a null here means that setter was never called. With
      // neither set, the message reads Missing required properties: root data. With only data
      // missing, it reads Missing required properties: data.
      if (this.root == null
          || this.data == null) {
        StringBuilder missing = new StringBuilder();
        if (this.root == null) {
          missing.append(" root");
        }
        if (this.data == null) {
          missing.append(" data");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StorageReport(
          this.root,
          this.data,
          this.external);
    }
  }

}
