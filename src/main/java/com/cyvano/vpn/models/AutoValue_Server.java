/*
 * Parcels a Server as name, pop and IP address strings, then the maintenance flag, the scheduled
 * maintenance long and the exists flag, and reads them back in the same order.
 */
package com.cyvano.vpn.models;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Server extends $AutoValue_Server {
  public static final Parcelable.Creator<AutoValue_Server> CREATOR
      = new Parcelable.Creator<AutoValue_Server>() {
        @Override
        public AutoValue_Server createFromParcel(Parcel in) {
          // Both booleans travel as ints, and only the value 1 becomes true, matching the 1 or 0
          // that writeToParcel writes.
          return new AutoValue_Server(in.readString(), in.readString(), in.readString(),
              in.readInt() == 1, in.readLong(), in.readInt() == 1);
        }

        @Override
        public AutoValue_Server[] newArray(int size) {
          return new AutoValue_Server[size];
        }
      };

  AutoValue_Server(
      String name,
      String pop,
      String ipAddress,
      boolean maintenance,
      long scheduledMaintenance,
      boolean exists) {
    super(name, pop, ipAddress, maintenance, scheduledMaintenance, exists);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getName());
    dest.writeString(getPop());
    dest.writeString(getIpAddress());
    dest.writeInt(isMaintenance() ? 1 : 0);
    // This long sits between the two flag ints, so reader and writer must keep it in the same
    // slot.
    dest.writeLong(getScheduledMaintenance());
    dest.writeInt(isExists() ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
