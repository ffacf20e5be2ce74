/*
 * Declares a group of settings kept in native memory: a URL, two boolean switches, a batch size, a
 * limit on failed attempts and a list of allowed connection types. The nested CppProxy keeps only
 * a native handle and routes every getter and setter through a private native method. Starting
 * values come from newDefaultSaver, which takes no arguments, so every default is decided on the
 * native side.
 */
package com.dranenor.speedtest.sdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.speedtest.sdk.result.ConnectionType;

import java.util.ArrayList;

public interface Saver {
    @NonNull
    String getUrl();

    void setUrl(@NonNull String url);

    boolean getObfuscate();

    void setObfuscate(boolean obfuscate);

    boolean getImmediate();

    void setImmediate(boolean immediate);

    int getBatchSize();

    /**
     * The int passes through unchanged; the Java layer rejects neither zero nor negative sizes,
     * and the same goes for setMaxFailedAttempts.
     */
    void setBatchSize(int batchSize);

    int getMaxFailedAttempts();

    void setMaxFailedAttempts(int maxFailedAttempts);

    @NonNull
    ArrayList<ConnectionType> getAllowedConnectionTypes();

    void setAllowedConnectionTypes(@NonNull ArrayList<ConnectionType> allowedConnectionTypes);

    /**
     * Each method returns whatever the native object reports at call time; nothing is cached on
     * the Java side.
     */
    final class CppProxy implements Saver
    {

        /**
         * Keeps the native release to at most one call across explicit destroy, finalization and
         * concurrent callers.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        private final long nativeRef;

        private CppProxy(long nativeRef)
        {
            // A zero handle would point at no native object, so it is refused with a
            // RuntimeException.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // Only the call that flips the flag from false to true reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the collector finalizes a proxy that was never destroyed
         * by hand.
         */
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The result is nullable, so a caller must handle a missing Saver before calling any
         * setter.
         */
        @Nullable
        public static native Saver newDefaultSaver();

        @Override
        public String getUrl()
        {
            return native_getUrl(this.nativeRef);
        }

        @Override
        public void setUrl(String url)
        {
            native_setUrl(this.nativeRef, url);
        }

        @Override
        public boolean getObfuscate()
        {
            return native_getObfuscate(this.nativeRef);
        }

        @Override
        public void setObfuscate(boolean obfuscate)
        {
            native_setObfuscate(this.nativeRef, obfuscate);
        }

        @Override
        public boolean getImmediate()
        {
            return native_getImmediate(this.nativeRef);
        }

        @Override
        public void setImmediate(boolean immediate)
        {
            native_setImmediate(this.nativeRef, immediate);
        }

        @Override
        public int getBatchSize()
        {
            return native_getBatchSize(this.nativeRef);
        }

        @Override
        public void setBatchSize(int batchSize)
        {
            native_setBatchSize(this.nativeRef, batchSize);
        }

        @Override
        public int getMaxFailedAttempts()
        {
            return native_getMaxFailedAttempts(this.nativeRef);
        }

        @Override
        public void setMaxFailedAttempts(int maxFailedAttempts)
        {
            native_setMaxFailedAttempts(this.nativeRef, maxFailedAttempts);
        }

        @Override
        public ArrayList<ConnectionType> getAllowedConnectionTypes()
        {
            return native_getAllowedConnectionTypes(this.nativeRef);
        }

        /**
         * The parameter name differs from the interface declaration, which Java allows; the list
         * is handed to native code as given.
         */
        @Override
        public void setAllowedConnectionTypes(ArrayList<ConnectionType> connectionTypes)
        {
            native_setAllowedConnectionTypes(this.nativeRef, connectionTypes);
        }

        private native void nativeDestroy(long _nativeRef);

        private native String native_getUrl(long _nativeRef);

        private native void native_setUrl(long _nativeRef, String url);

        private native boolean native_getObfuscate(long _nativeRef);

        private native void native_setObfuscate(long _nativeRef, boolean obfuscate);

        private native boolean native_getImmediate(long _nativeRef);

        private native void native_setImmediate(long _nativeRef, boolean immediate);

        private native int native_getBatchSize(long _nativeRef);

        private native void native_setBatchSize(long _nativeRef, int batchSize);

        private native int native_getMaxFailedAttempts(long _nativeRef);

        private native void native_setMaxFailedAttempts(long _nativeRef, int maxFailedAttempts);

        private native ArrayList<ConnectionType> native_getAllowedConnectionTypes(long _nativeRef);

        private native void native_setAllowedConnectionTypes(long _nativeRef, ArrayList<ConnectionType> connectionTypes);
    }
}
