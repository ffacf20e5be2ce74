/*
 * Keeps the latest connectivity broadcast while a policy allows it. observeDependencies wires this
 * object to a policy, and it must run before any policy change can reach it. onPolicyChanged(true)
 * registers a CONNECTIVITY_ACTION receiver and onPolicyChanged(false) unregisters it. While
 * registered, each broadcast replaces the stored event that getConnectivityChangeEvent returns.
 */
package com.dranenor.manufacturers.samsung;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.speedtest.utils.Clock;

public class SamsungConnectivityListener
        implements DeviceSpecificConnectivityListenerPolicy.DeviceConnectivityListenerPolicyListener {
    private final Context mContext;

    private final Clock mClock;

    /**
     * This field is non-null exactly while a receiver is registered, so it also serves as the
     * registered flag.
     */
    @VisibleForTesting
    ConnectivityBroadcastReceiver mConnectivityBroadcastReceiver;

    public SamsungConnectivityListener(final Context context, final Clock clock) {
        mContext = context;
        mClock = clock;
    }

    private void registerConnectivityStateReceiver() {
        // This guard makes repeated true notifications harmless. The policy sends true again when
        // one input changes while the other still keeps monitoring enabled. Without the guard, the
        // first receiver would be overwritten while still registered.
        if (mConnectivityBroadcastReceiver != null) return;
        mConnectivityBroadcastReceiver = new ConnectivityBroadcastReceiver(mClock);
        IntentFilter intentFilter = new IntentFilter(
                ConnectivityManager.CONNECTIVITY_ACTION);
        mContext.registerReceiver(mConnectivityBroadcastReceiver, intentFilter);
    }

    private void unregisterConnectivityStateReceiver() {
        // The field is cleared first, and unregistering happens only when a receiver existed, so a
        // disable without a prior enable does nothing.
        ConnectivityBroadcastReceiver connectivityBroadcastReceiver
                = mConnectivityBroadcastReceiver;
        mConnectivityBroadcastReceiver = null;
        if (connectivityBroadcastReceiver != null) {
            mContext.unregisterReceiver(connectivityBroadcastReceiver);
        }
    }

    /**
     * Returns null when no receiver is registered or no broadcast has arrived yet. Disabling drops
     * the last event, because a later enable starts a new, empty receiver.
     */
    public SamsungConnectivityChangeEvent getConnectivityChangeEvent() {
        if (mConnectivityBroadcastReceiver != null) {
            return mConnectivityBroadcastReceiver.getEvent();
        }

        return null;
    }

    @Override
    public void onPolicyChanged(final boolean enabled) {
        if (enabled) {
            registerConnectivityStateReceiver();
        } else {
            unregisterConnectivityStateReceiver();
        }
    }

    public void observeDependencies(final DeviceSpecificConnectivityListenerPolicy policy) {
        policy.setPolicyListener(this);
    }

    protected class ConnectivityBroadcastReceiver extends BroadcastReceiver {
        private final Clock mClock;
        private SamsungConnectivityChangeEvent mEvent;

        public SamsungConnectivityChangeEvent getEvent() {
            return mEvent;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            NetworkInfo networkInfo = intent
                    .getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);

            // Each broadcast overwrites the previous event, so only the latest is kept. Its time
            // comes from the injected Clock.
            mEvent = new SamsungConnectivityChangeEvent(
                    mClock.elapsedRealtime(), networkInfo);
        }

        private ConnectivityBroadcastReceiver(
                final Clock clock
        ) {
            mClock = clock;
        }
    }
}
