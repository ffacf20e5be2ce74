/*
 * A value type for a notification and its id. builder() hands out a Builder whose build() fails if
 * either property is missing, and instances compare by value.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;

import com.google.auto.value.AutoValue;

/**
 * The notification a VPN service shows while it runs, with its id.
 */
@AutoValue
public abstract class NotificationConfiguration implements INotificationConfiguration {

    public abstract int getNotificationId();

    public abstract Notification getNotification();

    /**
     * Returns a new, empty Builder each time; both setters must be called before build.
     */
    public static Builder builder() {
        return new $AutoValue_NotificationConfiguration.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder notificationId(int notificationId);

        public abstract Builder notification(Notification notification);

        public abstract NotificationConfiguration build();
    }
}
