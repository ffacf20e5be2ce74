/*
 * Holds the current connection test options as three flags and builds a new ConnectionTestOptions
 * from them on each getCurrent call. The VPN flag follows a ConnectivityChangeCoordinator once
 * observeDependencies is called. The single-connection flags follow the two connection callbacks,
 * with onUserSelectedConnections also marking the mode as user-selected.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.app.net.ConnectivityChange;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.ConnectionTestOptions;

public class UserTestOptionsDataSource implements
        ConnectionTestOptions.Provider,
        ConnectivityChangeCoordinator.ConnectivityChangeListener
{

    @VisibleForTesting
    boolean mIsSingleConnection = false;

    @VisibleForTesting
    boolean mUserSelectedConnectionMode = false;

    @VisibleForTesting
    boolean mConnectedThroughVpn = false;

    public UserTestOptionsDataSource() {
        handleVpnDisconnection();
    }

    @Override
    public ConnectionTestOptions getCurrent() {
        return ConnectionTestOptions.builder()
                .isSingleThreadedTest(mIsSingleConnection)
                .isVpn(mConnectedThroughVpn)
                .userSelectedThreadingMode(mUserSelectedConnectionMode)
                .build();
    }

    public void observeDependencies(ConnectivityChangeCoordinator connectivityChangeCoordinator) {
        // The VPN flag is seeded from the coordinator's current network before listening, so it is
        // correct even if no change event ever arrives.
        if (connectivityChangeCoordinator.getCurrentVpnNetwork() != null) {
            handleVpnConnected();
        } else {
            handleVpnDisconnection();
        }
        connectivityChangeCoordinator.addListener(this);
    }

    @Override
    public void onConnectivityChange(ConnectivityChange change) {
        // Changes that are neither a VPN connect nor a VPN disconnect leave the flag as it was.
        if (change.isVpnConnection()) {
            handleVpnConnected();
        } else if (change.isVpnDisconnection()) {
            handleVpnDisconnection();
        }
    }

    /**
     * Updates the mode without marking it as user-selected, so an earlier user choice stays
     * flagged.
     */
    public void onTestConnectionsCommitted(boolean isSingleConnection) {
        mIsSingleConnection = isSingleConnection;
    }

    public void onUserSelectedConnections(boolean isSingleConnected) {
        mIsSingleConnection = isSingleConnected;
        // Nothing in this class resets this to false once a user has chosen.
        mUserSelectedConnectionMode = true;
    }

    private void handleVpnConnected() {
        mConnectedThroughVpn = true;
    }

    private void handleVpnDisconnection() {
        mConnectedThroughVpn = false;
    }
}
