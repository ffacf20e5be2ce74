package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Background work the native SDK hands to the app.
 */
public interface NativeBackgroundService {
}
