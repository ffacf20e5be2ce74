/*
 * Builds a user report from a stored user type and, if present, the Google advertising ID and its
 * limit-ad-tracking flag. The type comes from SettingsDb with the default "consumer". Both
 * advertising fields stay null when no advertising info is given.
 */
package com.dranenor.speedtestengine.reporting.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.SettingsDb;

@AutoValue
public abstract class UserReport extends AutoValueToJSONObject {

    @NonNull
    public static UserReport create(
            SettingsDb settingsDb,
            @Nullable AdvertisingIdClient.Info advertisingInfo
    ) {
        // Holds the stored user type.
        String type;

        String gaId = null;
        Boolean gaOptDeprecated = null;
        // Both advertising values are read only when info is given, so they are either both set or
        // both null.
        if (advertisingInfo != null) {
            gaId = advertisingInfo.getId();
            gaOptDeprecated = advertisingInfo.isLimitAdTrackingEnabled();
        }
        // Reads the "user_type:String" setting and passes "consumer" as the fallback.
        type = settingsDb.safeGetString("user_type:String",
                "consumer");
        // The constructor arguments are positional, so the limit-ad-tracking flag becomes
        // gaidOptOut.
        return new AutoValue_UserReport(type, gaId, gaOptDeprecated);
    }

    @NonNull
    public static TypeAdapter<UserReport> typeAdapter(@NonNull Gson gson) {
        return new AutoValue_UserReport.GsonTypeAdapter(gson);
    }

    @NonNull
    public abstract String type();
    @Nullable
    public abstract String gaid();
    @Nullable
    public abstract Boolean gaidOptOut(); // value may be null
}
