/*
 * Immutable ChangeEvent implementation holding the ISP name, the network info and a connection
 * flag. The name and the network info must be non-null, which lets equals and hashCode call
 * methods on them directly.
 */
package com.dranenor.mobile4.app.data.network;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;

final class AutoValue_IspManager_ChangeEvent extends IspManager.ChangeEvent {

  private final String newIspName;
  private final O2NetworkInfo networkInfo;
  private final boolean connection;

  AutoValue_IspManager_ChangeEvent(
      String newIspName,
      O2NetworkInfo networkInfo,
      boolean connection) {
    if (newIspName == null) {
      throw new NullPointerException("Null newIspName");
    }
    this.newIspName = newIspName;
    if (networkInfo == null) {
      throw new NullPointerException("Null networkInfo");
    }
    this.networkInfo = networkInfo;
    this.connection = connection;
  }

  @Override
  public O2NetworkInfo getNetworkInfo() {
    return networkInfo;
  }

  @Override
  public String getNewIspName() {
    return newIspName;
  }

  @Override
  public boolean isConnection() {
    return connection;
  }

  @Override
  public String toString() {
    return "ChangeEvent{"
        + "newIspName=" + newIspName + ", "
        + "networkInfo=" + networkInfo + ", "
        + "connection=" + connection
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any IspManager.ChangeEvent and compares it through its getters.
    if (o instanceof IspManager.ChangeEvent) {
      IspManager.ChangeEvent that = (IspManager.ChangeEvent) o;
      return (this.newIspName.equals(that.getNewIspName()))
          && (this.networkInfo.equals(that.getNetworkInfo()))
          && (this.connection == that.isConnection());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= newIspName.hashCode();
    h$ *= 1000003;
    h$ ^= networkInfo.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the same constants Boolean.hashCode uses for true and false.
    h$ ^= connection ? 1231 : 1237;
    return h$;
  }

}
