/*
 * Declares a single start operation and a proxy that forwards it to a native object held as a long
 * handle. The proxy frees that object once, through either _djinni_private_destroy or
 * finalization.
 */
package com.dranenor.speedtest.sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Runs the tasks of one validated config.
 */
public interface TaskManager {

    void start();

    final class CppProxy implements TaskManager
    {
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every proxy points at a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet lets only the first caller free, so finalize after an explicit destroy
            // does nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void start()
        {
            native_start(this.nativeRef);
        }

        private native void nativeDestroy(long _nativeRef);

        private native void native_start(long _nativeRef);
    }
}
