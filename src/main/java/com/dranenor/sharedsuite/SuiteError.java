/*
 * Converts engine errors into an immutable code and description pair. A null engine error becomes
 * code -1, and a missing description becomes "Unknown", so description() is never null.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SuiteError {
    public abstract int code();

    public abstract String description();

    static private SuiteError create(int code, String description) {
        return new AutoValue_SuiteError(code, description == null ? "Unknown" : description);
    }

    static SuiteError create(com.dranenor.sharedsuite.internal.Error error) {
        if (error == null) {
            return unknown();
        }
        return create(error.getCode(), error.getDescription());
    }

    /**
     * Routes through the private create, which turns the null description into "Unknown".
     */
    static SuiteError unknown() {
        return create(-1, null);
    }

    public String fullMessage() {
        return "SuiteError: code=" + code() + " message=" + description();
    }
}
