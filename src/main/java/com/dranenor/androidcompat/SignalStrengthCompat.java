/*
 * Wraps SignalStrength getters so each returns a ValueOrFailure instead of binding to the
 * framework method at compile time. Most getters pass the method name as a string to
 * ReflectUtils.call, with Integer or Boolean as the expected result type. getLevel alone calls the
 * framework method directly. Getters for methods the framework added in O or P first check
 * Build.VERSION.SDK_INT; on older releases they return a failure carrying a NoSuchMethodException
 * from createNoSuchMethod and never attempt the call. No state is kept, so the getters may be
 * called in any order.
 */
package com.dranenor.androidcompat;

import android.os.Build;
import android.telephony.SignalStrength;

import com.dranenor.framework.ValueOrFailure;

/**
 * API compatibility class for SignalStrength
 */

public class SignalStrengthCompat {
    /**
     * Builds the failure used by the version-guarded getters. The message names the missing method
     * and the release that added it, so callers can report why a value is absent. The type
     * parameter T lets the same helper serve both Integer and Boolean results.
     */
    private static <T> ValueOrFailure<T> createNoSuchMethod(String message) {
        return ValueOrFailure.createFail(new NoSuchMethodException(message));
    }

    public static ValueOrFailure<Integer> getAsuLevel(SignalStrength s) {
        // The name string must match the framework method exactly, because it is resolved by name
        // rather than checked by the compiler; a typo here changes what is looked up without any
        // build error.
        return ReflectUtils.call(s, Integer.class, "getAsuLevel");
    }

    public static ValueOrFailure<Integer> getCdmaAsuLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getCdmaAsuLevel");
    }

    public static ValueOrFailure<Integer> getCdmaLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getCdmaLevel");
    }

    public static ValueOrFailure<Integer> getDbm(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getDbm");
    }

    public static ValueOrFailure<Integer> getEvdoAsuLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getEvdoAsuLevel");
    }

    public static ValueOrFailure<Integer> getEvdoLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getEvdoLevel");
    }

    public static ValueOrFailure<Integer> getGsmDbm(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getGsmDbm");
    }

    public static ValueOrFailure<Integer> getGsmLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getGsmLevel");
    }

    public static ValueOrFailure<Integer> getLevel(SignalStrength s) {
        // Unlike the other getters, this one calls SignalStrength.getLevel directly, so the
        // compiler checks the call and it always returns a success.
        return ValueOrFailure.createOk(s.getLevel());
    }

    public static ValueOrFailure<Integer> getLteAsuLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteAsuLevel");
    }

    public static ValueOrFailure<Integer> getLteCqi(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteCqi");
    }

    public static ValueOrFailure<Integer> getLteDbm(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteDbm");
    }

    public static ValueOrFailure<Integer> getLteLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteLevel");
    }

    public static ValueOrFailure<Integer> getLteRsrp(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteRsrp");

    }

    public static ValueOrFailure<Integer> getLteRsrpBoost(SignalStrength s) {
        // Below O the reflective lookup is skipped entirely. For example, on SDK 25 the caller
        // gets the failure built on the following return, not whatever ReflectUtils would have
        // reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ReflectUtils.call(s, Integer.class, "getLteRsrpBoost");
        }
        return SignalStrengthCompat.createNoSuchMethod(
                "getLteRsrpBoost() was added to SignalStrength in O");
    }

    public static ValueOrFailure<Integer> getLteRsrq(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteRsrq");
    }

    public static ValueOrFailure<Integer> getLteRssnr(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteRssnr");
    }

    public static ValueOrFailure<Integer> getLteSignalStrength(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getLteSignalStrength");
    }

    public static ValueOrFailure<Integer> getTdScdmaAsuLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getTdScdmaAsuLevel");
    }

    public static ValueOrFailure<Integer> getTdScdmaDbm(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getTdScdmaDbm");
    }

    public static ValueOrFailure<Integer> getTdScdmaLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getTdScdmaLevel");
    }

    public static ValueOrFailure<Integer> getWcdmaAsuLevel(SignalStrength s) {
        // The four WCDMA getters share this P gate. On SDK 27 each returns a failure whose message
        // names its own method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ReflectUtils.call(s, Integer.class, "getWcdmaAsuLevel");
        }
        return SignalStrengthCompat.createNoSuchMethod(
                "getWcdmaAsuLevel() was added to SignalStrength in P");
    }

    public static ValueOrFailure<Integer> getWcdmaDbm(SignalStrength s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ReflectUtils.call(s, Integer.class, "getWcdmaDbm");
        }
        return SignalStrengthCompat.createNoSuchMethod(
                "getWcdmaDbm() was added to SignalStrength in P");
    }

    public static ValueOrFailure<Integer> getWcdmaLevel(SignalStrength s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ReflectUtils.call(s, Integer.class, "getWcdmaLevel");
        }
        return SignalStrengthCompat.createNoSuchMethod(
                "getWcdmaLevel() was added to SignalStrength in P");
    }

    public static ValueOrFailure<Integer> getWcdmaRscp(SignalStrength s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return ReflectUtils.call(s, Integer.class, "getWcdmaRscp");
        }
        return SignalStrengthCompat.createNoSuchMethod(
                "getWcdmaRscp() was added to SignalStrength in P");
    }

    public static ValueOrFailure<Integer> getGsmAsuLevel(SignalStrength s) {
        return ReflectUtils.call(s, Integer.class, "getGsmAsuLevel");
    }

    public static ValueOrFailure<Boolean> getUseOnlyRsrpForLteLevel(SignalStrength s) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The method looked up is useOnlyRsrpForLteLevel, not the wrapper's getter-style name,
            // and the expected result type is Boolean rather than Integer.
            return ReflectUtils.call(s, Boolean.class, "useOnlyRsrpForLteLevel");
        }
        return SignalStrengthCompat.createNoSuchMethod(
                "useOnlyRsrpForLteLevel() was added to SignalStrength in P");
    }
}
