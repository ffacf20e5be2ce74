/*
 * Wraps a native object built from a string and reads that string back through getString. All
 * state lives on the native side and is freed by delete or finalize when this wrapper owns it.
 */
package com.dranenor.sharedsuite.internal;

public class RandomString {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected RandomString(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(RandomString obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Throws for a non-owning wrapper. Otherwise it clears ownership before delete, so the native
     * object is not freed and its address is returned to the caller.
     */
    protected static long swigRelease(RandomString obj) {
        long ptr = 0;
        if (obj != null) {
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                libooklasuiteJNI.delete_RandomString(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public RandomString(String str) {
        this(libooklasuiteJNI.new_RandomString(str), true);
    }

    public String getString() {
        return libooklasuiteJNI.RandomString_getString(swigCPtr, this);
    }

}
