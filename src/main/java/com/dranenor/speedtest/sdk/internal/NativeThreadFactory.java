/*
 * Takes a thread name and a nullable ThreadRunnable for the new thread.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Makes threads for the native SDK.
 */
public interface NativeThreadFactory {

    void createThread(@NonNull String name, @Nullable ThreadRunnable func);
}
