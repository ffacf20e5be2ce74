/*
 * Tracks the device's underlying and VPN networks and publishes them as an observable connection
 * state. initialize registers this object for connectivity broadcasts and 5G-override updates,
 * then takes one synchronous reading. After that, onReceive either asks the subclass whether to
 * re-read the networks, or adjusts the cellular subtype when the 5G override changes. Every new
 * state reaches subscribers through updateConnectionsAndNotify, which writes into the shared
 * ConnectionStateMixin.
 */
package com.dranenor.speedtest.app.net;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.dranenor.framework.rx.RxJavaKtxKt;
import com.dranenor.speedtest.app.net.override.OverrideDispatcher5G;

import io.reactivex.Observable;
/**
 * Platform dependent base class for ConnectivityMonitor.
 */
abstract class ConnectivityMonitorBase extends BroadcastReceiver implements ConnectivityMonitor {

    private final ConnectionStateMixin mConnectionState = new ConnectionStateMixin();
    private final Context mAppContext;
    private final OverrideDispatcher5G mOverrideDispatcher5G;

    ConnectivityMonitorBase(@NonNull Context context,
                            @NonNull OverrideDispatcher5G dispatcher) {
        // Keeping the application context means registering the receiver does not tie its lifetime
        // to whatever context the caller passed in.
        mAppContext = context.getApplicationContext();
        mOverrideDispatcher5G = dispatcher;
    }

    @NonNull
    protected final ConnectivityManager acquireManager() {
        return (ConnectivityManager) mAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @NonNull
    @Override
    public Observable<ConnectionState> getConnectionState() {
        return mConnectionState.getStateRx();
    }

    @Override
    public void initialize() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver is registered before the first synchronous read. A change that happens
        // after the read is then still delivered as a broadcast rather than lost between the two
        // steps.
        mAppContext.registerReceiver(this, filter);
        mOverrideDispatcher5G.registerForUpdates(this);
        updateConnectedNetworksSync();
    }

    @SuppressLint("NewApi")
    @CallSuper
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Connectivity broadcasts go to the subclass hook. Every other intent counts only if the
        // 5G dispatcher is enabled and the intent came from it.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            if (shouldSyncUpdateOnConnectivityAction(intent)) {
                updateConnectedNetworksSync();
            }
        }  else if (is5gOverrideDispatcherEnabled() && OverrideDispatcher5G.isFrom5GOverrideDispatcher(intent)) {
            ConnectionState current = RxJavaKtxKt.currentSync(mConnectionState.getStateRx());
            ConnectedNetwork underlying = current.getNetwork();
            ConnectedNetwork vpn = current.getVpn();
            int override = OverrideDispatcher5G.overriddenSubtypeOf(intent);

            // The null check comes first, so no change is made when there is no underlying network
            // or it is not cellular.
            boolean isCellular = underlying != null && underlying.transport() == Transport.TRANSPORT_CELLULAR;

            // If they have just disabled the override, and the current subtype is 5G re-run the sync
            if (isCellular && override == ConnectedNetwork.SUBTYPE_UNKNOWN && underlying.networkSubType() == TelephonyManager.NETWORK_TYPE_NR) {
                // Once the override is off (SUBTYPE_UNKNOWN), a stored NR subtype may have come
                // from the override. Re-reading replaces it with whatever subtype the system now
                // reports.
                updateConnectedNetworksSync();
            }

            // If they just enabled the override, and the current subtype is not NR, update accordingly
            if (isCellular && override == TelephonyManager.NETWORK_TYPE_NR && underlying.networkSubType() != TelephonyManager.NETWORK_TYPE_NR) {
                // Only the subtype of the underlying network changes, through withSubtype. The VPN
                // network is republished as it is.
                updateConnectionsAndNotify(underlying.withSubtype(TelephonyManager.NETWORK_TYPE_NR), vpn);
            }
        }
    }

    /**
     * Subclasses can return false here to ignore override intents. Connectivity broadcasts are
     * still handled either way.
     */
    protected boolean is5gOverrideDispatcherEnabled() {
        return true;
    }

    protected abstract void updateConnectedNetworksSync();

    /**
     * Whether a CONNECTIVITY_ACTION broadcast should trigger {@link #updateConnectedNetworksSync()}.
     */
    protected abstract boolean shouldSyncUpdateOnConnectivityAction(Intent intent);

    /**
     * Updates (and notifies of) new Connection state to mConnectionState
     */
    protected final void updateConnectionsAndNotify(ConnectedNetwork underlying,
                                                    ConnectedNetwork vpn) {
        mConnectionState.update(new ConnectionStateMixin.Change.All(underlying, vpn));
    }
}
