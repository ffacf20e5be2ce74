/*
 * Completion delivers captured data bytes and failure delivers error bytes; the proxy forwards
 * either to a native object through its long handle. That object is freed once, by
 * _djinni_private_destroy or by finalization, whichever runs first.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the outcome of a device state capture as JSON bytes.
 */
public interface NativeCaptureDeviceCallback {

    void onCaptureComplete(@NonNull byte[] data);

    void onCaptureFailed(@NonNull byte[] error);

    final class CppProxy implements NativeCaptureDeviceCallback
    {
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so each proxy refers to a native object.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // Only the first getAndSet sees false and frees; later calls, including finalize after
            // an explicit destroy, do nothing.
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
        public void onCaptureComplete(byte[] data)
        {
            native_onCaptureComplete(this.nativeRef, data);
        }

        @Override
        public void onCaptureFailed(byte[] error)
        {
            native_onCaptureFailed(this.nativeRef, error);
        }

        private native void nativeDestroy(long _nativeRef);

        private native void native_onCaptureComplete(long _nativeRef, byte[] data);

        private native void native_onCaptureFailed(long _nativeRef, byte[] error);
    }
}
