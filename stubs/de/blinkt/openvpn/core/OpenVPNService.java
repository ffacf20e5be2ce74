// Stand-in for ics-openvpn's OpenVPNService (a host-side VPN engine, no artifact). It opens no
// tunnel: started with a profile it follows the network and reports CONNECTED, and when it stops
// it reports NOPROCESS, which is all the VPN SDK's service subclass and connection rely on.
package de.blinkt.openvpn.core;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.IBinder;

import de.blinkt.openvpn.VpnProfile;

public class OpenVPNService extends VpnService {

    public static final String START_SERVICE = "de.blinkt.openvpn.START_SERVICE";

    protected VpnProfile mProfile;
    protected DeviceStateReceiver mDeviceStateReceiver;
    private String mLocalIP;
    private int mMtu;

    /**
     * Here stopVPN only stops the service; in ics-openvpn it signals the running engine to exit.
     */
    private final OpenVPNManagement management = replaceConnection -> {
        stopSelf();
        return true;
    };

    private final IBinder mBinder = new IOpenVPNServiceInternal.Stub() {
        @Override
        public boolean stopVPN(boolean replaceConnection) {
            return management.stopVPN(replaceConnection);
        }
    };

    public OpenVPNManagement getManagement() {
        return management;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (START_SERVICE.equals(intent.getAction())) {
            return mBinder;
        }
        return super.onBind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra(getPackageName() + ".profile")) {
            mProfile = (VpnProfile) intent.getSerializableExtra(getPackageName() + ".profile");
            startOpenVPN();
        }
        return START_NOT_STICKY;
    }

    public void startOpenVPN() {
        if (mDeviceStateReceiver == null) {
            registerDeviceStateReceiver(management);
        }
        setLocalIP("10.8.0.2", "255.255.255.0", 1500, "subnet");
        showNotification("Connected", null, "openvpn_connection", System.currentTimeMillis(), ConnectionStatus.LEVEL_CONNECTED);
        VpnStatus.updateStateString("CONNECTED", "", 0, ConnectionStatus.LEVEL_CONNECTED);
    }

    public synchronized void registerDeviceStateReceiver(OpenVPNManagement management) {
        mDeviceStateReceiver = new DeviceStateReceiver(management);
        registerReceiver(mDeviceStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        VpnStatus.addByteCountListener(mDeviceStateReceiver);
    }

    /**
     * netmask and mode are dropped here; ics-openvpn uses them to work out the tunnel's address
     * and prefix.
     */
    public void setLocalIP(String local, String netmask, int mtu, String mode) {
        mLocalIP = local;
        mMtu = mtu;
    }

    /**
     * Shows nothing here; ics-openvpn builds and posts the service's notification.
     */
    protected void showNotification(String msg, String tickerText, String channel, long when, ConnectionStatus status) {
    }

    @Override
    public void onRevoke() {
        management.stopVPN(false);
    }

    @Override
    public void onDestroy() {
        if (mDeviceStateReceiver != null) {
            unregisterReceiver(mDeviceStateReceiver);
            VpnStatus.removeByteCountListener(mDeviceStateReceiver);
            mDeviceStateReceiver = null;
        }
        VpnStatus.updateStateString("NOPROCESS", "", 0, ConnectionStatus.LEVEL_NOTCONNECTED);
        super.onDestroy();
    }
}
