/*
 * A non-instantiable holder of a single static native getter, whose Speedtest result may be null.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.Nullable;

/**
 * Hands out the native SDK's single Speedtest instance.
 */
public final class SpeedtestProvider {
    private SpeedtestProvider() {
    }

    @Nullable
    public static native Speedtest getInstance();
}
