/*
 * Lets a Ping, a name plus an int ping value, pass through a Parcel, written as the string and
 * then the int.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Ping extends $AutoValue_Ping {
  public static final Parcelable.Creator<AutoValue_Ping> CREATOR
      = new Parcelable.Creator<AutoValue_Ping>() {
        @Override
        public AutoValue_Ping createFromParcel(Parcel in) {
          // The read order must match writeToParcel, string first and then int, since a Parcel
          // carries no field names.
          return new AutoValue_Ping(in.readString(), in.readInt());
        }

        @Override
        public AutoValue_Ping[] newArray(int size) {
          return new AutoValue_Ping[size];
        }
      };

  AutoValue_Ping(
      String name,
      int ping) {
    super(name, ping);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeInt(getPing());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
