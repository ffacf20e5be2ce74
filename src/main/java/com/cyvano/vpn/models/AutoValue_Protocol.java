/*
 * Serialises a Protocol through a Parcel: id, name, cipher, port, protocol string, scramble flag
 * and scramble word are written plainly, while hostname and remoteId, the two nullable fields,
 * each get a marker int ahead of them. createFromParcel reads the same sequence back.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

final class AutoValue_Protocol extends $AutoValue_Protocol {
  public static final Parcelable.Creator<AutoValue_Protocol> CREATOR
      = new Parcelable.Creator<AutoValue_Protocol>() {
        @Override
        public AutoValue_Protocol createFromParcel(Parcel in) {
          // Nullable fields are preceded by a flag: 0 = value follows, 1 = null.
          return new AutoValue_Protocol(in.readInt(), in.readString(), in.readString(),
              in.readInt(), in.readString(), in.readInt() == 1, in.readString(),
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_Protocol[] newArray(int size) {
          return new AutoValue_Protocol[size];
        }
      };

  AutoValue_Protocol(
      int id,
      String name,
      String cipher,
      int port,
      String protocol,
      boolean scrambleEnabled,
      String scrambleWord,
      @Nullable
          String hostname,
      @Nullable
          String remoteId) {
    super(id, name, cipher, port, protocol, scrambleEnabled, scrambleWord, hostname, remoteId);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getId());
    dest.writeString(getName());
    dest.writeString(getCipher());
    dest.writeInt(getPort());
    dest.writeString(getProtocol());
    // The boolean is stored as an int 1 or 0, and the reader treats only 1 as true.
    dest.writeInt(isScrambleEnabled() ? 1 : 0);
    dest.writeString(getScrambleWord());
    // For example, a null hostname writes just the int 1 and no string, so the reader sees 1,
    // returns null and moves straight on to the remoteId marker.
    if (getHostname() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getHostname());
    }
    if (getRemoteId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getRemoteId());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
