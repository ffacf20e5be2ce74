/*
 * Lets a PopJoin travel as a Parcel. The pop and ping are written as nested Parcelables and the
 * server count as an int. createFromParcel reads them in that same order, loading the nested
 * classes through PopJoin's class loader, and passes them to the constructor.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Pop;

final class AutoValue_PopJoin extends $AutoValue_PopJoin {
  public static final Parcelable.Creator<AutoValue_PopJoin> CREATOR = new Parcelable.Creator<AutoValue_PopJoin>() {
    @Override
    public AutoValue_PopJoin createFromParcel(Parcel in) {
      return new AutoValue_PopJoin(
          (com.cyvano.vpn.models.Pop) in.readParcelable(PopJoin.class.getClassLoader()), 
          (com.cyvano.vpn.models.Ping) in.readParcelable(PopJoin.class.getClassLoader()), 
          in.readInt()
      );
    }

    @Override
    public AutoValue_PopJoin[] newArray(int size) {
      return new AutoValue_PopJoin[size];
    }
  };

  AutoValue_PopJoin(
      Pop pop,
      Ping ping,
      int serverCount) {
    super(pop, ping, serverCount);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order pop, ping, count must match the reads in createFromParcel, because Parcel values
    // are positional and carry no field names.
    dest.writeParcelable(getPop(), flags);
    dest.writeParcelable(getPing(), flags);
    dest.writeInt(getServerCount());
  }

  @Override
  public int describeContents() {
    // 0 signals no file descriptors among the contents.
    return 0;
  }
}
