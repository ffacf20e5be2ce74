/*
 * Immutable error value pairing an integer code with an optional message. equals and hashCode use
 * both, and a null message matches only another null.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.lang.Duplicable;

@NativeCallable
public class SuiteError implements Duplicable<SuiteError> {
    private final int mCode;
    private final String mMessage;

    public SuiteError(int code, String message) {
        mCode = code;
        mMessage = message;
    }

    public int getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        // Prints the runtime simple class name, so a subclass shows its own name.
        return this.getClass().getSimpleName() + ": code=" + mCode + " message=" + mMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SuiteError error = (SuiteError) o;

        if (mCode != error.mCode) return false;
        return mMessage != null ? mMessage.equals(error.mMessage) : error.mMessage == null;
    }

    @Override
    public int hashCode() {
        int result = mCode;
        result = 31 * result + (mMessage != null ? mMessage.hashCode() : 0);
        return result;
    }

    /**
     * Both fields are final and the message is a String, so a new instance with the same values is
     * a complete copy.
     */
    @Override
    public SuiteError duplicate() {
        return new SuiteError(mCode, mMessage);
    }
}
