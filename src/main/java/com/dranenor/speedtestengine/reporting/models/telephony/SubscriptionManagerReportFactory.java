/*
 * Builds subscription reports from the SubscriptionManager obtained through the stored Context.
 * create gathers the default and active subscription IDs into one SubscriptionManagerReport.
 * createActiveSubscriptionList turns the complete active subscription list into one
 * SubscriptionInfoReport per entry, and it tries this only on API 30 and later. When the manager
 * cannot be obtained, create returns null and the list method returns an empty list.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.dranenor.androidcompat.SubscriptionManagerCompat;
import com.dranenor.framework.ReturnValue;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionManagerReportFactory {

    private final Context mContext;

    public SubscriptionManagerReportFactory(Context context) {
        mContext = context;
    }

    /**
     * Reads each ID from static SubscriptionManagerCompat getters and stores whatever getValue()
     * returns, including null.
     */
    private SubscriptionManagerReport createV22(SubscriptionManager subscriptionManager) {
        SubscriptionManagerReport.Builder builder = SubscriptionManagerReport.builder();
        builder.defaultSubscriptionId(SubscriptionManagerCompat.getDefaultSubscriptionId().getValue());
        builder.defaultDataSubscriptionId(SubscriptionManagerCompat.getDefaultDataSubscriptionId().getValue());
        builder.defaultSmsSubscriptionId(SubscriptionManagerCompat.getDefaultSmsSubscriptionId().getValue());
        builder.defaultVoiceSubscriptionId(SubscriptionManagerCompat.getDefaultVoiceSubscriptionId().getValue());
        builder.sourceClass(SubscriptionManager.class);
        builder.activeDataSubscriptionId(SubscriptionManagerCompat.getActiveDataSubscriptionId().getValue());
        return builder.build();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SubscriptionManagerReport create() {
        ReturnValue<SubscriptionManager> subscriptionManagerReturnValue = SubscriptionManagerCompat.fromContext(mContext);
        // Null, rather than an empty report, signals that no SubscriptionManager was available.
        if (!subscriptionManagerReturnValue.isOkAndNonNull()) {
            return null;
        }
        return createV22(subscriptionManagerReturnValue.getValue());
    }

    @TargetApi(Build.VERSION_CODES.R)
    private List<SubscriptionInfoReport> createActiveSubscriptionListV30(SubscriptionManager subscriptionManager) {
        List<SubscriptionInfoReport> subscriptionInfoReportList = new ArrayList<>();

        //noinspection MissingPermission
        List<SubscriptionInfo> completeActiveSubscriptionInfoList = SubscriptionManagerCompat
                .getCompleteActiveSubscriptionInfoList(subscriptionManager)
                .getValue();

        // A null list gives an empty result. Each entry is checked against the same list it came
        // from, so every report built here gets hidden false. The null deny list means no report
        // carries an iccId.
        if (completeActiveSubscriptionInfoList != null) {
            for (SubscriptionInfo info : completeActiveSubscriptionInfoList) {
                subscriptionInfoReportList.add(SubscriptionInfoReport.create(subscriptionManager, completeActiveSubscriptionInfoList, info, null));
            }
        }
        return subscriptionInfoReportList;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public List<SubscriptionInfoReport> createActiveSubscriptionList() {
        // createActiveSubscriptionListV30 targets API 30, so older SDKs get an empty list without
        // the manager being requested. Every exit returns a new mutable list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return new ArrayList<>();
        }

        ReturnValue<SubscriptionManager> subscriptionManagerReturnValue = SubscriptionManagerCompat.fromContext(mContext);
        if (!subscriptionManagerReturnValue.isOkAndNonNull()) {
            return new ArrayList<>();
        }
        return createActiveSubscriptionListV30(subscriptionManagerReturnValue.getValue());
    }

}
