/*
 * Makes Favorite values Parcelable by writing name, favorite name and protocol in that order and
 * reading them back in the same order.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Favorite extends $AutoValue_Favorite {
  public static final Parcelable.Creator<AutoValue_Favorite> CREATOR
      = new Parcelable.Creator<AutoValue_Favorite>() {
        @Override
        public AutoValue_Favorite createFromParcel(Parcel in) {
          // Java evaluates arguments left to right, so the three reads consume the parcel in the
          // order writeToParcel wrote them; reordering either side would swap name and
          // favoriteName.
          return new AutoValue_Favorite(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_Favorite[] newArray(int size) {
          return new AutoValue_Favorite[size];
        }
      };

  AutoValue_Favorite(
      String name,
      String favoriteName,
      int protocol) {
    super(name, favoriteName, protocol);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeString(getFavoriteName());
    dest.writeInt(getProtocol());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
