package com.dranenor.speedtestengine;

import androidx.annotation.AnyThread;

/**
 * Implementations can be called on any thread, so they must not assume the main thread.
 */
@AnyThread
public interface ActiveVpnData {
    /**
     * Whether or not an active VPN connection is an internal tunnel.
     *
     * @return true if the active VPN connection is a local internal tunnel VPN.
     */
    boolean isInternalTunnelVpn();
}
