package com.dranenor.telephony;

import android.telephony.ims.ImsException;

/**
 * Formats Android IMS exceptions into strings.
 */
public final class ImsExceptionFormatter {

    /**
     * Returns the string form of the given IMS exception.
     *
     * @param e IMS exception to describe.
     * @return The result of {@code e.toString()}.
     */
    public static String describe(ImsException e) {
        // A null e throws NullPointerException here.
        return e.toString();
    }
}
