/*
 * getBsic returns a no-such-method failure below API 24 (Nougat), where CellIdentityGsm has no
 * such getter. Otherwise it returns the platform's value wrapped as OK.
 */
package com.dranenor.androidcompat;

import android.os.Build;
import android.telephony.CellIdentityGsm;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ValueOrFailure;

public class CellIdentityCompat {

    public static ValueOrFailure<Integer> getBsic(CellIdentityGsm cellIdentity) {
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.N) {
            return ValueOrFailure.createNoSuchMethod();
        }
        return ValueOrFailure.createOk(cellIdentity.getBsic());
    }
}
