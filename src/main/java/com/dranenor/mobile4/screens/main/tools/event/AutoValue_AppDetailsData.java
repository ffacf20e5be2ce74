/*
 * Holds the eleven values of an AppDetailsData in final fields and gives the type value semantics.
 * The constructor rejects a null package name and stores everything else as passed, and the
 * accessors return fields unchanged. equals and hashCode both cover every field, with floats
 * compared by bit pattern. So two instances built from the same arguments are equal and hash
 * alike, which makes them usable as map keys or set members.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import java.util.Objects;

final class AutoValue_AppDetailsData extends AppDetailsData {

  private final String appPackage;
  private final float downloadSpeed;
  private final float uploadSpeed;
  private final float maxDownloadSpeed;
  private final float maxUploadSpeed;
  private final float downloadedData;
  private final float uploadedData;
  private final float pingValue;
  private final float jitterValue;
  private final float lossValue;
  private final boolean isInactive;

  AutoValue_AppDetailsData(
      String appPackage,
      float downloadSpeed,
      float uploadSpeed,
      float maxDownloadSpeed,
      float maxUploadSpeed,
      float downloadedData,
      float uploadedData,
      float pingValue,
      float jitterValue,
      float lossValue,
      boolean isInactive) {
    // The package is the only reference field, so checking it here lets equals and hashCode call
    // methods on appPackage without null guards.
    Objects.requireNonNull(appPackage, "Null appPackage");
    this.appPackage = appPackage;
    this.downloadSpeed = downloadSpeed;
    this.uploadSpeed = uploadSpeed;
    this.maxDownloadSpeed = maxDownloadSpeed;
    this.maxUploadSpeed = maxUploadSpeed;
    this.downloadedData = downloadedData;
    this.uploadedData = uploadedData;
    this.pingValue = pingValue;
    this.jitterValue = jitterValue;
    this.lossValue = lossValue;
    this.isInactive = isInactive;
  }

  @Override
  public String appPackage() {
    return appPackage;
  }

  @Override
  public float downloadSpeed() {
    return downloadSpeed;
  }

  @Override
  public float uploadSpeed() {
    return uploadSpeed;
  }

  @Override
  public float maxDownloadSpeed() {
    return maxDownloadSpeed;
  }

  @Override
  public float maxUploadSpeed() {
    return maxUploadSpeed;
  }

  @Override
  public float downloadedData() {
    return downloadedData;
  }

  @Override
  public float uploadedData() {
    return uploadedData;
  }

  @Override
  public float pingValue() {
    return pingValue;
  }

  @Override
  public float jitterValue() {
    return jitterValue;
  }

  @Override
  public float lossValue() {
    return lossValue;
  }

  @Override
  public boolean isInactive() {
    return isInactive;
  }

  @Override
  public String toString() {
    return "AppDetailsData{"
        + "appPackage=" + appPackage + ", "
        + "downloadSpeed=" + downloadSpeed + ", "
        + "uploadSpeed=" + uploadSpeed + ", "
        + "maxDownloadSpeed=" + maxDownloadSpeed + ", "
        + "maxUploadSpeed=" + maxUploadSpeed + ", "
        + "downloadedData=" + downloadedData + ", "
        + "uploadedData=" + uploadedData + ", "
        + "pingValue=" + pingValue + ", "
        + "jitterValue=" + jitterValue + ", "
        + "lossValue=" + lossValue + ", "
        + "isInactive=" + isInactive
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AppDetailsData instance and reads the other side through its accessors, not its
    // fields.
    if (o instanceof AppDetailsData) {
      AppDetailsData that = (AppDetailsData) o;
      // Floats are compared through floatToIntBits rather than ==, so NaN matches NaN and 0.0f
      // differs from -0.0f. For example, two instances whose lossValue is NaN are equal here,
      // while == would call them unequal. This keeps equals consistent with hashCode.
      return this.appPackage.equals(that.appPackage())
          && Float.floatToIntBits(this.downloadSpeed) == Float.floatToIntBits(that.downloadSpeed())
          && Float.floatToIntBits(this.uploadSpeed) == Float.floatToIntBits(that.uploadSpeed())
          && Float.floatToIntBits(this.maxDownloadSpeed) == Float.floatToIntBits(that.maxDownloadSpeed())
          && Float.floatToIntBits(this.maxUploadSpeed) == Float.floatToIntBits(that.maxUploadSpeed())
          && Float.floatToIntBits(this.downloadedData) == Float.floatToIntBits(that.downloadedData())
          && Float.floatToIntBits(this.uploadedData) == Float.floatToIntBits(that.uploadedData())
          && Float.floatToIntBits(this.pingValue) == Float.floatToIntBits(that.pingValue())
          && Float.floatToIntBits(this.jitterValue) == Float.floatToIntBits(that.jitterValue())
          && Float.floatToIntBits(this.lossValue) == Float.floatToIntBits(that.lossValue())
          && this.isInactive == that.isInactive();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running hash by the prime 1000003 and XORs in the next field, in
    // the same field order as equals, and int overflow simply wraps. Starting from 1, the first
    // step yields 1000003 XOR the package's hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appPackage.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(downloadSpeed);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(uploadSpeed);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(maxDownloadSpeed);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(maxUploadSpeed);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(downloadedData);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(uploadedData);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(pingValue);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(jitterValue);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(lossValue);
    h$ *= 1000003;
    // A boolean contributes 1231 for true and 1237 for false, the same values Boolean.hashCode
    // uses.
    h$ ^= isInactive ? 1231 : 1237;
    return h$;
  }

}
