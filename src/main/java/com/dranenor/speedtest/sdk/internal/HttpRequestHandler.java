/*
 * Success and failure both deliver the request guid and a full HttpResponse, so a failure still
 * carries code, body and content type. The proxy forwards both to a native object through its long
 * handle and frees that object once, by _djinni_private_destroy or finalization.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Receives the outcome of an HttpRequest, by request guid.
 */
public interface HttpRequestHandler {

    void onSuccess(@NonNull String guid, @NonNull HttpResponse response);

    void onFailure(@NonNull String guid, @NonNull HttpResponse response);

    final class CppProxy implements HttpRequestHandler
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
        public void onSuccess(String guid, HttpResponse response)
        {
            native_onSuccess(this.nativeRef, guid, response);
        }

        @Override
        public void onFailure(String guid, HttpResponse response)
        {
            native_onFailure(this.nativeRef, guid, response);
        }

        private native void nativeDestroy(long _nativeRef);

        private native void native_onSuccess(long _nativeRef, String guid, HttpResponse response);

        private native void native_onFailure(long _nativeRef, String guid, HttpResponse response);
    }
}
