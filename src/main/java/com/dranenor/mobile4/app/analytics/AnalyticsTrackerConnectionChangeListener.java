/*
 * Keeps the event log's vpnUseDetected attribute in step with VPN use: the constructor seeds it
 * from the coordinator's current VPN network, and later connectivity changes rewrite it.
 */
package com.dranenor.mobile4.app.analytics;

import com.dranenor.speedtest.app.net.ConnectivityChange;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.tools.logging.O2EventLog;

public class AnalyticsTrackerConnectionChangeListener implements ConnectivityChangeCoordinator.ConnectivityChangeListener {
    public AnalyticsTrackerConnectionChangeListener(ConnectivityChangeCoordinator coordinator) {
        setVpnAttribute(coordinator.getCurrentVpnNetwork() != null);
    }

    private void setVpnAttribute(boolean used) {
        O2EventLog.addAttr("vpnUseDetected", String.valueOf(used));
    }

    @Override
    public void onConnectivityChange(ConnectivityChange change) {
        // Changes that leave the VPN network as it was are ignored, so the attribute is not
        // rewritten on every connectivity event.
        if (!change.vpnNetworkChanged()) {
            return;
        }
        setVpnAttribute(change.isVpnConnection());
    }
}
