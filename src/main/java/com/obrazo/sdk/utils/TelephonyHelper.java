/*
 * Reads the visible cells from TelephonyManager and turns an absent service, a null list or a
 * denied permission into an empty list.
 */
package com.obrazo.sdk.utils;

import android.content.Context;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.List;

public class TelephonyHelper {
    private static final TelephonyHelper INSTANCE = new TelephonyHelper();

    public static TelephonyHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The cells the device sees now; empty without location permission or telephony.
     */
    public List<CellInfo> getCellInfoList(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            List<CellInfo> cells = tm == null ? null : tm.getAllCellInfo();
            // The empty result is Collections.emptyList, which cannot be changed, so callers must
            // not add to what they get.
            return cells == null ? Collections.emptyList() : cells;
        } catch (SecurityException e) {
            return Collections.emptyList();
        }
    }
}
