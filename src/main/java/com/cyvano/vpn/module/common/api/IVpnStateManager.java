/*
 * Connections receive one shared instance from VpnApi and call the notify methods. VpnApi forwards
 * its own register and unregister calls here, so every connection reports to the same listeners.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Passes what a connection reports on to every registered listener.
 */
public interface IVpnStateManager {

    void notifyDataChange(@NonNull IVpnDataTransferred dataTransferred);

    void notifyStateChange(int state, @StringRes int stateId);

    void notifyVpnLog(@NonNull IVpnLog vpnLog);

    void registerStateListener(@NonNull IVpnStateListener stateListener);

    void unregisterStateListener(@NonNull IVpnStateListener stateListener);
}
