/*
 * Represents a condition as an opaque native handle with no Java methods. Instances are made by
 * three native factories, keyed on network type, time and distance, and are released once through
 * the shared destroyed flag.
 */
package com.dranenor.speedtest.sdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.speedtest.sdk.result.ConnectionType;

import java.util.ArrayList;

public abstract interface Trigger {
    final class CppProxy implements Trigger
    {

        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Both lists must be non-null, and Java does not check that the two lists are disjoint.
         */
        @Nullable
        public static native Trigger newNetworkTrigger(@NonNull ArrayList<ConnectionType> whitelisted, @NonNull ArrayList<ConnectionType> blacklisted);

        /**
         * Both values are plain int seconds, with no range check on the Java side.
         */
        @Nullable
        public static native Trigger newPeriodicTrigger(int intervalSeconds, int backoffSeconds);

        @Nullable
        public static native Trigger newDistanceTrigger(int thresholdMeters);

        private native void nativeDestroy(long _nativeRef);
    }
}
