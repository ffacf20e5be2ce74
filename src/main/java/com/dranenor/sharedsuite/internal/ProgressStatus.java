/*
 * Holds one progress update in native memory: a reading, a flag for whether progress was recorded,
 * and an optional invalid-timestamp notice. All three are supplied through the single public
 * constructor and can be read or replaced afterwards through accessors, each of which goes
 * straight to the native fields.
 */
package com.dranenor.sharedsuite.internal;

public class ProgressStatus {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ProgressStatus(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ProgressStatus obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ProgressStatus obj) {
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

    /**
     * Frees the native object only if owned, then zeroes the pointer so repeated calls, including
     * from finalize, do nothing.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                libooklasuiteJNI.delete_ProgressStatus(swigCPtr);
            }
            swigCPtr = 0;
        }
    }

    public void setReading(Reading value) {
        libooklasuiteJNI.ProgressStatus_reading_set(swigCPtr, this, Reading.getCPtr(value), value);
    }

    public Reading getReading() {
        // Never returns null: the result is always wrapped as an owning Reading, with no
        // zero-pointer check.
        return new Reading(libooklasuiteJNI.ProgressStatus_reading_get(swigCPtr, this), true);
    }

    public void setIsProgressRecorded(boolean value) {
        libooklasuiteJNI.ProgressStatus_isProgressRecorded_set(swigCPtr, this, value);
    }

    public boolean getIsProgressRecorded() {
        return libooklasuiteJNI.ProgressStatus_isProgressRecorded_get(swigCPtr, this);
    }

    public void setNotice(InvalidTimestampNotice value) {
        libooklasuiteJNI.ProgressStatus_notice_set(swigCPtr, this, InvalidTimestampNotice.getCPtr(value), value);
    }

    public InvalidTimestampNotice getNotice() {
        long cPtr = libooklasuiteJNI.ProgressStatus_notice_get(swigCPtr, this);
        // Unlike getReading, a zero pointer yields null, so callers must check the result; a
        // non-null notice is an owning wrapper.
        return (cPtr == 0) ? null : new InvalidTimestampNotice(cPtr, true);
    }

    public ProgressStatus(boolean IsProgressRecorded, InvalidTimestampNotice notice, Reading reading) {
        // Arguments pass through in the same order; a null notice or reading is sent as pointer 0
        // through getCPtr.
        this(libooklasuiteJNI.new_ProgressStatus(IsProgressRecorded, InvalidTimestampNotice.getCPtr(notice), notice, Reading.getCPtr(reading), reading), true);
    }

}
