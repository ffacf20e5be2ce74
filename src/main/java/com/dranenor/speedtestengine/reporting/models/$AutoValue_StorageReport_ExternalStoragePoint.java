/*
 * Holds a storage point's uuid, byte total and two flags in final fields, and gives equals,
 * hashCode and toString over all four. Instances come from the nested Builder. Its build refuses
 * to run until both flags are set, while uuid and totalBytes may stay null. Equality accepts any
 * StorageReport.ExternalStoragePoint and reads it through its accessors, so equals and hashCode
 * must keep covering the same four fields.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_StorageReport_ExternalStoragePoint extends StorageReport.ExternalStoragePoint {

  private final String uuid;

  private final Long totalBytes;

  private final boolean isEmulated;

  private final boolean isRemovable;

  /**
   * Stores the values as given with no null checks: uuid and totalBytes may be null, and the flags
   * are primitives, so they cannot be.
   */
  $AutoValue_StorageReport_ExternalStoragePoint(
      String uuid,
      Long totalBytes,
      boolean isEmulated,
      boolean isRemovable) {
    this.uuid = uuid;
    this.totalBytes = totalBytes;
    this.isEmulated = isEmulated;
    this.isRemovable = isRemovable;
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
  public boolean isEmulated() {
    return isEmulated;
  }

  @Override
  public boolean isRemovable() {
    return isRemovable;
  }

  @Override
  public String toString() {
    return "ExternalStoragePoint{"
        + "uuid=" + uuid + ", "
        + "totalBytes=" + totalBytes + ", "
        + "isEmulated=" + isEmulated + ", "
        + "isRemovable=" + isRemovable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof StorageReport.ExternalStoragePoint) {
      StorageReport.ExternalStoragePoint that = (StorageReport.ExternalStoragePoint) o;
      // The nullable fields compare null-safe: two nulls match, but a null and a value do not.
      return ((this.uuid == null) ? (that.uuid() == null) : this.uuid.equals(that.uuid()))
           && ((this.totalBytes == null) ? (that.totalBytes() == null) : this.totalBytes.equals(that.totalBytes()))
           && (this.isEmulated == that.isEmulated())
           && (this.isRemovable == that.isRemovable());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs one field in. A null adds 0, and each flag
    // adds 1231 for true or 1237 for false, the values Boolean.hashCode uses.
    int h = 1;
    h *= 1000003;
    h ^= (uuid == null) ? 0 : this.uuid.hashCode();
    h *= 1000003;
    h ^= (totalBytes == null) ? 0 : this.totalBytes.hashCode();
    h *= 1000003;
    h ^= this.isEmulated ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isRemovable ? 1231 : 1237;
    return h;
  }

  static class Builder extends StorageReport.ExternalStoragePoint.Builder {
    private String uuid;
    private Long totalBytes;
    /**
     * The flags are boxed here so that an unset flag stays null, letting build tell never set
     * apart from false.
     */
    private Boolean isEmulated;
    private Boolean isRemovable;
    Builder() {
    }
    @Override
    public StorageReport.ExternalStoragePoint.Builder uuid(String uuid) {
      this.uuid = uuid;
      return this;
    }
    @Override
    public StorageReport.ExternalStoragePoint.Builder totalBytes(Long totalBytes) {
      this.totalBytes = totalBytes;
      return this;
    }
    @Override
    public StorageReport.ExternalStoragePoint.Builder isEmulated(boolean isEmulated) {
      this.isEmulated = isEmulated;
      return this;
    }
    @Override
    public StorageReport.ExternalStoragePoint.Builder isRemovable(boolean isRemovable) {
      this.isRemovable = isRemovable;
      return this;
    }
    @Override
    public StorageReport.ExternalStoragePoint build() {
      // Gathers the name of every unset flag before throwing, so with neither set the message
      // reads "Missing required properties: isEmulated isRemovable".
      String missing = "";
      if (this.isEmulated == null) {
        missing += " isEmulated";
      }
      if (this.isRemovable == null) {
        missing += " isRemovable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_StorageReport_ExternalStoragePoint(
          this.uuid,
          this.totalBytes,
          this.isEmulated,
          this.isRemovable);
    }
  }

}
