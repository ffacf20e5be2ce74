/*
 * Each device info request takes a nullable handler, a collection state and a background flag.
 * Change handlers are added and removed by reference, and addDeviceIpInfo attaches two IP strings
 * to a collection state.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Device information that the native SDK asks the app for.
 */
public interface DeviceInfo {

    void requestDeviceInfo(@Nullable DeviceInfoHandler deviceInfoHandler, @NonNull DeviceInfoCollectionState state, boolean isBackground);

    void addDeviceStateHandler(@Nullable DeviceStateChangeHandler handler);

    void removeDeviceStateHandler(@Nullable DeviceStateChangeHandler handler);

    void clear();

    void addDeviceIpInfo(@NonNull String ip, @NonNull String externalIp, @NonNull DeviceInfoCollectionState collectionState);
}
