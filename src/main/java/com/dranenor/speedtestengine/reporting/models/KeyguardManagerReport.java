/*
 * Holds a snapshot of lock-screen state: whether the device and the keyguard are locked, and the
 * last lock and unlock times, tagged with a source class. It is filled in by
 * KeyguardManagerReportFactory.
 */
package com.dranenor.speedtestengine.reporting.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class KeyguardManagerReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static TypeAdapter<KeyguardManagerReport> typeAdapter(Gson gson) {
        return new AutoValue_KeyguardManagerReport.GsonTypeAdapter(gson);
    }

    /**
     * Nullable because the factory sets it only when the compat lookup returns an ok, non-null
     * result.
     */
    @Nullable
    public abstract Boolean isDeviceLocked();

    public abstract boolean isKeyguardLocked();

    /**
     * Both timestamps are copied as-is from DeviceLockedStatusTimestamp, so their unit is whatever
     * that source uses.
     */
    public abstract long lastLockTime();

    public abstract long lastUnlockTime();

    /**
     * Returns an empty generated builder; every required property must be set before build().
     */
    public static Builder builder() {
        return new AutoValue_KeyguardManagerReport.Builder();

    }

    @AutoValue.Builder
    public static abstract class Builder extends AndroidApiReport.Builder<Builder> {

        public abstract Builder isDeviceLocked(@Nullable Boolean isDeviceLocked);

        public abstract Builder isKeyguardLocked(boolean isKeyguardLocked);

        public abstract Builder lastLockTime(long timestamp);

        public abstract Builder lastUnlockTime(long timestamp);

        public abstract KeyguardManagerReport build();
    }
}
