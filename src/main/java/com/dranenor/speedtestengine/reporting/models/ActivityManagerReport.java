package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Wraps a single memory snapshot report that is built through its Builder and serialized by the
 * Gson adapter returned from typeAdapter. Factory assembles a report by asking a
 * MemoryInfoReport.Factory for that snapshot.
 */
public abstract class ActivityManagerReport extends AutoValueToJSONObject {
    /**
     * Retrieve Android MemoryInfo snapshot
     */
    public abstract MemoryInfoReport memoryInfo();

    public static TypeAdapter<ActivityManagerReport> typeAdapter(Gson gson) {
        // Each call returns a new adapter bound to the given Gson.
        return new AutoValue_ActivityManagerReport.GsonTypeAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder memoryInfo(MemoryInfoReport info);

        public abstract ActivityManagerReport build();
    }

    public static Builder builder() {
        return new $AutoValue_ActivityManagerReport.Builder();
    }

    public static class Factory {
        private final MemoryInfoReport.Factory mMemoryInfoReportFactory;

        public Factory(MemoryInfoReport.Factory memoryInfoReportFactory) {
            mMemoryInfoReportFactory = memoryInfoReportFactory;
        }

        /**
         * Invokes the memory factory on every create rather than caching its result.
         */
        public ActivityManagerReport create() {
            return builder()
                    .memoryInfo(mMemoryInfoReportFactory.create())
                    .build();
        }
    }
}
