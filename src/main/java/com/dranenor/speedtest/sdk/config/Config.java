/*
 * Declares a settings object whose values live in native memory rather than Java fields: a name, a
 * latency ping count and method, a server id, minimum and maximum connection counts, a task list,
 * a transfer duration, an upload-disable flag and a last-run time. The nested CppProxy is the
 * implementation. It keeps only a native handle and forwards each interface call to a matching
 * private native method, passing that handle first. A proxy comes from newConfig, and its native
 * object is released once, either by an explicit _djinni_private_destroy call or during
 * finalization.
 */
package com.dranenor.speedtest.sdk.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.sharedsuite.internal.LatencyMethod;

import java.util.ArrayList;
import java.util.Date;

public interface Config {

    @NonNull
    String getName();

    /**
     * Java's byte is signed, so counts read here range from -128 to 127; the same holds for the
     * other byte getters and setters below.
     */
    byte getLatencyNumPings();

    int getServerIdForTesting();

    void setServerIdForTesting(int id);

    @NonNull
    LatencyMethod getLatencyMethod();

    void setLatencyMethod(@NonNull LatencyMethod method);

    /**
     * Unlike the void setters, this one returns a boolean that is computed entirely on the native
     * side; the Java layer applies no range check to n.
     */
    boolean setLatencyNumPings(byte n);

    byte getMaxConnectionCount();

    /**
     * Min and max connection counts are set by separate calls, and nothing in Java checks that min
     * stays at or below max.
     */
    boolean setMaxConnectionCount(byte n);

    byte getMinConnectionCount();

    boolean setMinConnectionCount(byte n);

    @NonNull
    ArrayList<Task> getTasks();

    void setTasks(@NonNull ArrayList<Task> tasks);

    byte getTransferTestDurationSeconds();

    boolean setTransferTestDurationSeconds(byte v);

    boolean getDisableResultUpload();

    void setDisableResultUpload(boolean disable);

    @NonNull
    Date getLastRunTime();

    void setLastRunTime(@NonNull Date time);

    /**
     * Holds no settings itself. A value set through one call shows up in a later getter only
     * because both calls reach the same native object through nativeRef.
     */
    final class CppProxy implements Config
    {

        /**
         * Guards the release so that nativeDestroy runs at most once, even when destroy is called
         * explicitly, then again by finalize, or from two threads at once.
         */
        private final java.util.concurrent.atomic.AtomicBoolean destroyed = new java.util.concurrent.atomic.AtomicBoolean(false);
        /**
         * Opaque native handle passed to every native call; it is fixed for the proxy's lifetime
         * and is never zero.
         */
        private final long nativeRef;

        /**
         * Private, so no Java code outside this class can build a proxy; the static native factory
         * is the shown way to get one.
         */
        private CppProxy(long nativeRef)
        {
            // A zero handle is rejected with a RuntimeException before any field is set.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy()
        {
            // getAndSet returns the old value: the first caller sees false and frees the native
            // object, and every later caller sees true and does nothing.
            if (!this.destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        /**
         * Releases the native object when the collector finalizes a proxy that was never destroyed
         * by hand. Other methods pass nativeRef without consulting destroyed, so none should be
         * called after release.
         */
        @Override
        protected void finalize() throws java.lang.Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The result is marked nullable, so callers must check it before use.
         */
        @Nullable
        public static native Config newConfig(@NonNull String name);

        @Override
        public String getName()
        {
            return native_getName(this.nativeRef);
        }

        @Override
        public byte getLatencyNumPings()
        {
            return native_getLatencyNumPings(this.nativeRef);
        }

        @Override
        public int getServerIdForTesting()
        {
            return native_getServerIdForTesting(this.nativeRef);
        }

        @Override
        public void setServerIdForTesting(int id)
        {
            native_setServerIdForTesting(this.nativeRef, id);
        }

        @Override
        public LatencyMethod getLatencyMethod()
        {
            return native_getLatencyMethod(this.nativeRef);
        }

        @Override
        public void setLatencyMethod(LatencyMethod method)
        {
            native_setLatencyMethod(this.nativeRef, method);
        }

        @Override
        public boolean setLatencyNumPings(byte n)
        {
            return native_setLatencyNumPings(this.nativeRef, n);
        }

        @Override
        public byte getMaxConnectionCount()
        {
            return native_getMaxConnectionCount(this.nativeRef);
        }

        @Override
        public boolean setMaxConnectionCount(byte n)
        {
            return native_setMaxConnectionCount(this.nativeRef, n);
        }

        @Override
        public byte getMinConnectionCount()
        {
            return native_getMinConnectionCount(this.nativeRef);
        }

        @Override
        public boolean setMinConnectionCount(byte n)
        {
            return native_setMinConnectionCount(this.nativeRef, n);
        }

        @Override
        public ArrayList<Task> getTasks()
        {
            return native_getTasks(this.nativeRef);
        }

        @Override
        public void setTasks(ArrayList<Task> tasks)
        {
            native_setTasks(this.nativeRef, tasks);
        }

        @Override
        public byte getTransferTestDurationSeconds()
        {
            return native_getTransferTestDurationSeconds(this.nativeRef);
        }

        @Override
        public boolean setTransferTestDurationSeconds(byte v)
        {
            return native_setTransferTestDurationSeconds(this.nativeRef, v);
        }

        @Override
        public boolean getDisableResultUpload()
        {
            return native_getDisableResultUpload(this.nativeRef);
        }

        @Override
        public void setDisableResultUpload(boolean disable)
        {
            native_setDisableResultUpload(this.nativeRef, disable);
        }

        @Override
        public Date getLastRunTime()
        {
            return native_getLastRunTime(this.nativeRef);
        }

        @Override
        public void setLastRunTime(Date time)
        {
            native_setLastRunTime(this.nativeRef, time);
        }

        /**
         * Native counterpart of release; in the shown code it is reached only from
         * _djinni_private_destroy.
         */
        private native void nativeDestroy(long _nativeRef);

        private native String native_getName(long _nativeRef);

        private native byte native_getLatencyNumPings(long _nativeRef);

        private native int native_getServerIdForTesting(long _nativeRef);

        private native void native_setServerIdForTesting(long _nativeRef, int id);

        private native LatencyMethod native_getLatencyMethod(long _nativeRef);

        private native void native_setLatencyMethod(long _nativeRef, LatencyMethod method);

        private native boolean native_setLatencyNumPings(long _nativeRef, byte n);

        private native byte native_getMaxConnectionCount(long _nativeRef);

        private native boolean native_setMaxConnectionCount(long _nativeRef, byte n);

        private native byte native_getMinConnectionCount(long _nativeRef);

        private native boolean native_setMinConnectionCount(long _nativeRef, byte n);

        private native ArrayList<Task> native_getTasks(long _nativeRef);

        private native void native_setTasks(long _nativeRef, ArrayList<Task> tasks);

        private native byte native_getTransferTestDurationSeconds(long _nativeRef);

        private native boolean native_setTransferTestDurationSeconds(long _nativeRef, byte v);

        private native boolean native_getDisableResultUpload(long _nativeRef);

        private native void native_setDisableResultUpload(long _nativeRef, boolean disable);

        private native Date native_getLastRunTime(long _nativeRef);

        private native void native_setLastRunTime(long _nativeRef, Date time);
    }
}
