/*
 * Makes a notification configuration Parcelable by writing the notification id as an int and then
 * the Notification as a parcelable. CREATOR rebuilds an instance by reading both back in that
 * order.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_NotificationConfiguration extends $AutoValue_NotificationConfiguration {

  public static final Parcelable.Creator<AutoValue_NotificationConfiguration> CREATOR = new Parcelable.Creator<AutoValue_NotificationConfiguration>() {
    @Override
    public AutoValue_NotificationConfiguration createFromParcel(Parcel parcel) {
      // The reads must match the order in writeToParcel: the int first, then the Notification,
      // which is unparcelled with the Notification class's own class loader.
      return new AutoValue_NotificationConfiguration(parcel.readInt(), parcel.<android.app.Notification>readParcelable(android.app.Notification.class.getClassLoader()));
    }

    @Override
    public AutoValue_NotificationConfiguration[] newArray(int size) {
      return new AutoValue_NotificationConfiguration[size];
    }
  };

  AutoValue_NotificationConfiguration(int notificationId, android.app.Notification notification) {
    super(notificationId, notification);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(getNotificationId());
    dest.writeParcelable(getNotification(), flags);
  }

}
