package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Lifecycle callbacks that the native SDK registers through Speedtest.
 */
public interface SpeedtestSdkCallback {
}
