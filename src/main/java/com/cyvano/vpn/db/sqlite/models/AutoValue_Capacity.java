/*
 * Makes Capacity parcelable. writeToParcel writes server, protocol and capacity in that order, and
 * CREATOR reads them back in the same order into the constructor. Reordering one side without the
 * other would swap the two ints silently.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Capacity extends $AutoValue_Capacity {
  public static final Parcelable.Creator<AutoValue_Capacity> CREATOR = new Parcelable.Creator<AutoValue_Capacity>() {
    @Override
    public AutoValue_Capacity createFromParcel(Parcel in) {
      return new AutoValue_Capacity(
          in.readString(), 
          in.readInt(), 
          in.readInt()
      );
    }

    @Override
    public AutoValue_Capacity[] newArray(int size) {
      return new AutoValue_Capacity[size];
    }
  };

  AutoValue_Capacity(
      String server,
      int protocol,
      int capacity) {
    super(server, protocol, capacity);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getServer());
    dest.writeInt(getProtocol());
    dest.writeInt(getCapacity());
  }

  /**
   * 0 means the flattened object holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
