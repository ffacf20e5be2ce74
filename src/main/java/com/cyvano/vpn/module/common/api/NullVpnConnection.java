/*
 * Does nothing: connect and disconnect return at once, and getCurrentState always reports 0.
 */
package com.cyvano.vpn.module.common.api;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
class NullVpnConnection implements IVpnConnection {
    @Override
    public void connect() {

    }

    @Override
    public void disconnect() {

    }

    @Override
    public int getCurrentState() {
        return 0;
    }
}
