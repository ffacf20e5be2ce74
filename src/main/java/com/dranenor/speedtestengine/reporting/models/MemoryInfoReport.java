/*
 * Captures the system memory state reported by ActivityManager as an immutable value that Gson can
 * serialize. Factory holds a Context, asks ActivityManager to fill a MemoryInfo struct, and copies
 * its four fields into the builder, along with the struct's class as the report's source class.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.app.ActivityManager;
import android.content.Context;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class MemoryInfoReport implements AndroidApiReport {

    public static Builder builder() {
        return new $AutoValue_MemoryInfoReport.Builder();
    }

    public static TypeAdapter<MemoryInfoReport> typeAdapter(Gson gson) {
        return new AutoValue_MemoryInfoReport.GsonTypeAdapter(gson);
    }

    public abstract long availMem();

    public abstract long totalMem();

    public abstract long threshold();

    public abstract boolean lowMemory();


    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {

        public abstract Builder availMem(long value);
        public abstract Builder totalMem(long value);
        public abstract Builder threshold(long value);
        public abstract Builder lowMemory(boolean value);

        public abstract MemoryInfoReport build();

    }

    /**
     * Each create call queries the system afresh, so two reports from one Factory can differ;
     * getActivityManager casts getSystemService directly, so create assumes the activity service
     * is available.
     */
    public static class Factory {

        private final Context mContext;

        public Factory(final Context context) {
            mContext = context;
        }

        private ActivityManager getActivityManager() {
            return (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        }

        public MemoryInfoReport create() {
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            // getMemoryInfo writes into the passed object instead of returning one, which is why
            // an empty MemoryInfo is allocated first.
            getActivityManager().getMemoryInfo(info);
            // sourceClass comes from the AndroidApiReport builder and records
            // ActivityManager.MemoryInfo as the origin of the values.
            return MemoryInfoReport.builder()
                    .sourceClass(info.getClass())
                    .availMem(info.availMem)
                    .totalMem(info.totalMem)
                    .threshold(info.threshold)
                    .lowMemory(info.lowMemory)
                    .build();
        }

    }

}
