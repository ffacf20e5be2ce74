/*
 * Immutable error record with a numeric code, a message and an optional list of nested errors of
 * the same type, so a failure can carry a tree of causes.
 */
package com.dranenor.speedtest.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class ServerSelectionError {

    final long mErrorCode;
    @NonNull
    final String mMessage;
    @Nullable
    final ArrayList<ServerSelectionError> mCauses;

    public ServerSelectionError(long errorCode, @NonNull String message, @Nullable ArrayList<ServerSelectionError> causes) {
        mErrorCode = errorCode;
        mMessage = message;
        mCauses = causes;
    }

    @Nullable
    public ArrayList<ServerSelectionError> getCauses() {
        // Returns the very list passed to the constructor, so changes made through it are seen by
        // every holder; null means no causes were given.
        return mCauses;
    }

    public long getErrorCode() {
        return mErrorCode;
    }

    @NonNull
    public String getMessage() {
        return mMessage;
    }

    @Override
    public String toString() {
        return "ServerSelectionError{"
                + "mErrorCode=" + mErrorCode
                + ",mMessage=" + mMessage
                + ",mCauses=" + mCauses
                + "}";
    }
}
