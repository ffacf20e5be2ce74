/*
 * Stores the four values of an AppListData in final fields, rejecting a null package name. equals
 * compares every field, with floats compared by bit pattern, and hashCode mixes the same fields in
 * the same order, so equal instances always hash alike.
 */
package com.dranenor.mobile4.screens.main.tools.event;

final class AutoValue_AppListData extends AppListData {

  private final String appPackage;
  private final float dataTransferred;
  private final float downloadSpeed;
  private final float uploadSpeed;

  AutoValue_AppListData(
      String appPackage,
      float dataTransferred,
      float downloadSpeed,
      float uploadSpeed) {
    // Checking here up front lets equals and hashCode use appPackage without null guards.
    if (appPackage == null) {
      throw new NullPointerException("Null appPackage");
    }
    this.appPackage = appPackage;
    this.dataTransferred = dataTransferred;
    this.downloadSpeed = downloadSpeed;
    this.uploadSpeed = uploadSpeed;
  }

  @Override
  public String appPackage() {
    return appPackage;
  }

  @Override
  public float dataTransferred() {
    return dataTransferred;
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
  public String toString() {
    return "AppListData{"
        + "appPackage=" + appPackage + ", "
        + "dataTransferred=" + dataTransferred + ", "
        + "downloadSpeed=" + downloadSpeed + ", "
        + "uploadSpeed=" + uploadSpeed
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AppListData) {
      AppListData that = (AppListData) o;
      // Bit-pattern comparison treats NaN as equal to itself and 0.0f as distinct from -0.0f,
      // matching how hashCode folds in the same bits.
      return this.appPackage.equals(that.appPackage())
          && Float.floatToIntBits(this.dataTransferred) == Float.floatToIntBits(that.dataTransferred())
          && Float.floatToIntBits(this.downloadSpeed) == Float.floatToIntBits(that.downloadSpeed())
          && Float.floatToIntBits(this.uploadSpeed) == Float.floatToIntBits(that.uploadSpeed());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR mixing as AppDetailsData, over four fields;
    // overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= appPackage.hashCode();
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(dataTransferred);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(downloadSpeed);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(uploadSpeed);
    return h$;
  }

}
