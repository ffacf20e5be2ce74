/*
 * Flattens device readings into JSON strings for a metric: fillDeviceState writes a snapshot
 * object straight into a ShortFormVideoMetric, and cellsToJson returns an array of per-cell signal
 * readings. Both stop at the first JSONException instead of throwing.
 */
package com.obrazo.sdk.utils;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.BatteryManager;
import android.os.PowerManager;
import android.telephony.CellInfo;
import android.telephony.CellInfoWcdma;
import android.telephony.SignalStrength;

import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {
    /**
     * Writes the device state read at the start of a measurement into metric.deviceState as JSON.
     * Parts that could not be read are left out.
     */
    public static void fillDeviceState(ShortFormVideoMetric metric, PackageInfo appInfo, NetworkInfo networkInfo,
            PowerManager pm, boolean fixedTimeout, List<CellInfo> cellInfo, SignalStrength signalInfo,
            WifiInfo wifiInfo, Intent batteryInfo) {
        try {
            JSONObject state = new JSONObject();
            // fixedTimeout is written even when every platform reading is null, so the object is
            // never empty.
            state.put("fixedTimeout", fixedTimeout);
            if (appInfo != null) {
                state.put("appVersion", appInfo.versionName);
            }
            if (networkInfo != null) {
                state.put("network", networkInfo.getTypeName());
                state.put("networkSubtype", networkInfo.getSubtypeName());
            }
            if (pm != null) {
                state.put("interactive", pm.isInteractive());
            }
            if (cellInfo != null) {
                state.put("cellCount", cellInfo.size());
            }
            if (signalInfo != null) {
                state.put("signalLevel", signalInfo.getLevel());
            }
            if (wifiInfo != null) {
                state.put("wifiRssi", wifiInfo.getRssi());
            }
            if (batteryInfo != null) {
                int level = batteryInfo.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryInfo.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // An absent extra reads as -1, so the percent is skipped. Integer division
                // truncates: level 45 of scale 50 gives 90, and 37 of 200 gives 18.
                if (level >= 0 && scale > 0) {
                    state.put("batteryPercent", level * 100 / scale);
                }
                // An absent plug extra reads as 0, so charging is false.
                state.put("charging", batteryInfo.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
            }
            // Reached only when every put succeeded; otherwise deviceState keeps its earlier
            // value.
            metric.deviceState = state.toString();
        } catch (JSONException ignored) {
        }
    }

    /**
     * One JSON object a cell: type, registered, dBm and level; WCDMA cells add ss, ber and rscp.
     */
    public static String cellsToJson(List<CellInfo> cells) {
        JSONArray array = new JSONArray();
        try {
            // cells must not be null, unlike the nullable cellInfo of fillDeviceState.
            for (CellInfo cell : cells) {
                JSONObject json = new JSONObject();
                // The platform class name, such as CellInfoLte, names the radio type.
                json.put("type", cell.getClass().getSimpleName());
                json.put("registered", cell.isRegistered());
                json.put("dbm", cell.getCellSignalStrength().getDbm());
                json.put("level", cell.getCellSignalStrength().getLevel());
                if (cell instanceof CellInfoWcdma) {
                    WcdmaUtils.WcdmaSignalInfo wcdma = WcdmaUtils.getSignalInfo(((CellInfoWcdma) cell).getCellSignalStrength());
                    // putOpt skips null values, so an absent WCDMA reading leaves its key out.
                    json.putOpt("ss", wcdma.signalStrength);
                    json.putOpt("ber", wcdma.bitErrorRate);
                    json.putOpt("rscp", wcdma.rscp);
                }
                array.put(json);
            }
        } catch (JSONException ignored) {
        }
        return array.toString();
    }
}
