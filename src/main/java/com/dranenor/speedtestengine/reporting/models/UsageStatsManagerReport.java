/*
 * Reports the app standby bucket from the system UsageStatsManager together with the manager's
 * runtime class name. The public factory checks the context and passes the application context and
 * the current SDK level to an overload. That overload returns null below SDK 28, when the service
 * is absent, or when reading it throws a SecurityException. The innermost factory only wraps the
 * two values.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.tools.logging.O2DevMetrics;

@AutoValue
public abstract class UsageStatsManagerReport extends AutoValueToJSONObject {

    @Nullable
    public static UsageStatsManagerReport create(Context context, ReportDenyList denyList) {
        // With no context the system service cannot be looked up, so no report is produced.
        if (context == null) {
            return null;
        }

        // Uses the application context and the device's real SDK level. The deny list is not
        // passed on.
        return create(context.getApplicationContext(), Build.VERSION.SDK_INT);
    }

    @NonNull
    public static TypeAdapter<UsageStatsManagerReport> typeAdapter(@NonNull Gson gson) {
        return new AutoValue_UsageStatsManagerReport.GsonTypeAdapter(gson);
    }

    /**
     * Takes the SDK level as a parameter, so the version check can be run with any level.
     */
    @Nullable
    static UsageStatsManagerReport create(Context context, int buildVersionSdkInt) {
        // getAppStandbyBucket exists from API 28 (Android P), so lower levels return null before
        // calling it.
        if (buildVersionSdkInt < 28) {
            return null;
        }
        try {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (usageStatsManager == null) {
                return null;
            }
            return create(usageStatsManager.getClass().getName(), usageStatsManager.getAppStandbyBucket());
        } catch (SecurityException e) {
            O2DevMetrics.alarm(e);
            return null;
        }
    }

    @NonNull
    static UsageStatsManagerReport create(String managerClassName, int appStandbyBucket) {
        return new AutoValue_UsageStatsManagerReport(
                managerClassName,
                appStandbyBucket
        );
    }

    public abstract int appStandbyBucket();

    @SerializedName("class")
    @NonNull
    public abstract String managerClassName();
}
