/*
 * Converts Android SubscriptionInfo entries into immutable, Gson-serializable reports, one per
 * subscription. The list overload maps each available subscription through the single-item
 * overload. That overload copies identity, carrier, country and roaming fields, asks the
 * SubscriptionManager for network roaming, compares the ID with the static default and active
 * subscription IDs, and adds fields that depend on the running API level. The complete active list
 * passed in is consulted only on API 30 and later, to decide the hidden flag. The optional deny
 * list decides whether the ICCID is copied.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class SubscriptionInfoReport
        extends AutoValueToJSONObject
        implements AndroidApiReport {

    public static TypeAdapter<SubscriptionInfoReport> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionInfoReport.GsonTypeAdapter(gson);
    }

    /**
     * The output keeps the input's order and size, and an empty available list gives an empty
     * list. availableSubscriptionInfoList must be non-null, since its size is read first.
     */
    public static List<SubscriptionInfoReport> create(
            SubscriptionManager subscriptionManager,
            List<SubscriptionInfo> completeActiveSubscriptionInfoList,
            List<SubscriptionInfo> availableSubscriptionInfoList,
            ReportDenyList denyList) {
        List<SubscriptionInfoReport> list = new ArrayList<>(availableSubscriptionInfoList.size());
        for (SubscriptionInfo info : availableSubscriptionInfoList) {
            list.add(create(subscriptionManager, completeActiveSubscriptionInfoList, info, denyList));
        }
        return list;
    }

    public static SubscriptionInfoReport create(
            SubscriptionManager subscriptionManager,
            List<SubscriptionInfo> completeActiveSubscriptionInfoList,
            SubscriptionInfo subscriptionInfo,
            ReportDenyList denyList) {
        int subscriptionId = subscriptionInfo.getSubscriptionId();
        Builder builder = new AutoValue_SubscriptionInfoReport.Builder()
                .sourceClass(SubscriptionInfo.class)
                .subscriptionId(subscriptionId);

        // The ICCID is copied only when a deny list is supplied and it allows the "iccId" field.
        // With a null deny list the ICCID is always left out, and iccId() is null.
        if (denyList != null && denyList.isFieldAllowed("iccId")) {
            builder.iccId(subscriptionInfo.getIccId());
        }

        builder.simSlotIndex(subscriptionInfo.getSimSlotIndex());
        // The display name is optional: when it is null, displayName stays unset and the report
        // holds null.
        CharSequence displayName = subscriptionInfo.getDisplayName();
        if (displayName != null) {
            builder.displayName(displayName.toString());
        }

        try {
            String carrierNameText = subscriptionInfo.getCarrierName().toString();
            builder.carrierName(carrierNameText);
        } catch (RuntimeException e) {
            // Reading the carrier name can fail (e.g. when it is null); report an empty string instead.
            builder.carrierName("");
        }

        // countryIso is not @Nullable, so the generated setter rejects a null country code from
        // SubscriptionInfo.
        builder.dataRoaming(subscriptionInfo.getDataRoaming())
                .mcc(subscriptionInfo.getMcc())
                .mnc(subscriptionInfo.getMnc())
                .countryIso(subscriptionInfo.getCountryIso())
                .networkRoaming(subscriptionManager.isNetworkRoaming(subscriptionInfo.getSubscriptionId()));

        int sdk = Build.VERSION.SDK_INT;

        // Starting value for hidden: false below API 30. On API 30 and later it starts true, and
        // the complete-list check below can clear it.
        builder.hidden(sdk >= 30);

        // These three flags are computed on every API level and are never null, since each is a
        // plain int comparison boxed to Boolean.
        builder.defaultDataSubscription(subscriptionId == SubscriptionManager.getDefaultDataSubscriptionId())
                .defaultSmsSubscription(subscriptionId == SubscriptionManager.getDefaultSmsSubscriptionId())
                .defaultVoiceSubscription(subscriptionId == SubscriptionManager.getDefaultVoiceSubscriptionId());

        // Properties added after the base API stay null when the running SDK lacks them: embedded
        // below 28, the mcc and mnc strings below 29, and activeDataSubscription below 30.
        if (sdk >= 28) {
            builder.embedded(subscriptionInfo.isEmbedded());
        }

        if (sdk >= 29) {
            builder.mccString(subscriptionInfo.getMccString())
                    .mncString(subscriptionInfo.getMncString());
        }
        if (sdk >= 30) {
            builder.activeDataSubscription(subscriptionId == SubscriptionManager.getActiveDataSubscriptionId());
            // Subscriptions found in the complete active list are not hidden
            for (SubscriptionInfo completeInfo : completeActiveSubscriptionInfoList) {
                // Matching uses SubscriptionInfo.equals, not the subscription ID. For example, on
                // API 30, if the complete list holds this subscription, hidden ends false; if the
                // list is empty, hidden stays true. On API 30 and later the list must be non-null,
                // because it is iterated.
                if (subscriptionInfo.equals(completeInfo)) {
                    builder.hidden(false);
                    break;
                }
            }
        }
        return builder.build();
    }

    public abstract int subscriptionId();

    @Nullable
    public abstract String iccId();

    public abstract int simSlotIndex();

    @Nullable
    public abstract String displayName();

    @Nullable
    public abstract String carrierName();

    public abstract int dataRoaming();

    public abstract int mcc();

    public abstract int mnc();

    public abstract String countryIso();

    public abstract boolean networkRoaming();

    @Nullable
    public abstract Boolean embedded(); // API 28

    @Nullable
    public abstract String mccString(); // API 29

    @Nullable
    public abstract String mncString(); // API 29

    /**
     * Primitive and always set, unlike the nullable fields that depend on the API level.
     */
    public abstract boolean hidden();

    @Nullable
    public abstract Boolean activeDataSubscription(); // API 30

    public abstract Boolean defaultDataSubscription();

    public abstract Boolean defaultSmsSubscription();

    public abstract Boolean defaultVoiceSubscription();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {

        public abstract Builder subscriptionId(int value);

        public abstract Builder iccId(String iccId);

        public abstract Builder simSlotIndex(int value);

        public abstract Builder displayName(String displayName);

        public abstract Builder carrierName(String carrierName);

        public abstract Builder dataRoaming(int dataRoaming);

        public abstract Builder mcc(int mcc);

        public abstract Builder mnc(int mnc);

        public abstract Builder countryIso(String countryIso);

        public abstract Builder networkRoaming(boolean networkRoaming);

        public abstract Builder embedded(Boolean embedded);

        public abstract Builder activeDataSubscription(Boolean activeDataSubscription);

        public abstract Builder hidden(boolean hidden);

        public abstract Builder mccString(String mccString);

        public abstract Builder mncString(String mncString);

        public abstract Builder defaultDataSubscription(Boolean defaultDataSubscription);

        public abstract Builder defaultSmsSubscription(Boolean defaultSmsSubscription);

        public abstract Builder defaultVoiceSubscription(Boolean defaultVoiceSubscription);

        public abstract SubscriptionInfoReport build();
    }
}
