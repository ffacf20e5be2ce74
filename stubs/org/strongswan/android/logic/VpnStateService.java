// Stand-in for strongSwan's VpnStateService (a host-side VPN engine, no artifact), in the VPN
// SDK's fork that reports to the SDK's IVpnStateListener: holds the listeners and the state, and
// passes on the states the stand-in CharonVpnService sets.
package org.strongswan.android.logic;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.cyvano.vpn.module.common.api.IVpnStateListener;
import com.cyvano.vpn.module.strongswan.R;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VpnStateService extends Service {

    private final List<IVpnStateListener> listeners = new CopyOnWriteArrayList<>();
    private final IBinder binder = new LocalBinder();
    private int state;
    private int stateId;

    public class LocalBinder extends Binder {
        public VpnStateService getService() {
            return VpnStateService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void registerListener(IVpnStateListener listener) {
        listeners.add(listener);
        // The SDK binds this service after it starts CharonVpnService, whose tunnel may be up by then.
        if (state != 0) listener.onVpnStateChanged(state, stateId);
    }

    public void unregisterListener(IVpnStateListener listener) {
        listeners.remove(listener);
    }

    public void disconnect() {
        stopService(new Intent(this, CharonVpnService.class));
        setState(0, R.string.vpn_api_state_disconnected);
    }

    void setState(int state, int stateId) {
        this.state = state;
        this.stateId = stateId;
        for (IVpnStateListener listener : listeners) {
            listener.onVpnStateChanged(state, stateId);
        }
    }
}
