/*
 * Immutable value of three required strings, guid, androidId and platform, each checked non-null
 * at construction, with equality, hash and toString all derived from those three fields in that
 * order.
 */
package com.dranenor.mobile4.app.data.ratings;

abstract class $AutoValue_Rating_Device extends Rating.Device {

  private final String guid;
  private final String androidId;
  private final String platform;

  $AutoValue_Rating_Device(
      String guid,
      String androidId,
      String platform) {
    // Each check runs before its field is assigned, so the first null argument in parameter order
    // is the one named, e.g. null guid and null platform reports "Null guid".
    if (guid == null) {
      throw new NullPointerException("Null guid");
    }
    this.guid = guid;
    if (androidId == null) {
      throw new NullPointerException("Null androidId");
    }
    this.androidId = androidId;
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
  }

  @Override
  public String guid() {
    return guid;
  }

  @Override
  public String androidId() {
    return androidId;
  }

  @Override
  public String platform() {
    return platform;
  }

  @Override
  public String toString() {
    return "Device{"
        + "guid=" + guid + ", "
        + "androidId=" + androidId + ", "
        + "platform=" + platform
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal only when all three accessor values match; the other object may be any Rating.Device
    // implementation.
    if (o instanceof Rating.Device) {
      Rating.Device that = (Rating.Device) o;
      return (this.guid.equals(that.guid()))
           && (this.androidId.equals(that.androidId()))
           && (this.platform.equals(that.platform()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash folds fields in order: start at 1, multiply by 1000003, XOR in the next field's hash,
    // so swapping the guid and androidId values normally changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.guid.hashCode();
    h$ *= 1000003;
    h$ ^= this.androidId.hashCode();
    h$ *= 1000003;
    h$ ^= this.platform.hashCode();
    return h$;
  }

}
