/*
 * captureState takes a nullable callback for the outcome, a trigger cause, a config name and a
 * background flag; onConfigUpdate takes a new coverage trigger config.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dranenor.speedtest.sdk.config.CoverageTriggerConfig;

/**
 * Captures the device state when the native SDK triggers it.
 */
public interface NativeCaptureDeviceTask {

    void captureState(@Nullable NativeCaptureDeviceCallback callback, @NonNull TriggerCause triggerType, @NonNull String configName, boolean isBackground);

    void onConfigUpdate(@NonNull CoverageTriggerConfig coverageTriggerConfig);

    void cancel();
}
