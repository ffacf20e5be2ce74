/*
 * Reports the TrafficStats packet and byte counters for one NetworkInterface as an immutable
 * AutoValue for Gson. Packet counts are always collected, while byte counts are collected only
 * from API 31 and otherwise stay null. A second, package-private create builds a report straight
 * from given values.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.net.TrafficStats;
import android.os.Build;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.net.NetworkInterface;

@AutoValue
public abstract class InterfaceTrafficStatsReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static TypeAdapter<InterfaceTrafficStatsReport> typeAdapter(Gson gson) {
        return new AutoValue_InterfaceTrafficStatsReport.GsonTypeAdapter(gson);
    }

    /**
     * Looks each counter up by interface name, calling getName() for every query; the source class
     * is always TrafficStats, not the interface's class.
     */
    public static InterfaceTrafficStatsReport create(NetworkInterface networkInterface) {
        InterfaceTrafficStatsReport.Builder builder =  new AutoValue_InterfaceTrafficStatsReport.Builder()
                .sourceClass(TrafficStats.class)
                .name(networkInterface.getName())
                .rxPackets(TrafficStats.getRxPackets(networkInterface.getName()))
                .txPackets(TrafficStats.getTxPackets(networkInterface.getName()));

        // VERSION_CODES.S is API 31; below it the rxBytes and txBytes setters are skipped, which
        // is why those two properties are @Nullable while the packet counts are not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.rxBytes(TrafficStats.getRxBytes(networkInterface.getName()))
                    .txBytes(TrafficStats.getTxBytes(networkInterface.getName()));
        }
        return builder.build();
    }

    // Creates report directly from fields
    static InterfaceTrafficStatsReport create(
            String name,
            long rxBytes,
            long rxPackets,
            long txBytes,
            long txPackets) {

        // Bypasses the builder and calls the generated constructor, passing TrafficStats' class
        // name as the source value plus all five counters, so byte counts are set here whatever
        // the API level.
        return new AutoValue_InterfaceTrafficStatsReport(
                TrafficStats.class.getName(),
                name,
                rxBytes,
                rxPackets,
                txBytes,
                txPackets
        );
    }

    public abstract String name();

    @Nullable
    public abstract Long rxBytes();

    public abstract Long rxPackets();

    @Nullable
    public abstract Long txBytes();

    public abstract Long txPackets();

    @AutoValue.Builder
    public static abstract class Builder extends AndroidApiReport.Builder<Builder> {

        public abstract Builder name(String name);

        public abstract Builder rxBytes(Long rxBytes);

        public abstract Builder rxPackets(Long rxPackets);

        public abstract Builder txBytes(Long txBytes);

        public abstract Builder txPackets(Long txPackets);

        public abstract InterfaceTrafficStatsReport build();
    }
}
