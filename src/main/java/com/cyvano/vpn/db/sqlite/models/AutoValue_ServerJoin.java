/*
 * Parcels a ServerJoin as its server, the capacity average and the ping, in that order. The int
 * sits between the two nested Parcelables, and createFromParcel reads the same sequence. That
 * sequence also matches the constructor's parameter order.
 */
package com.cyvano.vpn.db.sqlite.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.models.Ping;
import com.cyvano.vpn.models.Server;

final class AutoValue_ServerJoin extends $AutoValue_ServerJoin {
  public static final Parcelable.Creator<AutoValue_ServerJoin> CREATOR = new Parcelable.Creator<AutoValue_ServerJoin>() {
    @Override
    public AutoValue_ServerJoin createFromParcel(Parcel in) {
      return new AutoValue_ServerJoin(
          (com.cyvano.vpn.models.Server) in.readParcelable(ServerJoin.class.getClassLoader()), 
          in.readInt(), 
          (com.cyvano.vpn.models.Ping) in.readParcelable(ServerJoin.class.getClassLoader())
      );
    }

    @Override
    public AutoValue_ServerJoin[] newArray(int size) {
      return new AutoValue_ServerJoin[size];
    }
  };

  AutoValue_ServerJoin(
      Server server,
      int capacityAverage,
      Ping ping) {
    super(server, capacityAverage, ping);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Moving any of these three writes breaks reading unless createFromParcel is changed to match,
    // since the reads go strictly by position.
    dest.writeParcelable(getServer(), flags);
    dest.writeInt(getCapacityAverage());
    dest.writeParcelable(getPing(), flags);
  }

  @Override
  public int describeContents() {
    // 0 signals no file descriptors in the flattened object.
    return 0;
  }
}
