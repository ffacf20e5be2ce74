/*
 * Adds no methods: the redeclared callback differs from the platform's only in its @Nullable
 * parameter, so implementers must handle a null reason.
 */
package com.dranenor.androidcompat;

import android.telephony.TelephonyCallback;
import android.telephony.ims.ImsReasonInfo;

import androidx.annotation.Nullable;

/**
 * The TelephonyCallback listener for IMS call disconnect causes, declared as nullable so that Kotlin implementations take the reason as nullable.
 */
public interface NullableImsCallDisconnectCauseTelephonyListener
        extends TelephonyCallback.ImsCallDisconnectCauseListener {

    @Override
    void onImsCallDisconnectCauseChanged(@Nullable ImsReasonInfo imsReasonInfo);
}
