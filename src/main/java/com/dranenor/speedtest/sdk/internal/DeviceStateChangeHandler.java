/*
 * Network changes arrive as a ConnectionType and location changes as raw bytes. The proxy passes
 * each to a native object through its long handle and frees that object once, whether
 * _djinni_private_destroy or finalization runs first.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dranenor.speedtest.sdk.result.ConnectionType;

/**
 * Told about network and location changes of the device.
 */
public interface DeviceStateChangeHandler {

    void onNetworkStateChanged(@NonNull ConnectionType connectionType);

    void onLocationChangedBinary(@NonNull byte[] location);

    final class CppProxy implements DeviceStateChangeHandler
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
            // The atomic flag lets a destroy racing with finalize on another thread free the
            // native object only once.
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
        public void onNetworkStateChanged(ConnectionType connectionType)
        {
            native_onNetworkStateChanged(this.nativeRef, connectionType);
        }

        @Override
        public void onLocationChangedBinary(byte[] location)
        {
            native_onLocationChangedBinary(this.nativeRef, location);
        }

        private native void nativeDestroy(long _nativeRef);

        private native void native_onNetworkStateChanged(long _nativeRef, ConnectionType connectionType);

        private native void native_onLocationChangedBinary(long _nativeRef, byte[] location);
    }
}
