/*
 * Owns the whole VPN session on one thread. It builds and establishes the tun interface, refreshes
 * app ids, starts network and event tracking, then blocks in the native proxy until that returns.
 * Cleanup runs in reverse: tracking and network watching stop, the interface is closed, and the
 * static IsRunning flag is cleared with a stopped broadcast. Any exception ends the session
 * through the same cleanup.
 */
package com.zentevik.slsdk.vpn;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.zentevik.slsdk.data.Applications;
import com.zentevik.slsdk.nativecallable.AppIdentifier;
import com.zentevik.slsdk.receivers.NetworkChangeTracker;
import com.zentevik.slsdk.util.LocalBroadcastHelper;

import java.io.IOException;

/**
 * Runs the local VPN on its own thread: establishes the tun interface and hands it to the native
 * tunproxy, which blocks until TunProxyNativeInterface.terminateTunProxy is called. "vpn.running"
 * is broadcast once the interface exists and "vpn.stopped" when the run ends.
 */
public class ToyVpnConnection implements Runnable {
    public interface OnEstablishListener {
        void onEstablish(ParcelFileDescriptor tunInterface);
    }

    /**
     * Static and volatile so that other threads read a current value.
     */
    public static volatile boolean IsRunning = false;

    /**
     * The same MTU is given to the builder and to the native proxy, so both agree on packet size.
     */
    private static final int MTU = 1500;
    private static final String TUN_ADDRESS = "10.111.222.1";
    private static final String PROXY_ADDRESS = "10.111.222.2";
    private static final String PROXY_PORT = "8087";

    private final VpnService mService;
    private PendingIntent mConfigureIntent;
    private OnEstablishListener mOnEstablishListener;

    public ToyVpnConnection(VpnService service) {
        mService = service;
    }

    public void setConfigureIntent(PendingIntent intent) {
        mConfigureIntent = intent;
    }

    public void setOnEstablishListener(OnEstablishListener listener) {
        mOnEstablishListener = listener;
    }

    @Override
    public void run() {
        ParcelFileDescriptor tunInterface = null;
        try {
            VpnService.Builder builder = mService.new Builder()
                    .setSession("SLSDK")
                    .setMtu(MTU)
                    .addAddress(TUN_ADDRESS, 32)
                    .addRoute("0.0.0.0", 0);
            if (mConfigureIntent != null) {
                builder.setConfigureIntent(mConfigureIntent);
            }
            // establish returns null when the VPN permission is not (or no longer) held.
            tunInterface = builder.establish();
            if (tunInterface == null) {
                return;
            }
            // The listener gets the descriptor before any broadcast, but this method still closes
            // it at the end.
            if (mOnEstablishListener != null) {
                mOnEstablishListener.onEstablish(tunInterface);
            }
            // Set only after establish succeeds, so a failed establish never sends a stopped
            // broadcast.
            IsRunning = true;
            LocalBroadcastHelper.send(mService, new Intent("vpn.running"));

            Applications.updateAppIds(mService);
            NetworkChangeTracker.Enable(mService);
            Tracking tracking = new Tracking(mService.getFilesDir().getAbsolutePath());
            tracking.start();
            // The inner finally stops tracking and network watching even when the native call
            // throws.
            try {
                TunProxyNativeInterface.runTunProxy(tunInterface.getFd(), PROXY_ADDRESS, PROXY_PORT, MTU,
                        new AppIdentifier(mService));
            } finally {
                tracking.stop();
                NetworkChangeTracker.Disable(mService);
            }
        } catch (Exception e) {
            Log.e("SLSDK", "vpn connection failed", e);
        } finally {
            // Closing the descriptor ends the VPN interface; a close failure is only logged.
            if (tunInterface != null) {
                try {
                    tunInterface.close();
                } catch (IOException e) {
                    Log.e("SLSDK", "failed closing tun interface", e);
                }
            }
            if (IsRunning) {
                IsRunning = false;
                LocalBroadcastHelper.send(mService, new Intent("vpn.stopped"));
            }
        }
    }
}
