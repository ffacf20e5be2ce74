/*
 * Keeps a set of listeners and passes each data, state and log event on to every one of them. All
 * five methods lock on the instance, so adding or removing a listener waits until any running
 * notify loop has finished. Listeners are called on the notifying thread while that lock is held.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.util.HashSet;
import java.util.Set;

/**
 * This is a basic implementation of the IVpnStateManager. It is only to be used to handle listener.
 */
public class VpnStateManager implements IVpnStateManager {

    /**
     * A HashSet ignores a second registration of the same listener, so it is called once per
     * event; the order of the calls is unspecified.
     */
    private final Set<IVpnStateListener> vpnStateListeners = new HashSet<>();

    @Override
    public void notifyDataChange(@NonNull IVpnDataTransferred dataTransferred) {
        // A callback must not register or unregister on this same manager: the lock is reentrant,
        // so the change would reach the set during iteration and the HashSet iterator would throw
        // ConcurrentModificationException.
        synchronized (this) {
            for (IVpnStateListener listener : vpnStateListeners) {
                listener.onVpnDataTransferred(dataTransferred);
            }
        }
    }

    @Override
    public void notifyStateChange(int state, @StringRes int stateId) {
        synchronized (this) {
            for (IVpnStateListener listener : vpnStateListeners) {
                listener.onVpnStateChanged(state, stateId);
            }
        }
    }

    @Override
    public void notifyVpnLog(@NonNull IVpnLog vpnLog) {
        synchronized (this) {
            for (IVpnStateListener listener : vpnStateListeners) {
                listener.onVpnLog(vpnLog);
            }
        }
    }

    @Override
    public void registerStateListener(@NonNull IVpnStateListener stateListener) {
        synchronized (this) {
            vpnStateListeners.add(stateListener);
        }
    }

    @Override
    public void unregisterStateListener(@NonNull IVpnStateListener stateListener) {
        synchronized (this) {
            vpnStateListeners.remove(stateListener);
        }
    }
}
