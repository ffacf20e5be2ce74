/*
 * An immutable summary row for one app: package, total data usage, and download and upload speed.
 * It is filled only from a UsageStatsSummedByApp and stored in the AutoValue_AppListData subclass.
 */
package com.dranenor.mobile4.screens.main.tools.event;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.dranenor.speedtest.live.UsageStatsSummedByApp;

@AutoValue
public abstract class AppListData {

    public abstract String appPackage();

    public abstract float dataTransferred();

    public abstract float downloadSpeed();

    public abstract float uploadSpeed();

    /**
     * A null app on the source throws NullPointerException in the subclass constructor.
     */
    public static AppListData createDataFrom(@NonNull UsageStatsSummedByApp appD) {
        return new AutoValue_AppListData(
                appD.app,
                appD.getTotalDataUsageMb(),
                appD.getDownloadMbps(),
                appD.getUploadMbps()
        );
    }
}
