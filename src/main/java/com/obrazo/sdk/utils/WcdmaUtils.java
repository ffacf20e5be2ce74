/*
 * Reads signal strength, bit error rate and RSCP for a WCDMA cell out of the text of its toString
 * output. It returns a holder whose fields stay null when that text cannot be parsed.
 */
package com.obrazo.sdk.utils;

import android.telephony.CellSignalStrengthWcdma;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import timber.log.Timber;

public class WcdmaUtils {
    /**
     * Each field stays null until parsed, so null means the value was not found, not zero.
     */
    public static class WcdmaSignalInfo {
        public Integer signalStrength;
        public Integer bitErrorRate;
        public Integer rscp;
    }

    public static WcdmaSignalInfo getSignalInfo(CellSignalStrengthWcdma wcdma) {
        WcdmaSignalInfo info = new WcdmaSignalInfo();
        if (wcdma == null) return info;

        try {
            // The values are read from the platform's toString() output
            String cellSignalStrengthString = wcdma.toString();
            String regex = "ss=(-?\\d+) ber=(\\d+) rscp=(-?\\d+)";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(cellSignalStrengthString);
            // find takes the first match, so text containing "ss=-85 ber=99 rscp=-100" gives -85,
            // 99 and -100, and a negative ber does not match.
            if (matcher.find()) {
                try {
                    info.signalStrength = Integer.parseInt(matcher.group(1));
                    info.bitErrorRate = Integer.parseInt(matcher.group(2));
                    info.rscp = Integer.parseInt(matcher.group(3));
                } catch (NumberFormatException e) {
                }
            } else {
                Timber.d("WcdmaUtils | Pattern not matched: %s", cellSignalStrengthString);
            }
        } catch (Exception e) {
        }

        return info;
    }
}
