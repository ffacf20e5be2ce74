package com.dranenor.androidcompat;

import android.telephony.CellIdentityGsm;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ValueOrFailure;

public class CellIdentityCompat {

    public static ValueOrFailure<Integer> getBsic(CellIdentityGsm cellIdentity) {
        if (AndroidVersion.getSdkVersion() < 24) {
            return ValueOrFailure.createNoSuchMethod();
        }
        return ValueOrFailure.createOk(cellIdentity.getBsic());
    }
}
