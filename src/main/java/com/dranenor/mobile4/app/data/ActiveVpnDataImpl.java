/*
 * Reports whether the internal tunnel VPN is running by reading the "isRunning" flag from the
 * injected Keystore, with false as the default.
 */
package com.dranenor.mobile4.app.data;

import androidx.annotation.NonNull;

import com.zentevik.slsdk.ipc.Keystore;
import com.dranenor.speedtestengine.ActiveVpnData;
import com.dranenor.tools.logging.O2DevMetrics;

class ActiveVpnDataImpl implements ActiveVpnData {
    private final Keystore mKeystore;

    ActiveVpnDataImpl(@NonNull Keystore keystore) {
        mKeystore = keystore;
    }

    @Override
    public boolean isInternalTunnelVpn() {
        try {
            return mKeystore.getBoolean("isRunning", false);
        } catch (RuntimeException e) {
            O2DevMetrics.alarm(e);
            throw e;
        }
    }
}
