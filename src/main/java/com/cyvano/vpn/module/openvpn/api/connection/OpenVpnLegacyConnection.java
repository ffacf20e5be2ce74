/*
 * connect() checks the network, then builds a LegacyOpenVpnProfile from the attachment, server
 * address, bundled CA certificate and credentials. It registers for engine states, byte counts and
 * revoke broadcasts before binding the service. The ServiceConnection hands over the notification
 * and only then starts the service; if binding fails, the service is started directly. Engine
 * reports arrive through the VpnStatus listeners and go out as SDK state numbers through
 * notifyState, which also stores currentState. disconnect() undoes the registrations and reports
 * state 0; a non-null startServiceIntent marks a live attempt.
 */
package com.cyvano.vpn.module.openvpn.api.connection;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.module.common.api.IVpnConnection;
import com.cyvano.vpn.module.common.api.IVpnStateManager;
import com.cyvano.vpn.module.common.api.VpnDataTransferred;
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;
import com.cyvano.vpn.module.common.api.auth.ICredentialsAuthentication;
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;
import com.cyvano.vpn.module.common.api.io.RawStringLoader;
import com.cyvano.vpn.module.openvpn.api.encryption.IOpenVpnEncryption;
import com.cyvano.vpn.module.openvpn.api.profile.LegacyOpenVpnProfile;
import com.cyvano.vpn.module.openvpn.api.service.OpenVpnState;
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService;
import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation;

import de.blinkt.openvpn.R;
import de.blinkt.openvpn.core.ConnectionStatus;
import de.blinkt.openvpn.core.IOpenVPNServiceInternalNotification;
import de.blinkt.openvpn.core.VpnStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs one OpenVPN tunnel through VPNModuleOpenVPNService: writes the profile, hands the service
 * its notification, starts it, and relays the engine's states and byte counts to the state
 * manager.
 */
public class OpenVpnLegacyConnection implements IVpnConnection, VpnStatus.StateListener, VpnStatus.ByteCountListener {

    private static final String OVPN_STATE_NOPROCESS = "NOPROCESS";

    private final Context context;
    private final IVpnStateManager vpnStateManager;
    private final INetworkStateProvider networkStateProvider;
    private final ICredentialsAuthentication vpnAuthentication;
    private final IOpenVpnEncryption openVpnEncryption;
    private final String protocol;
    private final String hostname;
    private final String ipAddress;
    private final INotificationConfiguration notificationConfiguration;
    private final ConfigurationAttachment attachment;
    private final List<String> splitTunnelApps;
    private final boolean isLocalLanAllowed;
    private final boolean shouldOverrideMobileMtu;
    /**
     * Null means a revoke ends the connection without showing any notification.
     */
    @Nullable
    private final INotificationConfiguration vpnRevokedNotification;

    /**
     * Volatile because getCurrentState is unsynchronized and engine callbacks write it from
     * outside the synchronized methods. It starts at 0, the disconnected state.
     */
    private volatile int currentState = 0;
    /**
     * True only while the bind made in connect() is held. disconnect() checks it so it never
     * unbinds a connection that was not bound.
     */
    private boolean isServiceBound = false;
    /**
     * Set by connect() and cleared by disconnect() or a failed connect. onServiceConnected reads
     * it when the bind completes, to start the service.
     */
    private Intent startServiceIntent;

    /**
     * Hands the service its notification once bound, then starts it, so the notification is up
     * when the tunnel starts.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // asInterface can give null, in which case the service starts without the notification
            // being set.
            IOpenVPNServiceInternalNotification notificationService = IOpenVPNServiceInternalNotification.Stub.asInterface(service);
            try {
                if (notificationService != null) {
                    notificationService.setServiceNotification(notificationConfiguration.getNotificationId(),
                            notificationConfiguration.getNotification());
                }
            } catch (RemoteException e) {
                TimberBreeze.INSTANCE.e(e, "Failed to set the service notification");
            }
            // Started whether or not the notification call succeeded, so a RemoteException loses
            // only the notification, not the tunnel.
            context.startService(startServiceIntent);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * The user took the VPN permission away: the tunnel is gone.
     */
    private final BroadcastReceiver revokeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other messages on the same broadcast action are ignored; only a true revoke flag
            // ends the connection.
            if (intent.getBooleanExtra(VPNModuleOpenVPNService.BROADCAST_MESSAGE_VPN_REVOKED, false)) {
                if (vpnRevokedNotification != null) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify(vpnRevokedNotification.getNotificationId(), vpnRevokedNotification.getNotification());
                }
                // disconnect() unregisters this receiver, unbinds and stops the service, and
                // reports state 0.
                disconnect();
            }
        }
    };

    private OpenVpnLegacyConnection(Builder builder) {
        // The application context outlives any Activity that built this object. Holding it,
        // binding with it and registering receivers on it therefore keeps no Activity alive.
        this.context = builder.context.getApplicationContext();
        this.vpnStateManager = builder.vpnStateManager;
        this.networkStateProvider = builder.networkStateProvider;
        this.vpnAuthentication = builder.vpnAuthentication;
        this.openVpnEncryption = builder.openVpnEncryption;
        this.protocol = builder.protocol;
        this.hostname = builder.hostname;
        this.ipAddress = builder.ipAddress;
        this.notificationConfiguration = builder.notificationConfiguration;
        this.attachment = builder.attachment;
        this.splitTunnelApps = builder.splitTunnelApps;
        this.isLocalLanAllowed = builder.isLocalLanAllowed;
        this.shouldOverrideMobileMtu = builder.shouldOverrideMobileMtu;
        this.vpnRevokedNotification = builder.vpnRevokedNotification;
    }

    /**
     * The attachment's rows, then where and how to reach the server.
     */
    private String getConfiguration() {
        // Each row is space-separated. For example, port 1194 and protocol udp give "remote " +
        // ipAddress + " 1194 udp".
        attachment.addRow("remote " + ipAddress + " " + openVpnEncryption.getPort() + " " + protocol);
        attachment.addRow("cipher " + openVpnEncryption.getCipher());
        // trim removes whitespace left at either end of the joined rows.
        return attachment.getAttachment().trim();
    }

    private void notifyState(int state, @StringRes int stateId) {
        // Stored before the manager is told, so a manager that calls getCurrentState from its
        // callback already sees the new state.
        currentState = state;
        vpnStateManager.notifyStateChange(state, stateId);
    }

    @Override
    public synchronized void connect() {
        // With no network the attempt ends at once with state 0 and the no-network text. Nothing
        // is registered, bound or started.
        if (networkStateProvider.getSimplifiedNetworkState() == INetworkStateProvider.NETWORK_DISCONNECTED) {
            notifyState(0, R.string.vpn_api_state_no_network);
            return;
        }
        // State 1 is reported before the certificate and profile are prepared, so the caller hears
        // of the attempt at once.
        notifyState(1, R.string.vpn_api_state_connecting);
        try {
            // The CA certificate comes from the raw resource vpn_ca. An unreadable resource ends
            // the attempt below as state 3.
            String certificate = new RawStringLoader(context, R.raw.vpn_ca).load();
            LegacyOpenVpnProfile profile = new LegacyOpenVpnProfile.Builder(hostname, getConfiguration(), certificate,
                    vpnAuthentication.getUsername(), vpnAuthentication.getPassword())
                    .setSplitTunnelApps(splitTunnelApps)
                    .setIsLocalLanAllowed(isLocalLanAllowed)
                    .setShouldOverrideMobileMtu(shouldOverrideMobileMtu)
                    .build();
            // A null intent here is handled the same way as a certificate failure.
            startServiceIntent = profile.prepareStartService(context);
        } catch (IOException e) {
            TimberBreeze.INSTANCE.e(e, "Failed to load the certificate");
            startServiceIntent = null;
        }
        if (startServiceIntent == null) {
            // No listener or receiver has been registered yet at this point, so there is nothing
            // to undo.
            notifyState(3, R.string.vpn_api_state_no_process);
            return;
        }
        // Listeners are added before the service is bound or started, so the engine's first
        // reports are not missed.
        VpnStatus.addStateListener(this);
        VpnStatus.addByteCountListener(this);
        LocalBroadcastManager.getInstance(context).registerReceiver(revokeReceiver,
                new IntentFilter(VPNModuleOpenVPNService.BROADCAST_VPN_WRAPPER));
        // BIND_AUTO_CREATE creates the service if needed. The start itself waits for
        // onServiceConnected, after the notification is handed over.
        isServiceBound = context.bindService(new Intent(context, VPNModuleOpenVPNService.class), serviceConnection,
                Context.BIND_AUTO_CREATE);
        if (!isServiceBound) {
            // If binding fails, the service is started straight away with no notification handed
            // to it.
            context.startService(startServiceIntent);
        }
    }

    /**
     * Stops listening before the service stops, so its last report cannot undo the disconnect.
     */
    @Override
    public synchronized void disconnect() {
        // Null before any connect, after a failed connect, and after an earlier disconnect. In
        // each case repeated calls do nothing and report no state.
        if (startServiceIntent == null) {
            return;
        }
        VpnStatus.removeStateListener(this);
        VpnStatus.removeByteCountListener(this);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(revokeReceiver);
        if (isServiceBound) {
            // Unbinding comes first because stopService does not destroy a service that a
            // BIND_AUTO_CREATE client still holds bound.
            context.unbindService(serviceConnection);
            isServiceBound = false;
        }
        context.stopService(new Intent(context, VPNModuleOpenVPNService.class));
        // Cleared so that later calls return early until connect() sets it again.
        startServiceIntent = null;
        notifyState(0, R.string.vpn_api_state_disconnected);
    }

    @Override
    public int getCurrentState() {
        return currentState;
    }

    /**
     * The engine stopping on its own counts as "no process"; states the translation does not know
     * are left out.
     */
    @Override
    public void updateState(String state, String logmessage, int localizedResId, ConnectionStatus level) {
        // Checked before translation, so a stopped engine always maps to state 3 whatever the
        // translation would return.
        if (OVPN_STATE_NOPROCESS.equals(state)) {
            notifyState(3, R.string.vpn_api_state_no_process);
            return;
        }
        OpenVpnState openVpnState = OpenVpnStateTranslation.translate(state);
        // Recognised states pass both the state number and its string resource id to notifyState.
        if (openVpnState.getVpnState() != -1) {
            notifyState(openVpnState.getVpnState(), openVpnState.getDetailedState());
        }
    }

    @Override
    public void updateByteCount(long in, long out, long diffIn, long diffOut) {
        // in maps to down and out to up, and the diff values go to downDiff and upDiff unchanged.
        // Byte counts do not touch currentState.
        vpnStateManager.notifyDataChange(VpnDataTransferred.builder()
                .down(in)
                .up(out)
                .downDiff(diffIn)
                .upDiff(diffOut)
                .build());
    }

    /**
     * The constructor takes the ten required collaborators and server details. The four setters
     * are optional.
     */
    public static class Builder {
        private final Context context;
        private final IVpnStateManager vpnStateManager;
        private final INetworkStateProvider networkStateProvider;
        private final ICredentialsAuthentication vpnAuthentication;
        private final IOpenVpnEncryption openVpnEncryption;
        private final String protocol;
        private final String hostname;
        private final String ipAddress;
        private final INotificationConfiguration notificationConfiguration;
        private final ConfigurationAttachment attachment;
        /**
         * Defaults: no split-tunnel apps, local LAN not allowed, mobile MTU not overridden, and no
         * revoke notification.
         */
        private List<String> splitTunnelApps = new ArrayList<>(0);
        private boolean isLocalLanAllowed = false;
        private boolean shouldOverrideMobileMtu = false;
        private INotificationConfiguration vpnRevokedNotification;

        public Builder(@NonNull Context context,
                       @NonNull IVpnStateManager vpnStateManager,
                       @NonNull INetworkStateProvider networkStateProvider,
                       @NonNull ICredentialsAuthentication vpnAuthentication,
                       @NonNull IOpenVpnEncryption openVpnEncryption,
                       @NonNull String protocol,
                       @NonNull String hostname,
                       @NonNull String ipAddress,
                       @NonNull INotificationConfiguration notificationConfiguration,
                       @NonNull ConfigurationAttachment attachment) {
            this.context = context;
            this.vpnStateManager = vpnStateManager;
            this.networkStateProvider = networkStateProvider;
            this.vpnAuthentication = vpnAuthentication;
            this.openVpnEncryption = openVpnEncryption;
            this.protocol = protocol;
            this.hostname = hostname;
            this.ipAddress = ipAddress;
            this.notificationConfiguration = notificationConfiguration;
            this.attachment = attachment;
        }

        public OpenVpnLegacyConnection build() {
            return new OpenVpnLegacyConnection(this);
        }

        public Builder setSplitTunnelApps(List<String> splitTunnelApps) {
            // The list is kept as given, not copied, so later changes to it reach the connection
            // built from this builder.
            this.splitTunnelApps = splitTunnelApps;
            return this;
        }

        public Builder setIsLocalLanAllowed(boolean isLocalLanAllowed) {
            this.isLocalLanAllowed = isLocalLanAllowed;
            return this;
        }

        public Builder setShouldOverrideMobileMtu(boolean shouldOverrideMobileMtu) {
            this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
            return this;
        }

        public Builder setVpnRevokedNotification(INotificationConfiguration vpnRevokedNotification) {
            this.vpnRevokedNotification = vpnRevokedNotification;
            return this;
        }
    }
}
