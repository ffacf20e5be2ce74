/*
 * Immutable record of a date, identifier, PersistenceType and string payload, as put under a key
 * and returned by NativePersistenceManager's get and getAll.
 */
package com.dranenor.speedtest.sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.Date;

/**
 * A payload the native SDK stores under a key.
 */
public final class PersistencePayload {

    @NonNull
    final Date mDate;

    @NonNull
    final String mIdentifier;

    @NonNull
    final PersistenceType mType;

    @NonNull
    final String mPayload;

    /**
     * Keeps the references as given; Date is mutable, so a caller changing it afterwards changes
     * this payload too.
     */
    public PersistencePayload(
            @NonNull Date date,
            @NonNull String identifier,
            @NonNull PersistenceType type,
            @NonNull String payload) {
        this.mDate = date;
        this.mIdentifier = identifier;
        this.mType = type;
        this.mPayload = payload;
    }

    @NonNull
    public Date getDate() {
        return mDate;
    }

    @NonNull
    public String getIdentifier() {
        return mIdentifier;
    }

    @NonNull
    public PersistenceType getType() {
        return mType;
    }

    @NonNull
    public String getPayload() {
        return mPayload;
    }

    @Override
    public String toString() {
        // The whole payload string is written into the text, so logging a payload logs its
        // contents.
        return "PersistencePayload{" +
                "date=" + mDate +
                ",identifier=" + mIdentifier +
                ",type=" + mType +
                ",payload=" + mPayload +
                "}";
    }
}
