/*
 * Parcelable, so instances can be written to a Parcel, as Intent extras require.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;
import android.os.Parcelable;

/**
 * A notification and its id, handed to a VPN service so it can show it while it runs.
 */
public interface INotificationConfiguration extends Parcelable {

    int getNotificationId();

    Notification getNotification();
}
