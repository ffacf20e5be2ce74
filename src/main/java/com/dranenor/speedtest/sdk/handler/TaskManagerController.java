/*
 * Declares no operations; its proxy only owns a native object through a long handle. That object
 * is freed once, by _djinni_private_destroy or by finalization, with an atomic flag so the two
 * never both free it.
 */
package com.dranenor.speedtest.sdk.handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handle on the native task manager that raised a handler callback.
 */
public interface TaskManagerController {

    final class CppProxy implements TaskManagerController
    {
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // Zero is refused, so the handle always names a native object.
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

        private native void nativeDestroy(long _nativeRef);
    }
}
