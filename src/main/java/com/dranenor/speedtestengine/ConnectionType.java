/*
 * Deprecated enumeration of connection kinds, each carrying a fixed integer value. It can be
 * rebuilt from that value or from a network-type code, and has Wi-Fi and cell checks and a display
 * name.
 */
package com.dranenor.speedtestengine;

@Deprecated
public enum ConnectionType {
    Unknown(-1),
    Cell(1),
    Wifi(2),
    Gprs(3),
    Edge(4),
    Umts(5),
    Cdma(6),
    Evdo0(7),
    EvdoA(8),
    OnexRTT(9),
    Hsdpa(10),
    Hspa(11),
    Iden(12),
    Ehrpd(13),
    EvdoB(14),
    Lte(15),
    Hsupa(16),
    Hspap(17),
    Gsm(18),
    TdScdma(19),
    Iwlan(20),
    LteCa(21),
    Ethernet(22),
    Bluetooth(23),
    Nr(24);

    private int mIntValue;

    ConnectionType(int intValue) {
        mIntValue = intValue;
    }

    /**
     * Linear scan over all constants; unmatched values such as 0 or 99 give Unknown.
     */
    public static ConnectionType getTypeFromValue(int intValue) {
        for (ConnectionType connectionType : ConnectionType.values()) {
            if (connectionType.getValue() == intValue) { return connectionType; }
        }
        return Unknown;
    }

    /**
     * Convert an Android TelephonyManager.NETWORK_TYPE_* to ConnectionType.
     * Careful, this is not a simple "+ 1", sadly.
     *
     * @param dranenorNetworkType Android TelephonyManager.NETWORK_TYPE_*
     * @return The matching ConnectionType value
     */
    public static ConnectionType fromDranenorNetworkType(int dranenorNetworkType) {
        // Special case for Wi-Fi
        if (dranenorNetworkType == 1000) {
            return Wifi;
        }

        // Map TelephonyManager.NETWORK_TYPE_* to their names for readability
        switch (dranenorNetworkType) {
            // The input codes differ from the constants' own values: input 9 returns Hsupa, whose
            // getValue is 16. Codes outside 1 to 20 and other than 1000 give Unknown.
            case 1:
                return Gprs;
            case 2:
                return Edge;
            case 3:
                return Umts;
            case 4:
                return Cdma;
            case 5:
                return Evdo0;
            case 6:
                return EvdoA;
            case 7:
                return OnexRTT;
            case 8:
                return Hsdpa;
            case 9:
                return Hsupa;
            case 10:
                return Hspa;
            case 11:
                return Iden;
            case 12:
                return EvdoB;
            case 13:
                return Lte;
            case 14:
                return Ehrpd;
            case 15:
                return Hspap;
            case 16:
                return Gsm;
            case 17:
                return TdScdma;
            case 18:
                return Iwlan;
            case 19:
                return LteCa;
            case 20:
                return Nr;
            default:
                return Unknown;
        }
    }

    public int getValue() {
        return mIntValue;
    }

    /**
     * True for every constant except Wifi and Unknown, including Ethernet and Bluetooth.
     */
    public boolean isCell() {
        return (this != Wifi) && (this != Unknown);
    }

    public boolean isWifi() {
        return this == Wifi;
    }

    @Override
    public String toString() {
        // Only OnexRTT gets a custom name; every other constant uses its declared name.
        switch (this) {
            case OnexRTT:
                return "1xRTT";
        }
        return super.toString();
    }
}
