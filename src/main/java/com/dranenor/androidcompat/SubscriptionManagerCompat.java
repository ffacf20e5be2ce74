/*
 * Gives version-aware access to SubscriptionManager: obtaining it from a Context, reading default
 * and active subscription ids, and mapping subscription ids to SIM slots. Each guarded getter
 * compares the running SDK with the release that introduced the framework call, and on older
 * releases returns a failure instead of making the call. getAllSubscriptions builds on getSubId.
 * getSubId uses a direct static lookup from SDK 34 and a reflective call to getSubId below that.
 * fromContext supplies the manager that the slot methods need.
 */
package com.dranenor.androidcompat;

import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.util.SparseIntArray;

import com.dranenor.android.AndroidVersion;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.ValueOrFailure;

import java.util.List;

public class SubscriptionManagerCompat {

    public static ReturnValue<SubscriptionManager> fromContext(Context context) {
        // Keeps fromContextV22 and its subscription service lookup from running below LOLLIPOP_MR1
        // (API 22); older releases get a failure straight away.
        if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return ReturnValue.createFail();
        }
        return SubscriptionManagerCompat.fromContextV22(context);
    }

    private static ReturnValue<SubscriptionManager> fromContextV22(Context context) {
        SubscriptionManager subscriptionManager = (SubscriptionManager) context
                .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        // getSystemService can return null, and that case becomes a failure, so a success always
        // holds a non-null manager.
        if (subscriptionManager == null) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(subscriptionManager);
    }

    public static ValueOrFailure<Integer> getActiveDataSubscriptionId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return ValueOrFailure.createNoSuchMethod();
        }
        return ValueOrFailure.createOk(SubscriptionManager.getActiveDataSubscriptionId());
    }

    public static SparseIntArray getAllSubscriptions(SubscriptionManager sm) {
        SparseIntArray subscriptions = new SparseIntArray();
        // Only slots 0, 1 and 2 are probed, so ids in any higher slot never reach the result.
        final int[] slots = new int[]{0, 1, 2};
        for (int slot : slots) {
            ReturnValue<int[]> ids = getSubId(sm, slot);
            // Slots whose lookup failed or gave no array are skipped, so an empty map means no
            // probed slot yielded an id.
            if (ids.isOkAndNonNull()) {
                int[] ints = ids.getValue();
                for (int subid : ints) {
                    // The map is keyed by subscription id, with the slot as the value, and an id
                    // returned for two slots keeps the later slot. For example, slot 0 gives {5},
                    // slot 1 gives nothing and slot 2 gives {7}, so the result is 5→0 and 7→2.
                    subscriptions.put(subid, slot);
                }
            }

        }
        return subscriptions;
    }

    public static ValueOrFailure<List<SubscriptionInfo>> getCompleteActiveSubscriptionInfoList(
            SubscriptionManager sm
    ) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return ValueOrFailure.createNoSuchMethod();
        }
        return ValueOrFailure.createOk(sm.getCompleteActiveSubscriptionInfoList());
    }

    public static ValueOrFailure<Integer> getDefaultDataSubscriptionId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ValueOrFailure.createNoSuchMethod();
        }
        return ValueOrFailure.createOk(SubscriptionManager.getDefaultDataSubscriptionId());
    }

    public static ValueOrFailure<Integer> getDefaultSmsSubscriptionId() {
        return ValueOrFailure.createOk(SubscriptionManager.getDefaultSmsSubscriptionId());
    }

    public static ValueOrFailure<Integer> getDefaultSubscriptionId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ValueOrFailure.createNoSuchMethod();
        }
        return ValueOrFailure.createOk(SubscriptionManager.getDefaultSubscriptionId());
    }

    public static ValueOrFailure<Integer> getDefaultVoiceSubscriptionId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return ValueOrFailure.createNoSuchMethod();
        }
        return ValueOrFailure.createOk(SubscriptionManager.getDefaultVoiceSubscriptionId());
    }

    /**
     * From SDK 34 the static per-slot lookup is used and wrapped in a one-element array, so both
     * branches return the same shape: an empty slot gives no array.
     */
    public static ValueOrFailure<int[]> getSubId(SubscriptionManager sm, int slot) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int subId = SubscriptionManager.getSubscriptionId(slot);
            // INVALID_SUBSCRIPTION_ID becomes a null value inside a success, which
            // getAllSubscriptions skips through isOkAndNonNull, just as it skips an empty
            // reflective result.
            return ValueOrFailure.createOk(subId == SubscriptionManager.INVALID_SUBSCRIPTION_ID ? null : new int[]{subId});
        }
        var methodName = "getSubId";
        var cls = int[].class;
        var argTypes = new Class<?>[]{int.class};
        var args = new Object[]{slot};
        // Below SDK 34 the method is found by name with a single int parameter and an int[]
        // result, so argTypes and args must stay in step in count and type.
        return ReflectUtils.call(sm, cls, methodName, argTypes, args);
    }
}
