/*
 * Holds a NotificationConfiguration's id and notification, compares and hashes by both, and offers
 * a Builder that checks both were given. NotificationConfiguration.builder() returns this Builder,
 * and build() passes the two values to AutoValue_NotificationConfiguration.
 */
package com.cyvano.vpn.module.common.api.configuration.notification;

import android.app.Notification;

/**
 * Fields, equality and builder of NotificationConfiguration; AutoValue_NotificationConfiguration adds the Parcelable part.
 */
abstract class $AutoValue_NotificationConfiguration extends NotificationConfiguration {

    private final int notificationId;
    private final Notification notification;

    $AutoValue_NotificationConfiguration(
            int notificationId,
            Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }

    @Override
    public int getNotificationId() {
        return notificationId;
    }

    @Override
    public Notification getNotification() {
        return notification;
    }

    @Override
    public String toString() {
        return "NotificationConfiguration{"
                + "notificationId=" + notificationId + ", "
                + "notification=" + notification
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NotificationConfiguration) {
            NotificationConfiguration that = (NotificationConfiguration) o;
            // Both values must match, and the other side is read through its getters. The
            // notification uses its own equals, and the builder rejects a null one.
            return this.notificationId == that.getNotificationId()
                    && this.notification.equals(that.getNotification());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by a multiply by 1000003 and then an xor. With id 5, the value
        // after the first xor is 1000003 ^ 5 = 1000006. Later multiplies may overflow, and int
        // arithmetic simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.notificationId;
        h$ *= 1000003;
        h$ ^= this.notification.hashCode();
        return h$;
    }

    static final class Builder extends NotificationConfiguration.Builder {

        /**
         * Boxed so that null marks an id never set; an int field could not tell an unset id from
         * 0.
         */
        private Integer notificationId;
        private Notification notification;

        Builder() {
        }

        @Override
        public NotificationConfiguration.Builder notificationId(int notificationId) {
            this.notificationId = notificationId;
            return this;
        }

        @Override
        public NotificationConfiguration.Builder notification(Notification notification) {
            // A null notification fails here at once, not later in build.
            if (notification == null) {
                throw new NullPointerException("Null notification");
            }
            this.notification = notification;
            return this;
        }

        @Override
        public NotificationConfiguration build() {
            // Every missing name is collected first so that one exception reports them all. With
            // neither value set, the message is "Missing required properties: notificationId
            // notification".
            String missing = "";
            if (this.notificationId == null) {
                missing += " notificationId";
            }
            if (this.notification == null) {
                missing += " notification";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_NotificationConfiguration(
                    this.notificationId,
                    this.notification);
        }
    }
}
