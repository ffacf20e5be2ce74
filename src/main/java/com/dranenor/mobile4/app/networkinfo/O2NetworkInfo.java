package com.dranenor.mobile4.app.networkinfo;

import android.telephony.TelephonyManager;

import com.dranenor.lang.Duplicable;
import com.dranenor.speedtest.app.net.ConnectedNetwork;
import com.dranenor.speedtestengine.ConnectionType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A simplified network information abstraction that doesn't care about all the network provider
 * intricacies. Wraps a connection type category.
 */
public class O2NetworkInfo implements Duplicable<O2NetworkInfo> {

    /**
     * Shared unknown instance. Because equals compares only the category, any other
     * CATEGORY_UNKNOWN instance is equal to this one.
     */
    public static final O2NetworkInfo UNKNOWN = new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_UNKNOWN);

    private final
    @ConnectionTypeCategory
    int mConnectionTypeCategory;

    /**
     * Constructor for this class.
     *
     * @param connectionTypeCategory Specific connection type category. If you want to create
     *                               categories for all API levels use the {@code createDefaultNetworkInfo},
     *                               {@code createFromConnectionType} and {@code createFromConnectedNetwork}
     *                               functions.
     */
    public O2NetworkInfo(
            @ConnectionTypeCategory int connectionTypeCategory) {
        mConnectionTypeCategory = connectionTypeCategory;
    }

    /**
     * The default value of the network.
     *
     * @return network with all attributes set to default
     */
    public static O2NetworkInfo createDefaultNetworkInfo() {
        return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_GENERIC);
    }

    /**
     * Create the network info based on the ConnectedNetwork. If the ConnectedNetwork is null,
     * returns an unknown network info.
     *
     * @param connectedNetwork - ConnectedNetwork from which to generate the network info
     * @return network info capturing the important network attribute choices
     */
    public static O2NetworkInfo createFromConnectedNetwork(ConnectedNetwork connectedNetwork) {
        if (connectedNetwork == null) {
            // A null network gives a new unknown instance rather than the UNKNOWN constant. The
            // two are still equal.
            return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_UNKNOWN);
        }

        // Only Wi-Fi and cellular transports are mapped here. Any other transport gives unknown,
        // whereas createFromConnectionType has its own Ethernet and Bluetooth categories.
        switch (connectedNetwork.transport()) {
            case TRANSPORT_WIFI:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_WIFI);
            case TRANSPORT_CELLULAR:
                // Cellular networks are classified by their TelephonyManager subtype.
                return createFromNetworkSubtype(connectedNetwork.networkSubType());
            default:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_UNKNOWN);
        }
    }

    /**
     * Create the network info based on the ConnectionType.
     *
     * @param connectionType - ConnectionType from which to generate the network info
     * @return network info capturing the important network attribute choices
     */
    public static O2NetworkInfo createFromConnectionType(ConnectionType connectionType) {
        switch (connectionType) {
            case Wifi:
            // Iwlan is counted as WiFi, matching NETWORK_TYPE_IWLAN in createFromNetworkSubtype.
            case Iwlan:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_WIFI);
            case Cdma:
            case OnexRTT:
            case EvdoA:
            case Evdo0:
            case EvdoB:
            case Umts:
            case Hsupa:
            case Hsdpa:
            case Hspa:
            case Ehrpd:
            case Hspap:
            case TdScdma:
            case Iden:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_3G);
            case Lte:
            case LteCa:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_LTE);
            // These map to CATEGORY_GENERIC, the same category that createDefaultNetworkInfo
            // returns.
            case Gsm:
            case Gprs:
            case Edge:
            case Cell:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_GENERIC);
            case Nr:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_5G);
            case Ethernet:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_ETHERNET);
            case Bluetooth:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_BLUETOOTH);
            default:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_UNKNOWN);
        }
    }

    /**
     * Create the network info based on the ConnectedNetwork network subtype constants.
     *
     * @param networkSubtype - Network subtype from which to generate the network info
     * @return network info capturing the important network attribute choices
     */
    private static O2NetworkInfo createFromNetworkSubtype(int networkSubtype) {
        // This is only reached for cellular transport, so it has no Ethernet or Bluetooth cases.
        // Any subtype not listed, including newer TelephonyManager constants, gives unknown.
        switch (networkSubtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_GENERIC);
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_3G);
            case TelephonyManager.NETWORK_TYPE_LTE:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_LTE);
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_WIFI);
            case TelephonyManager.NETWORK_TYPE_NR:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_5G);
            default:
                return new O2NetworkInfo(ConnectionTypeCategory.CATEGORY_UNKNOWN);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        O2NetworkInfo o2NetworkInfo = (O2NetworkInfo) obj;

        // Equality depends on the category alone.
        return mConnectionTypeCategory == o2NetworkInfo.mConnectionTypeCategory;
    }

    /**
     * Get the connection type category of this O2NetworkInfo instance.
     *
     * @return connection type defined in the ConnectionTypeCategory {@link ConnectionTypeCategory}
     */
    public
    @ConnectionTypeCategory
    int getConnectionType() {
        return mConnectionTypeCategory;
    }

    @Override
    public int hashCode() {
        // The category value serves as the hash, which stays consistent with equals.
        return mConnectionTypeCategory;
    }

    @Override
    public String toString() {
        // CATEGORY_ETHERNET and CATEGORY_BLUETOOTH have no case of their own. They print
        // "Unknown", so this string cannot tell them apart from CATEGORY_UNKNOWN.
        switch (mConnectionTypeCategory) {
            case ConnectionTypeCategory.CATEGORY_GENERIC:
                return "Generic";
            case ConnectionTypeCategory.CATEGORY_3G:
                return "3G";
            case ConnectionTypeCategory.CATEGORY_LTE:
                return "LTE";
            case ConnectionTypeCategory.CATEGORY_5G:
                return "5G";
            case ConnectionTypeCategory.CATEGORY_WIFI:
                return "WiFi";
            default:
            case ConnectionTypeCategory.CATEGORY_UNKNOWN:
                return "Unknown";
        }
    }

    /**
     * Creates a duplicate copy of this instance.
     *
     * @return a duplicate of this instance
     */
    @Override
    public O2NetworkInfo duplicate() {
        // Returns a distinct instance that is equal to this one.
        return new O2NetworkInfo(mConnectionTypeCategory);
    }

    /**
     * With SOURCE retention this only guides lint, so any int compiles. The values do not follow
     * network generation (WIFI is 1, 3G is 2, UNKNOWN is -1), so do not compare them numerically.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectionTypeCategory {
        /**
         * Generic cellular technologies grouped under one category
         */
        int CATEGORY_GENERIC = 0;

        /**
         * 3G cellular technologies, UMTS, UMTS-HSPA, CDMA, and similar
         */
        int CATEGORY_3G = 2;

        /**
         * Wifi network
         */
        int CATEGORY_WIFI = 1;

        /**
         * LTE technologies: LTE, LTE-A
         */
        int CATEGORY_LTE = 3;

        /**
         * 5G technologies: 5G-NR
         */
        int CATEGORY_5G = 4;

        /**
         * Unknown connection type
         */
        int CATEGORY_UNKNOWN = -1;

        /**
         * Ethernet networks
         */
        int CATEGORY_ETHERNET = 5;

        /**
         * Bluetooth networks
         */
        int CATEGORY_BLUETOOTH = 6;
    }
}
