/*
 * Lets native code store and swap a handle on a Java object through two methods. NativeHybridMixin
 * gives implementers a ready field to delegate to.
 */
package com.dranenor.speedtest.v3suite;

/**
 * A Java object paired with a native one: the native side keeps its instance handle here.
 */
public interface NativeHybrid {
    long getNativeInstance();

    /**
     * @return the handle held before
     */
    long setNativeInstance(long instance);

    /**
     * Holds the handle for a NativeHybrid. Volatile, since native code sets it from its own
     * threads.
     */
    class NativeHybridMixin {
        private volatile long mNativeInstance;

        public long getNativeInstance() {
            return mNativeInstance;
        }

        public long setNativeInstance(long instance) {
            // Returns the old handle: setting 7 over 5 returns 5 and leaves 7, and a fresh mixin
            // holds 0.
            long previous = mNativeInstance;
            mNativeInstance = instance;
            return previous;
        }
    }
}
