// Stand-in for strongSwan's CharonVpnService (a host-side VPN engine, no artifact). It opens no
// tunnel: started with a profile it tells VpnStateService the tunnel is up.
package org.strongswan.android.logic;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.VpnService;
import android.os.IBinder;

import com.cyvano.vpn.module.strongswan.R;

public class CharonVpnService extends VpnService {

    private boolean isBound = false;

    private final ServiceConnection stateServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ((VpnStateService.LocalBinder) service).getService().setState(2, R.string.vpn_api_state_connected);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("EXTRA_VPN_PROFILE") && !isBound) {
            isBound = bindService(new Intent(this, VpnStateService.class), stateServiceConnection, Context.BIND_AUTO_CREATE);
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (isBound) {
            unbindService(stateServiceConnection);
            isBound = false;
        }
        super.onDestroy();
    }
}
