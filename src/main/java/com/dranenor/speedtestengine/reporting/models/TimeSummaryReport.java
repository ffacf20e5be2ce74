/*
 * Records a snapshot of three device clocks: a wall-clock Date, nanoseconds of elapsed realtime
 * and milliseconds of uptime. The public factories read the live clocks. A package-private
 * overload builds the report from values the caller supplies, and the Gson adapter serializes the
 * result.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.ReportDenyList;

import java.util.Date;

@AutoValue
public abstract class TimeSummaryReport extends AutoValueToJSONObject {

    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static TimeSummaryReport create() {
       // Delegates to the deny-list overload with a list that allows every field.
       return create(ReportDenyList.allowAll());
    }

    @NonNull
    public static TypeAdapter<TimeSummaryReport> typeAdapter(@NonNull Gson gson) {
        return new AutoValue_TimeSummaryReport.GsonTypeAdapter(gson);
    }

    /**
     * Create a TimeSummaryReport from this device's current times.
     */
    @NonNull
    @SuppressWarnings("UnusedReturnValue")
    public static TimeSummaryReport create(ReportDenyList denyList) {
        // Reads all three clocks back to back, so the values describe nearly the same instant. On
        // Android, elapsedRealtimeNanos keeps counting during deep sleep and uptimeMillis does
        // not, so their difference grows each time the device sleeps.
        return create(new Date(), SystemClock.elapsedRealtimeNanos(), SystemClock.uptimeMillis());
    }

    /**
     * Create a TimeSummaryReport from the given times.
     */
    @NonNull static TimeSummaryReport create(Date timestamp, long elapsedRealtimeNanos, long uptimeMillis) {
        return new AutoValue_TimeSummaryReport(timestamp, elapsedRealtimeNanos, uptimeMillis);
    }

    @NonNull
    public abstract Date timestamp();

    public abstract long elapsedRealtimeNanos();

    /**
     * Number of milliseconds since boot
     */
    public abstract long uptimeMillis();
}
