/*
 * Register an implementation through IVpnApi.registerStateListener. Each notify method of
 * IVpnStateManager has a matching callback here, covering traffic, state changes and log lines.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Receives what a VPN connection reports.
 */
public interface IVpnStateListener {

    /**
     * Each report carries both running totals and deltas since the previous report.
     */
    void onVpnDataTransferred(@NonNull IVpnDataTransferred vpnDataTransferred);

    void onVpnLog(@NonNull IVpnLog vpnLog);

    /**
     * @param state            0 disconnected, 1 connecting, 2 connected, 3 no process
     * @param statusResourceId string resource describing the state in detail
     */
    void onVpnStateChanged(int state, @StringRes int statusResourceId);
}
