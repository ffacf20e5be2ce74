/*
 * Creates one VpnStateManager and one network state provider for its whole life and passes both to
 * every connection that a configuration creates. As a result, listeners registered once keep
 * hearing from each later connection. connect and disconnect share the object's lock, while
 * listener registration skips the lock and goes straight to the manager.
 */
package com.cyvano.vpn.module.common.api;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.annotation.NonNull;

import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration;
import com.cyvano.vpn.module.common.api.connectivity.ConnectivityNetworkStateProvider;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;

/**
 * Holds the current connection. Connecting first drops the previous one, so only one tunnel is
 * ever up.
 */
public class VpnApi implements IVpnApi {

    private final Context context;
    private final IVpnStateManager vpnStateManager = new VpnStateManager();
    private final INetworkStateProvider networkStateProvider;
    /**
     * Starting with a NullVpnConnection rather than null lets connect and disconnect call the
     * current connection without a null check.
     */
    private IVpnConnection connection = new NullVpnConnection();

    public VpnApi(@NonNull Context context) {
        // Keeps the application context, which lives as long as the process, so a short-lived
        // caller context such as an Activity is not held by this object.
        this.context = context.getApplicationContext();
        this.networkStateProvider = new ConnectivityNetworkStateProvider(
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
    }

    @Override
    public synchronized void connect(@NonNull IVpnConfiguration<?> configuration) {
        // The old tunnel is told to disconnect before the new one is created. Because the method
        // is synchronized, two concurrent connects run one after the other, and the second
        // disconnects what the first started.
        connection.disconnect();
        connection = configuration.createVpnConnection(context, vpnStateManager, networkStateProvider);
        connection.connect();
    }

    @Override
    public synchronized void disconnect() {
        // Leaves the connection object in place. A later disconnect or connect calls disconnect on
        // it again.
        connection.disconnect();
    }

    @Override
    public void registerStateListener(@NonNull IVpnStateListener stateListener) {
        vpnStateManager.registerStateListener(stateListener);
    }

    @Override
    public void unregisterStateListener(@NonNull IVpnStateListener stateListener) {
        vpnStateManager.unregisterStateListener(stateListener);
    }
}
