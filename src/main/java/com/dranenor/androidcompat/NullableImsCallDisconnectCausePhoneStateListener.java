/*
 * Redeclares PhoneStateListener's IMS disconnect-cause callback as abstract, so a subclass cannot
 * inherit the platform's version. Every concrete listener supplies its own handling, with the
 * parameter's nullability fixed here.
 */
package com.dranenor.androidcompat;

import android.telephony.PhoneStateListener;
import android.telephony.ims.ImsReasonInfo;

import androidx.annotation.Nullable;

/**
 * A PhoneStateListener for IMS call disconnect causes whose reason may be null: declared here
 * as nullable, so that Kotlin subclasses take it as nullable.
 */
public abstract class NullableImsCallDisconnectCausePhoneStateListener extends PhoneStateListener {

    @Override
    public abstract void onImsCallDisconnectCauseChanged(@Nullable ImsReasonInfo imsReasonInfo);
}
