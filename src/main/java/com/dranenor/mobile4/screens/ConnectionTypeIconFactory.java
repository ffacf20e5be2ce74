/*
 * Maps a connection type to a drawable resource id. The type is turned into an O2NetworkInfo, and
 * that object's integer category picks one of seven icons. Any other value gets a generic
 * unknown-connection icon.
 */
package com.dranenor.mobile4.screens;

import com.dranenor.mobile4.app.networkinfo.O2NetworkInfo;
import com.dranenor.speedtestengine.ConnectionType;

import org.syrario.android.speedtest.gworld.R;

import timber.log.Timber;

/**
 * Maps connection types to their default icon drawables
 */
public class ConnectionTypeIconFactory {

    /**
     * Convenience
     * @param connectionType the connection type
     * @return A drawable resource indicating the connection type
     */
    public static int drawableResFor(ConnectionType connectionType) {
        // Makes a new factory on each call; the factory has no fields, so any instance gives the
        // same result.
        return new ConnectionTypeIconFactory().getFromConnectionType(connectionType);
    }


    public int getFromConnectionType(ConnectionType connectionType) {
        O2NetworkInfo info = O2NetworkInfo.createFromConnectionType(connectionType);
        return getFromNetworkInfo(info);
    }

    /**
     * Categories 0 to 6 each map to their own drawable; for example, 3 returns R.drawable.ic_lte,
     * while 7 or -1 is logged at debug level and falls through to the unknown icon.
     */
    public int getFromConnectionTypeCategory(int type) {

        switch (type) {
            case 0:
                return R.drawable.ic_mobile;
            case 1:
                return R.drawable.ic_wifi_inner;
            case 2:
                return R.drawable.ic_3g;
            case 3:
                return R.drawable.ic_lte;
            case 4:
                return R.drawable.ic_5g;
            case 5:
                return R.drawable.ic_ethernet;
            case 6:
                return R.drawable.ic_bluetooth;
            default:
                Timber.d("Unsupported connection type: " + type);
        }

        return R.drawable.ic_unknown_internet_connection;
    }

    public int getFromNetworkInfo(O2NetworkInfo info) {
        return getFromConnectionTypeCategory(info.getConnectionType());
    }
}
