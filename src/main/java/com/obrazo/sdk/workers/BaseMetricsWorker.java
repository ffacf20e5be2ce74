/*
 * Device state snapshots live in protected fields shared with subclasses, which read them after
 * measure has filled them. The fill helpers stamp a metric and then run a continuation on the same
 * thread, so a subclass can chain its next step after the stamping.
 */
package com.obrazo.sdk.workers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellInfo;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;
import com.obrazo.sdk.utils.SettingsManager;
import com.obrazo.sdk.utils.TelephonyHelper;
import com.obrazo.sdk.utils.Utils;

import java.util.List;

/**
 * A measurement step. Collecting workers override measure, which first reads the device state
 * into the fields below; sending workers override execute.
 */
public abstract class BaseMetricsWorker {
    /**
     * Neither flag is set in this class; MeasurementRunner copies fixedTimeout from Settings
     * before it calls measure.
     */
    protected boolean metricSaved;
    protected boolean fixedTimeout;
    protected PackageInfo appInfo;
    protected NetworkInfo networkInfo;
    protected List<CellInfo> cellInfo;
    protected SignalStrength signalInfo;
    protected WifiInfo wifiInfo;
    protected Intent batteryInfo;

    /**
     * Any part that cannot be read stays null.
     */
    public void measure(Context context) {
        try {
            appInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so null here also means the
        // device is offline.
        networkInfo = cm == null ? null : cm.getActiveNetworkInfo();
        cellInfo = TelephonyHelper.getInstance().getCellInfoList(context);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        signalInfo = tm == null ? null : tm.getSignalStrength();
        // WifiManager comes from the application context, so an Activity context passed in is not
        // held by the system service.
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiInfo = wm == null ? null : wm.getConnectionInfo();
        // A null receiver registers nothing and just returns the last sticky battery intent, or
        // null if none exists.
        batteryInfo = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    public void execute(Context context) {
    }

    /**
     * Stamps the metric with the time and device id, then runs next.
     */
    protected void fillBaseMetric(Context context, ShortFormVideoMetric metric, Runnable next) {
        // context is unused here; next runs only after both fields are set.
        metric.timestamp = System.currentTimeMillis();
        metric.deviceId = SettingsManager.getInstance().getDeviceId();
        next.run();
    }

    /**
     * Like fillBaseMetric, with the cells seen at first playback added.
     */
    protected void fillBaseMetricWithCells(Context context, ShortFormVideoMetric metric, List<CellInfo> cells,
            Runnable next) {
        // cellInfo is set first, so it is already in the metric when next runs.
        metric.cellInfo = Utils.cellsToJson(cells);
        fillBaseMetric(context, metric, next);
    }
}
