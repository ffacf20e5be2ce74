/*
 * Holds the settings for a legacy OpenVPN connection and turns them into an
 * OpenVpnLegacyConnection when asked. Callers fill the nested Builder: its constructor takes six
 * required values, and chained setters override defaults for the optional ones. build() passes
 * everything to the private constructor. createVpnConnection then copies every stored value into
 * the connection's own builder, so settings reach a connection only through that call. The
 * split-tunnel list and the attachment are kept as the references given, not as copies.
 */
package com.cyvano.vpn.module.openvpn.api.configuration;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvano.vpn.module.common.api.IVpnStateManager;
import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;
import com.cyvano.vpn.module.common.api.auth.ICredentialsAuthentication;
import com.cyvano.vpn.module.common.api.configuration.IVpnConfiguration;
import com.cyvano.vpn.module.common.api.configuration.notification.INotificationConfiguration;
import com.cyvano.vpn.module.common.api.connectivity.INetworkStateProvider;
import com.cyvano.vpn.module.openvpn.api.connection.OpenVpnLegacyConnection;
import com.cyvano.vpn.module.openvpn.api.encryption.IOpenVpnEncryption;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OpenVpnLegacyConfiguration implements IVpnConfiguration<OpenVpnLegacyConnection> {

    @NonNull
    private final ICredentialsAuthentication vpnAuthentication;
    @NonNull
    private final IOpenVpnEncryption openVpnEncryption;
    @NonNull
    private final INotificationConfiguration notificationConfiguration;
    @NonNull
    private final String protocol;
    @NonNull
    private final String hostname;
    @NonNull
    private final String ipAddress;
    @NonNull
    private final ConfigurationAttachment attachment;
    /**
     * Empty unless the Builder's setter was used. The caller's list object is kept, so changes
     * made to it before createVpnConnection runs are seen by that call.
     */
    private List<String> splitTunnelApps;
    private boolean isLocalLanEnabled;
    private boolean shouldOverrideMobileMtu;
    /**
     * Stays null unless setVpnRevokedNotification was called, and is forwarded to the connection
     * builder as is.
     */
    @Nullable
    private final INotificationConfiguration vpnRevokedNotification;

    @Override
    public @NotNull
    String toString() {
        // Lists every field except vpnRevokedNotification, and relies on each nested object's own
        // toString.
        return "OpenVpnLegacyConfiguration{" +
                "vpnAuthentication=" + vpnAuthentication +
                ", openVpnEncryption=" + openVpnEncryption +
                ", notificationConfiguration=" + notificationConfiguration +
                ", protocol='" + protocol + '\'' +
                ", hostname='" + hostname + '\'' +
                ", ipAddress='" + ipAddress + '\'' +
                ", attachment=" + attachment +
                ", splitTunnelApps=" + splitTunnelApps +
                ", isLocalLanEnabled=" + isLocalLanEnabled +
                ", shouldOverrideMobileMtu=" + shouldOverrideMobileMtu +
                '}';
    }

    /**
     * Stores each argument as given, with no null checks. Builder.build() is its only caller here.
     */
    private OpenVpnLegacyConfiguration(@NonNull ICredentialsAuthentication vpnAuthentication,
                                       @NonNull IOpenVpnEncryption openVpnEncryption,
                                       @NonNull String protocol,
                                       @NonNull String hostname,
                                       @NonNull String ipAddress,
                                       @NonNull INotificationConfiguration notificationConfiguration,
                                       @NonNull ConfigurationAttachment attachment,
                                       boolean isLocalLanEnabled,
                                       @NonNull List<String> splitTunnelApps,
                                       boolean shouldOverrideMobileMtu,
                                       INotificationConfiguration vpnRevokedNotification) {

        this.vpnAuthentication = vpnAuthentication;
        this.openVpnEncryption = openVpnEncryption;
        this.protocol = protocol;
        this.hostname = hostname;
        this.ipAddress = ipAddress;
        this.notificationConfiguration = notificationConfiguration;
        this.attachment = attachment;
        this.isLocalLanEnabled = isLocalLanEnabled;
        this.splitTunnelApps = splitTunnelApps;
        this.shouldOverrideMobileMtu = shouldOverrideMobileMtu;
        this.vpnRevokedNotification = vpnRevokedNotification;
    }

    /**
     * Builds a new connection on every call. The six required values plus the attachment go to the
     * OpenVpnLegacyConnection.Builder constructor, and the four optional settings go through its
     * setters before build(). The context, state manager and network provider come from the
     * caller, not from this configuration.
     */
    @Override
    @NonNull
    public OpenVpnLegacyConnection createVpnConnection(@NonNull Context context,
                                                       @NonNull IVpnStateManager vpnStateManager,
                                                       @NonNull INetworkStateProvider networkStateProvider) {
        return new OpenVpnLegacyConnection.Builder(context,
                vpnStateManager, networkStateProvider, vpnAuthentication, openVpnEncryption,
                protocol, hostname, ipAddress, notificationConfiguration, attachment)
                .setSplitTunnelApps(splitTunnelApps)
                .setIsLocalLanAllowed(isLocalLanEnabled)
                .setShouldOverrideMobileMtu(shouldOverrideMobileMtu)
                .setVpnRevokedNotification(vpnRevokedNotification)
                .build();
    }

    /**
     * Provides a way to build the OpenVpnLegacyConfiguration object
     */
    public static class Builder {

        private ICredentialsAuthentication vpnAuthentication;
        private IOpenVpnEncryption openVpnEncryption;
        private String protocol;
        private String hostname;
        /**
         * Becomes the configuration's ipAddress field.
         */
        private String ip;
        private INotificationConfiguration notificationConfiguration;
        /**
         * Each Builder creates its own OpenVpnConfigurationAttachment, so the attachment has a
         * value even if setConfigurationAttachment is never called.
         */
        private ConfigurationAttachment attachment = new OpenVpnConfigurationAttachment();
        /**
         * The list starts empty with zero initial capacity. Each Builder gets its own list, but
         * configurations built from the same Builder share it.
         */
        private List<String> splitTunnelApps = new ArrayList<>(0);
        /**
         * Local LAN access and the mobile MTU override are both off unless their setters are
         * called.
         */
        private boolean isLocalLanAllowed = false;
        private boolean shouldOverrideMobileMtu = false;
        private INotificationConfiguration vpnRevokedNotification;

        /**
         * These six values have no defaults, while every other field does. build() can therefore
         * be called right after this constructor.
         */
        public Builder(@NonNull ICredentialsAuthentication vpnAuthentication,
                       @NonNull IOpenVpnEncryption openVpnEncryption,
                       @NonNull String protocol,
                       @NonNull String hostname,
                       @NonNull String ip,
                       @NonNull INotificationConfiguration notificationConfiguration) {

            this.vpnAuthentication = vpnAuthentication;
            this.openVpnEncryption = openVpnEncryption;
            this.protocol = protocol;
            this.hostname = hostname;
            this.ip = ip;
            this.notificationConfiguration = notificationConfiguration;
        }

        /**
         * Can be called more than once. Each result takes the Builder's current values, and all
         * results share the same list and attachment objects.
         */
        public OpenVpnLegacyConfiguration build() {
            return new OpenVpnLegacyConfiguration(vpnAuthentication,
                    openVpnEncryption,
                    protocol,
                    hostname,
                    ip,
                    notificationConfiguration,
                    attachment,
                    isLocalLanAllowed,
                    splitTunnelApps,
                    shouldOverrideMobileMtu, vpnRevokedNotification);
        }

        /**
         * Replaces the attachment for configurations built after this call.
         */
        public Builder setConfigurationAttachment(ConfigurationAttachment attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder setIsLocalLanAllowed(boolean isLocalLanAllowed) {
            this.isLocalLanAllowed = isLocalLanAllowed;

            return this;
        }

        /**
         * The parameter name differs from the field. The value given ends up in the connection
         * builder's setShouldOverrideMobileMtu.
         */
        public Builder setShouldOverrideMobileMtu(boolean setMobileMtu) {
            this.shouldOverrideMobileMtu = setMobileMtu;

            return this;
        }

        /**
         * Keeps the caller's list itself, not a copy.
         */
        public Builder setSplitTunnelApps(List<String> splitTunnelApps) {
            this.splitTunnelApps = splitTunnelApps;

            return this;
        }

        /**
         * Null, the default, is forwarded as null to the connection builder.
         */
        public Builder setVpnRevokedNotification(INotificationConfiguration vpnRevokedNotification) {
            this.vpnRevokedNotification = vpnRevokedNotification;

            return this;
        }
    }
}
