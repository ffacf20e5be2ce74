/*
 * Represents a unit of work as an opaque native handle. The interface declares no methods, so Java
 * code can only create a Task through the static native factories on CppProxy and pass it on, for
 * example in the list given to Config.setTasks. Release uses the same once-only destroyed flag as
 * the other proxies.
 */
package com.dranenor.speedtest.sdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.speedtest.sdk.model.ThroughputStage;

import java.util.HashSet;

public interface Task {
    final class CppProxy implements Task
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

        @Nullable
        public static native Task newPacketlossTask();

        @Nullable
        public static native Task newTracerouteTask(@NonNull String host);

        @Nullable
        public static native Task newThroughputTask();

        /**
         * A HashSet holds each ThroughputStage at most once, so the same stage cannot be requested
         * twice.
         */
        @Nullable
        public static native Task newCustomThroughputTask(@NonNull HashSet<ThroughputStage> customStages);

        /**
         * Because the parameter is a byte, the largest timeout that can be expressed is 127
         * seconds.
         */
        @Nullable
        public static native Task newTimeoutTask(byte timeoutSeconds);

        @Nullable
        public static native Task newCaptureDeviceStateTask();

        @Nullable
        public static native Task newServerTracerouteTask();

        private native void nativeDestroy(long _nativeRef);
    }
}
