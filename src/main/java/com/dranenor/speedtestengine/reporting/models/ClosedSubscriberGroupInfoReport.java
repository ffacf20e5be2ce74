/*
 * Wraps a ClosedSubscriberGroupInfo from the telephony API in an immutable report, serialized
 * through Gson, that holds its CSG identity, indicator and home NodeB name. create and the builder
 * helper copy all three values plus the source class in one pass, with no optional or SDK-gated
 * fields.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.telephony.ClosedSubscriberGroupInfo;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class ClosedSubscriberGroupInfoReport
    extends AutoValueToJSONObject
    implements AndroidApiReport {

    public abstract int csgIdentity();
    public abstract boolean csgIndicator();
    public abstract String homeNodebName();

    public static ClosedSubscriberGroupInfoReport create(ClosedSubscriberGroupInfo csgi) {
        return builder(csgi)
                .build();
    }

    public static TypeAdapter<ClosedSubscriberGroupInfoReport> typeAdapter(Gson gson) {
        return new AutoValue_ClosedSubscriberGroupInfoReport.GsonTypeAdapter(gson);
    }

    /**
     * homeNodebName is a non-nullable String property, so a null from the platform makes the
     * setter throw NullPointerException.
     */
    private static Builder builder(ClosedSubscriberGroupInfo csgi) {
        return new $AutoValue_ClosedSubscriberGroupInfoReport.Builder()
                .sourceClass(csgi.getClass())
                .csgIdentity(csgi.getCsgIdentity())
                .csgIndicator(csgi.getCsgIndicator())
                .homeNodebName(csgi.getHomeNodebName());
    }

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder csgIdentity(int value);
        public abstract Builder csgIndicator(boolean value);
        public abstract Builder homeNodebName(String value);

        public abstract ClosedSubscriberGroupInfoReport build();
    }

}
