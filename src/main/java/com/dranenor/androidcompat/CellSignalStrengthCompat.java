/*
 * Ten public getters each name one platform getter and its backing field, and all share
 * callOrReadField. That helper asks ReflectUtils for the method first and reads the field only
 * when the call fails. Callers get a ValueOrFailure from whichever works.
 */
package com.dranenor.androidcompat;

import android.telephony.CellSignalStrength;

import com.dranenor.framework.ValueOrFailure;

/**
 * Values of CellSignalStrength subclasses that not every release makes public. Each is read
 * through its getter where the release has one, else from the field behind it.
 */
public class CellSignalStrengthCompat {

    public static ValueOrFailure<Integer> getBitErrorRate(CellSignalStrength s) {
        return callOrReadField(s, "getBitErrorRate", "mBitErrorRate");
    }

    public static ValueOrFailure<Integer> getSignalStrength(CellSignalStrength s) {
        return callOrReadField(s, "getSignalStrength", "mSignalStrength");
    }

    public static ValueOrFailure<Integer> getCqi(CellSignalStrength s) {
        return callOrReadField(s, "getCqi", "mCqi");
    }

    public static ValueOrFailure<Integer> getLteRsrpBoost(CellSignalStrength s) {
        // The platform getter is getRsrpBoost, not getLteRsrpBoost; the Lte prefix exists only in
        // this class's method name.
        return callOrReadField(s, "getRsrpBoost", "mRsrpBoost");
    }

    public static ValueOrFailure<Integer> getRsrp(CellSignalStrength s) {
        return callOrReadField(s, "getRsrp", "mRsrp");
    }

    public static ValueOrFailure<Integer> getRsrq(CellSignalStrength s) {
        return callOrReadField(s, "getRsrq", "mRsrq");
    }

    public static ValueOrFailure<Integer> getRssnr(CellSignalStrength s) {
        return callOrReadField(s, "getRssnr", "mRssnr");
    }

    public static ValueOrFailure<Integer> getEcNo(CellSignalStrength s) {
        return callOrReadField(s, "getEcNo", "mEcNo");
    }

    public static ValueOrFailure<Integer> getRscp(CellSignalStrength s) {
        return callOrReadField(s, "getRscp", "mRscp");
    }

    public static ValueOrFailure<Integer> getRssi(CellSignalStrength s) {
        return callOrReadField(s, "getRssi", "mRssi");
    }

    private static ValueOrFailure<Integer> callOrReadField(
            CellSignalStrength s, String getterName, String fieldName) {
        // Integer.class, because reflection returns a primitive int boxed.
        final ValueOrFailure<Integer> fromGetter = ReflectUtils.call(s, Integer.class, getterName);
        if (fromGetter.isOk()) {
            return fromGetter;
        }
        // int.class, because getFieldValue matches the declared type exactly; if this read also
        // fails, the caller sees only the field's failure, not the getter's.
        return ReflectUtils.getFieldValue(s, int.class, fieldName);
    }
}
