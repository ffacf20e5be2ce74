/*
 * Two callbacks carry report bytes tagged with a DeviceInfoCollectionState, one for start and end
 * reports and one for mid states. The proxy forwards both, unchanged, to a native object through
 * its long handle. It frees that object once, by _djinni_private_destroy or finalization,
 * whichever runs first.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the device reports that DeviceInfo collects, as JSON bytes.
 */
public interface DeviceInfoHandler {

    void onDeviceStartEndReceived(@NonNull byte[] data, @NonNull DeviceInfoCollectionState state);

    void onDeviceMidStateReceived(@NonNull byte[] data, @NonNull DeviceInfoCollectionState state);

    final class CppProxy implements DeviceInfoHandler
    {
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so each proxy holds a real native reference.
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
        public void onDeviceStartEndReceived(byte[] data, DeviceInfoCollectionState state)
        {
            native_onDeviceStartEndReceived(this.nativeRef, data, state);
        }

        @Override
        public void onDeviceMidStateReceived(byte[] data, DeviceInfoCollectionState state)
        {
            native_onDeviceMidStateReceived(this.nativeRef, data, state);
        }

        private native void nativeDestroy(long _nativeRef);

        private native void native_onDeviceStartEndReceived(long _nativeRef, byte[] data, DeviceInfoCollectionState state);

        private native void native_onDeviceMidStateReceived(long _nativeRef, byte[] data, DeviceInfoCollectionState state);
    }
}
