package com.dranenor.speedtest.app.net;

import androidx.annotation.Nullable;

import com.dranenor.utils.Equals;

/**
 * Describes a change in connectivity for an underlying network or VPN network.
 *
 * Use the result of {@link #underlyingNetworkChanged()} or {@link #vpnNetworkChanged()}
 * to understand if the underlying or vpn network has changed respectively.
 *
 * @see #underlyingNetworkChanged()
 * @see #vpnNetworkChanged()
 */
public abstract class ConnectivityChange {

    @Nullable
    public abstract ConnectedNetwork underlyingNetwork();

    @Nullable
    public abstract ConnectedNetwork vpnNetwork();

    @Nullable
    public abstract ConnectedNetwork previousUnderlyingNetwork();

    @Nullable
    public abstract ConnectedNetwork previousVpnNetwork();

    public boolean underlyingNetworkUp() {
        return underlyingNetwork() != null;
    }

    /**
     * Is the vpn network up and running? If underlyingNetworkUp and vpnNetworkUp are both false
     * then there is no connectivity.
     *
     * @return true if vpnNetwork is running
     */
    public boolean vpnNetworkUp() {
        return vpnNetwork() != null;
    }

    /**
     * @see #vpnNetworkChanged()
     * @see #vpnNetworkUp()
     */
    public boolean isVpnConnection() {
        // True when a VPN is present now and differs from the previous one, so switching from one
        // VPN to another also counts as a connection.
        return vpnNetworkUp() && vpnNetworkChanged();
    }

    /**
     * @see #vpnNetworkChanged()
     * @see #vpnNetworkUp()
     */
    public boolean isVpnDisconnection() {
        // When there is no VPN now, a change means a VPN existed before.
        return !vpnNetworkUp() && vpnNetworkChanged();
    }

    /**
     * Is the previous vpnNetwork different from the updated state?
     *
     * @return true if vpnNetwork is different.
     */
    public boolean vpnNetworkChanged() {
        // Uses full equality, so a subtype or metered-flag change on the same VPN counts as
        // changed.
        return !Equals.isEquals(previousVpnNetwork(), vpnNetwork());
    }

    /**
     * Is the previous underlyingNetwork different from the updated state?
     *
     * @return true if underlyingNetwork is different.
     */
    public boolean underlyingNetworkChanged() {
        // Uses full equality, so a subtype change alone, such as the 5G override, counts as
        // changed.
        return !Equals.isEquals(previousUnderlyingNetwork(), underlyingNetwork());
    }

    /**
     * @see #underlyingNetworkUp()
     * @see #underlyingNetworkChanged()
     */
    public boolean isUnderlyingConnection() {
        return underlyingNetworkUp() && underlyingNetworkChanged();
    }

    /**
     * @see #underlyingNetworkUp()
     * @see #underlyingNetworkChanged()
     */
    public boolean isUnderlyingDisconnection() {
        return !underlyingNetworkUp() && underlyingNetworkChanged();
    }

    public static ConnectivityChange create(ConnectedNetwork underlyingNetwork,
                                            ConnectedNetwork vpnNetwork,
                                            ConnectedNetwork previousUnderlyingNetwork,
                                            ConnectedNetwork previousVpnNetwork) {
        return new AutoValue_ConnectivityChange(underlyingNetwork,
                vpnNetwork,
                previousUnderlyingNetwork,
                previousVpnNetwork);
    }

    /**
     * A change to the vpn network only
     *
     * @param underlyingNetwork the currently connected underlying network
     * @param vpnNetwork        the currently connected vpn network
     * @param prevVpnNetwork    the previously connected vpn network
     * @return A {@link ConnectivityChange} object that represents a vpn change
     */
    public static ConnectivityChange ofVpn(ConnectedNetwork underlyingNetwork,
                                           ConnectedNetwork vpnNetwork,
                                           ConnectedNetwork prevVpnNetwork) {
        // The underlying network is passed as both current and previous, so
        // underlyingNetworkChanged() returns false.
        return create(underlyingNetwork, vpnNetwork, underlyingNetwork, prevVpnNetwork);
    }

    /**
     * A change to the underlying network only
     *
     * @param underlyingNetwork     the currently connected underlying network
     * @param prevUnderlyingNetwork the previously connected network
     * @param vpnNetwork            the currently connected vpn network
     * @return A {@link ConnectivityChange} object that represents an underlying network change
     */
    public static ConnectivityChange ofUnderlying(ConnectedNetwork underlyingNetwork,
                                                  ConnectedNetwork prevUnderlyingNetwork,
                                                  ConnectedNetwork vpnNetwork) {
        // The VPN is passed as both current and previous, so vpnNetworkChanged() returns false.
        // Note that the previous network is the second argument here, unlike ofVpn.
        return create(underlyingNetwork, vpnNetwork, prevUnderlyingNetwork, vpnNetwork);
    }

    public static boolean hasAnythingChanged(ConnectivityChange change) {
        // A null change counts as nothing changed.
        return change != null && (change.underlyingNetworkChanged() || change.vpnNetworkChanged());
    }
}
