// Stand-in for ics-openvpn's DeviceStateReceiver (a host-side VPN engine, no artifact): follows the
// network so the engine can pause while there is none; the stand-in only records the state.
package de.blinkt.openvpn.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public class DeviceStateReceiver extends BroadcastReceiver implements VpnStatus.ByteCountListener {

    public enum connectState {
        SHOULDBECONNECTED,
        PENDINGDISCONNECT,
        DISCONNECTED
    }

    protected final OpenVPNManagement mManagement;
    protected connectState networkState = connectState.DISCONNECTED;
    protected NetworkInfo lastConnectedNetwork;

    public DeviceStateReceiver(OpenVPNManagement management) {
        mManagement = management;
    }

    public static boolean equalsObj(Object a, Object b) {
        return Objects.equals(a, b);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only connectivity broadcasts are handled here; ics-openvpn also reacts to the screen
        // turning on and off.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            networkStateChange(context);
        }
    }

    public void networkStateChange(Context context) {
        NetworkInfo networkInfo = getCurrentNetworkInfo(context);
        if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
            lastConnectedNetwork = networkInfo;
            networkState = connectState.SHOULDBECONNECTED;
        } else {
            networkState = connectState.PENDINGDISCONNECT;
        }
    }

    protected NetworkInfo getCurrentNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * The counts are ignored here; ics-openvpn tracks traffic to decide when to pause while the
     * screen is off.
     */
    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
    }
}
