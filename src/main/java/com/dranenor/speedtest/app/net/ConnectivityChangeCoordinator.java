package com.dranenor.speedtest.app.net;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.rx.RxJavaKtxKt;

import java.util.List;

/**
 * This interface is not under active development please use {@link ConnectivityMonitor} instead.
 * <p>
 * Notifies listeners when either the underlying network or the VPN network has changed.
 */
@Deprecated
public interface ConnectivityChangeCoordinator {

    /**
     * Starts listening to connection state changes.
     */
    void initialize();

    /**
     * The current non-VPN network or null if not connected.
     *
     * @return the current underlying, non-VPN network or null if none.
     */
    @Nullable
    ConnectedNetwork getCurrentNetwork();

    /**
     * The current VPN network if it exists.
     *
     * @return The VPN network, or {@code null} if VPN connection not active
     */
    @Nullable
    ConnectedNetwork getCurrentVpnNetwork();

    /**
     * The passed {@link ConnectivityChangeListener} is notified of changes to the underlying
     * or vpn network.
     *
     * @param listener to be informed of connectivity changes
     */
    void addListener(ConnectivityChangeListener listener);

    void removeListener(ConnectivityChangeListener listener);

    /**
     * Tells the listeners about the current networks again, as a change from the same networks.
     */
    void forceUpdateConnectedNetworks();

    static ConnectivityChangeCoordinator of(ConnectivityMonitor monitor) {
        return new ConnectivityMonitorAdapter(monitor);
    }

    class ConnectivityMonitorAdapter implements ConnectivityChangeCoordinator {

        private final ConnectivityListeners mListeners = new ConnectivityListeners();
        private final ConnectivityMonitor mMonitor;

        public ConnectivityMonitorAdapter(ConnectivityMonitor monitor) {
            mMonitor = monitor;
        }

        /**
         * The first real state is paired with the disconnected seed, so an initial connection is
         * reported as a change from no network. skip(1) is required: the seed's previous value is
         * null, and map would throw on it.
         */
        @Override
        public void initialize() {
            // Pair of (previous state, current state); the seed emission is skipped
            mMonitor.getConnectionState()
                    .scan(
                            Pair.create((ConnectionState) null, ConnectionState.Companion.disconnected()),
                            (prev, change) -> Pair.create(prev.second, change)
                    )
                    .skip(1)
                    .map(prevAndState -> ConnectivityChange.create(
                            prevAndState.second.getNetwork(),
                            prevAndState.second.getVpn(),
                            prevAndState.first.getNetwork(),
                            prevAndState.first.getVpn()
                    ))
                    .subscribe(mListeners::notifyChange);
        }

        @Override
        public ConnectedNetwork getCurrentNetwork() {
            return ConnectivityMonitorAdapter.getCurrentNetwork(mMonitor);
        }

        public static ConnectedNetwork getCurrentNetwork(ConnectivityMonitor monitor) {
            // Returns null when the latest state has no underlying network.
            return RxJavaKtxKt.currentSync(monitor.getConnectionState()).getNetwork();
        }

        @Override
        public ConnectedNetwork getCurrentVpnNetwork() {
            return ConnectivityMonitorAdapter.getCurrentVpnNetwork(mMonitor);
        }

        public static ConnectedNetwork getCurrentVpnNetwork(ConnectivityMonitor monitor) {
            return RxJavaKtxKt.currentSync(monitor.getConnectionState()).getVpn();
        }

        @Override
        public void addListener(ConnectivityChangeListener listener) {
            mListeners.addListener(listener);
        }

        @Override
        public void removeListener(ConnectivityChangeListener listener) {
            mListeners.removeListener(listener);
        }

        @Override
        public void forceUpdateConnectedNetworks() {
            ConnectionState state = RxJavaKtxKt.currentSync(mMonitor.getConnectionState());
            mListeners.notifyChange(ConnectivityChange.create(
                    state.getNetwork(), state.getVpn(), state.getNetwork(), state.getVpn()));
        }
    }

    /**
     * Listens for changes to the Connectivity state of the device.
     */
    interface ConnectivityChangeListener {
        /**
         * Called whenever any connectivity event happens
         */
        void onConnectivityChange(ConnectivityChange change);
    }

    class ConnectivityListeners extends ListenersBase.ListListeners<ConnectivityChangeListener> {
        public ConnectivityListeners() {
            super(true);
        }

        public void notifyChange(ConnectivityChange change) {
            // The list from prepareNotifyListeners is always returned in finally, even if a
            // listener throws.
            List<ConnectivityChangeListener> listeners = prepareNotifyListeners();

            try {
                // A listener that throws stops delivery to the listeners after it, and the
                // exception propagates to the caller.
                for (int i = 0; i < listeners.size(); i++) {
                    listeners.get(i).onConnectivityChange(change);
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }
}
