/*
 * An immutable value type for one app's detailed traffic figures. It can be built from raw values
 * with create, or copied from a UsageStatsAppDetails with createDetailFrom. The concrete
 * AutoValue_AppDetailsData subclass stores the values and supplies equality, hashing and toString.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.dranenor.speedtest.live.UsageStatsAppDetails;

@AutoValue
public abstract class AppDetailsData {

    public abstract String appPackage();

    public abstract float downloadSpeed();

    public abstract float uploadSpeed();

    public abstract float maxDownloadSpeed();

    public abstract float maxUploadSpeed();

    public abstract float downloadedData();

    public abstract float uploadedData();

    public abstract float pingValue();

    public abstract float jitterValue();

    public abstract float lossValue();

    public abstract boolean isInactive();

    /**
     * Arguments follow the same order as the accessors. All but appPackage are primitives, so the
     * only rejected input is a null appPackage, which the subclass constructor turns into a
     * NullPointerException.
     */
    public static AppDetailsData create(
            String appPackage,
            float downloadSpeed,
            float uploadSpeed,
            float maxDownloadSpeed,
            float maxUploadSpeed,
            float downloadedData,
            float uploadedData,
            float ping,
            float jitter,
            float loss,
            boolean isInactive) {
        return new AutoValue_AppDetailsData(
                appPackage,
                downloadSpeed,
                uploadSpeed,
                maxDownloadSpeed,
                maxUploadSpeed,
                downloadedData,
                uploadedData,
                ping,
                jitter,
                loss,
                isInactive
        );
    }

    /**
     * Speeds come from the Mbps getters and data amounts from the Mb getters, while ping, jitter
     * and loss are read straight from the avg fields. A null app field on the source makes
     * creation throw.
     */
    public static AppDetailsData createDetailFrom(@NonNull UsageStatsAppDetails appD) {
        return AppDetailsData.create(
                appD.app,
                appD.getDownloadMbps(),
                appD.getUploadMbps(),
                appD.getMaxDownloadMbps(),
                appD.getMaxUploadMbps(),
                appD.getDataDownloadedMb(),
                appD.getDataUploadedMb(),
                appD.avgPing,
                appD.avgJitter,
                appD.avgLoss,
                appD.isInactive()
        );
    }

}
