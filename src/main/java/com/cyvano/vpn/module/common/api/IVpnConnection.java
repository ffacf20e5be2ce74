/*
 * A configuration creates one per connect call, and VpnApi then drives it through connect and
 * disconnect.
 */
package com.cyvano.vpn.module.common.api;

/**
 * A VPN tunnel of one protocol; its state is one of 0 disconnected, 1 connecting, 2 connected
 * and 3 no process.
 */
public interface IVpnConnection {

    void connect();

    void disconnect();

    int getCurrentState();
}
