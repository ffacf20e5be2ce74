/*
 * Collects device-wide packet and byte counters from Android's TrafficStats into an immutable
 * AutoValue report. Below API 30 the report holds only the eight mobile and total counters. On API
 * 30 and later, when the deny list allows the interfaceTrafficStats field, it also holds one entry
 * per network interface. The public factory reads the live counters through the builder, and a
 * package-private factory builds a report from values the caller supplies. The Gson type adapter
 * then serializes the report.
 */
package com.dranenor.speedtestengine.reporting.models;

import android.net.TrafficStats;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.reporting.ReportDenyList;
import com.dranenor.speedtestengine.reporting.ReportUtil;
import com.dranenor.tools.logging.O2DevMetrics;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Device-wide traffic statistics
 */
@AutoValue
public abstract class TrafficStatsReport extends AutoValueToJSONObject implements AndroidApiReport {

    @NonNull
    public static TrafficStatsReport create(ReportDenyList allowAllDenyList) {
        // Each of the eight counter reads is passed through ReportUtil.errorToNull before it
        // reaches the builder. The sourceClass setter comes from the AndroidApiReport builder.
        TrafficStatsReport.Builder builder = new $AutoValue_TrafficStatsReport.Builder()
                .sourceClass(TrafficStats.class)
                .totalRxPackets(ReportUtil.errorToNull(TrafficStats::getTotalRxPackets))
                .totalRxBytes(ReportUtil.errorToNull(TrafficStats::getTotalRxBytes))
                .totalTxPackets(ReportUtil.errorToNull(TrafficStats::getTotalTxPackets))
                .totalTxBytes(ReportUtil.errorToNull(TrafficStats::getTotalTxBytes))
                .mobileRxPackets(ReportUtil.errorToNull(TrafficStats::getMobileRxPackets))
                .mobileRxBytes(ReportUtil.errorToNull(TrafficStats::getMobileRxBytes))
                .mobileTxPackets(ReportUtil.errorToNull(TrafficStats::getMobileTxPackets))
                .mobileTxBytes(ReportUtil.errorToNull(TrafficStats::getMobileTxBytes))
        ;

        // Returning here leaves interfaceTrafficStats unset. AutoValue treats an unset @Nullable
        // property as null, so reports from devices before API 30 have no interface list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return builder.build();
        }
        // API 30+ (R) Devices will report additional stats

        if(allowAllDenyList.isFieldAllowed("interfaceTrafficStats")) {
            // The list starts as null and is created only after getNetworkInterfaces returns. If
            // that call throws, null is stored. If an exception comes after the list exists, the
            // entries added so far are kept.
            List<InterfaceTrafficStatsReport> interfaces = null;
            try {
                Enumeration<NetworkInterface> interfaceEnumeration = NetworkInterface.getNetworkInterfaces();
                interfaces = new ArrayList<>();
                while (interfaceEnumeration.hasMoreElements()) {
                    NetworkInterface networkInterface = interfaceEnumeration.nextElement();
                    // Adds one InterfaceTrafficStatsReport per enumerated interface, in the order
                    // the enumeration yields them.
                    interfaces.add(InterfaceTrafficStatsReport.create(networkInterface));
                }
            } catch (SocketException e) {
                // Logs the failure through O2DevMetrics.watch with the exception's cause chain,
                // using the fallback text "No exception given", and then goes on to build the
                // report.
                O2DevMetrics.watch(
                        "Reporting",
                        "Network interfaces: could not retrieve",
                        LogUtils.causeChain(e, "No exception given")
                );
            }
            // Set even when it is null, so an allowed but failed lookup reads the same as a denied
            // field: the getter returns null.
            builder.interfaceTrafficStats(interfaces);
        }

        return builder.build();
    }

    @NonNull
    public static TypeAdapter<TrafficStatsReport> typeAdapter(@NonNull Gson gson) {
        return new AutoValue_TrafficStatsReport.GsonTypeAdapter(gson);
    }

    /**
     * Builds a report directly from the given values without reading any device counters. The
     * source class name is always TrafficStats.
     */
    @NonNull
    static TrafficStatsReport create(
            Long mobileRxBytes,
            Long mobileRxPackets,
            Long mobileTxBytes,
            Long mobileTxPackets,
            Long totalRxBytes,
            Long totalRxPackets,
            Long totalTxBytes,
            Long totalTxPackets,
            @Nullable List<InterfaceTrafficStatsReport> interfaceTrafficStatsList
    ) {
        return new AutoValue_TrafficStatsReport(
                TrafficStats.class.getName(),
                mobileRxBytes,
                mobileRxPackets,
                mobileTxBytes,
                mobileTxPackets,
                totalRxBytes,
                totalRxPackets,
                totalTxBytes,
                totalTxPackets,
                interfaceTrafficStatsList
        );
    }

    @NonNull
    public abstract Long mobileRxBytes();

    @NonNull
    public abstract Long mobileRxPackets();

    @NonNull
    public abstract Long mobileTxBytes();

    @NonNull
    public abstract Long mobileTxPackets();

    @NonNull
    public abstract Long totalRxBytes();

    @NonNull
    public abstract Long totalRxPackets();

    @NonNull
    public abstract Long totalTxBytes();

    @NonNull
    public abstract Long totalTxPackets();

    /**
     * Null below API 30, when the deny list blocks the field, or when getNetworkInterfaces throws.
     */
    @Nullable
    public abstract List<InterfaceTrafficStatsReport> interfaceTrafficStats();

    @AutoValue.Builder
    public static abstract class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder mobileRxBytes(Long value);
        public abstract Builder mobileRxPackets(Long value);
        public abstract Builder mobileTxBytes(Long value);
        public abstract Builder mobileTxPackets(Long value);
        public abstract Builder totalRxBytes(Long value);
        public abstract Builder totalRxPackets(Long value);
        public abstract Builder totalTxBytes(Long value);
        public abstract Builder totalTxPackets(Long value);
        public abstract Builder interfaceTrafficStats(@Nullable List<InterfaceTrafficStatsReport> value);

        public abstract TrafficStatsReport build();
    }
}
