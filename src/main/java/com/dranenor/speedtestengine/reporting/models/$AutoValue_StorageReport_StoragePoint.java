/*
 * Holds a storage point's uuid and byte total, both nullable, with equals, hashCode and toString
 * over the two values. The nested Builder fills them, and its build checks nothing, so a builder
 * with no setter called yields a point whose two fields are both null.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_StorageReport_StoragePoint extends StorageReport.StoragePoint {

  private final String uuid;

  private final Long totalBytes;

  $AutoValue_StorageReport_StoragePoint(
      String uuid,
      Long totalBytes) {
    this.uuid = uuid;
    this.totalBytes = totalBytes;
  }

  @Override
  public String uuid() {
    return uuid;
  }

  @Override
  public Long totalBytes() {
    return totalBytes;
  }

  @Override
  public String toString() {
    return "StoragePoint{"
        + "uuid=" + uuid + ", "
        + "totalBytes=" + totalBytes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorageReport.StoragePoint) {
      StorageReport.StoragePoint that = (StorageReport.StoragePoint) o;
      // Matches any StorageReport.StoragePoint, reading the other side through its accessors; two
      // null uuids count as equal.
      return ((this.uuid == null) ? (that.uuid() == null) : this.uuid.equals(that.uuid()))
           && ((this.totalBytes == null) ? (that.totalBytes() == null) : this.totalBytes.equals(that.totalBytes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Null counts as 0, and a Long of 0 also hashes to 0, so a null and a zero totalBytes give the
    // same hash even though equals tells them apart.
    int h = 1;
    h *= 1000003;
    h ^= (uuid == null) ? 0 : this.uuid.hashCode();
    h *= 1000003;
    h ^= (totalBytes == null) ? 0 : this.totalBytes.hashCode();
    return h;
  }

  static class Builder extends StorageReport.StoragePoint.Builder {
    private String uuid;
    private Long totalBytes;
    Builder() {
    }
    @Override
    public StorageReport.StoragePoint.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public StorageReport.StoragePoint.Builder totalBytes(Long totalBytes) {
      this.totalBytes = totalBytes;
      return this;
    }
    @Override
    public StorageReport.StoragePoint build() {
      return new AutoValue_StorageReport_StoragePoint(
          this.uuid,
          this.totalBytes);
    }
  }

}
