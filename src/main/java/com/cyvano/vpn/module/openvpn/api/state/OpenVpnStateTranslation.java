/*
 * Maps the state names reported by the OpenVPN process onto OpenVpnState values, each pairing a
 * numeric vpnState with a string resource id for display. translate starts from a fallback of
 * vpnState -1 with the unknown_state text and replaces it when the input equals one of the twelve
 * name constants. The codes group the names: 1 for in-progress steps, 2 for CONNECTED, SCREENOFF
 * and USERPAUSE, and 3 only for AUTH_FAILED.
 */
package com.cyvano.vpn.module.openvpn.api.state;

import com.cyvano.vpn.module.openvpn.api.service.OpenVpnState;

import de.blinkt.openvpn.R;

/**
 * Translates the state string returned by openvpn to our custom {@link OpenVpnState}
 */
public final class OpenVpnStateTranslation {

    public static final class NoProcessException extends Exception {}
    public static final class UnknownStateException extends Exception {

    }

    /**
     * Assigning the IP address
     */
    private static final String OVPN_STATE_ASSIGN_IP = "ASSIGN_IP";

    /**
     * Authenticating
     */
    private static final String OVPN_STATE_AUTH = "AUTH";

    /**
     * Auth failure
     */
    private static final String OVPN_STATE_AUTH_FAILED = "AUTH_FAILED";

    /**
     * Connected! When the connect is successful
     */
    private static final String OVPN_STATE_CONNECTED = "CONNECTED";

    /**
     * Retrieving the config
     */
    private static final String OVPN_STATE_GET_CONFIG = "GET_CONFIG";

    /**
     * Awaiting network
     */
    private static final String OVPN_STATE_NONETWORK = "NONETWORK";


    /**
     * Reconnecting
     */
    private static final String OVPN_STATE_RECONNECTING = "RECONNECTING";

    /**
     * Resolving server name to IP
     */
    private static final String OVPN_STATE_RESOLVE = "RESOLVE";

    /**
     * User turned off the screen
     */
    private static final String OVPN_STATE_SCREENOFF = "SCREENOFF";

    /**
     * Attempting to connect
     */
    private static final String OVPN_STATE_TCP_CONNECT = "TCP_CONNECT";

    /**
     * Paused
     */
    private static final String OVPN_STATE_USERPAUSE = "USERPAUSE";

    /**
     * Connecting
     */
    private static final String OVPN_STATE_WAIT = "WAIT";

    /**
     * The private constructor keeps the class from being instantiated, so translate is used only
     * as a static call.
     */
    private OpenVpnStateTranslation() {

    }

    /**
     * Matching is exact and case-sensitive because a String switch compares with equals, so
     * "connected" or " CONNECTED" yields the -1 fallback. A null argument throws
     * NullPointerException at the switch rather than returning the fallback.
     */
    public static OpenVpnState translate(String ovpnStateString) {
        // A vpnState of -1 marks a state that could not be recognised
        OpenVpnState openVpnState = OpenVpnState.builder()
                .vpnState(-1)
                .detailedState(R.string.unknown_state).build();

        // Each matching case builds a new OpenVpnState and replaces the fallback, so the object
        // built before the switch is returned only when no case matches.
        switch(ovpnStateString) {
            case OVPN_STATE_ASSIGN_IP:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_assign_ip).build();
                break;
            case OVPN_STATE_AUTH:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_auth).build();
                break;
            // This is the only case that produces vpnState 3, so callers can treat 3 as a failed
            // connection without checking the detailed text.
            case OVPN_STATE_AUTH_FAILED:
                openVpnState = OpenVpnState.builder()
                        .vpnState(3)
                        .detailedState(R.string.vpn_api_state_auth_failed).build();
                break;
            // CONNECTED shares vpnState 2 with SCREENOFF and USERPAUSE, so only detailedState
            // tells these three apart.
            case OVPN_STATE_CONNECTED:
                openVpnState = OpenVpnState.builder()
                        .vpnState(2)
                        .detailedState(R.string.vpn_api_state_connected).build();
                break;
            case OVPN_STATE_GET_CONFIG:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_get_config).build();
                break;
            case OVPN_STATE_NONETWORK:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_awaiting_network).build();
                break;
            case OVPN_STATE_RECONNECTING:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_reconnecting).build();
                break;
            case OVPN_STATE_RESOLVE:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_resolve).build();
                break;
            // A screen-off report gets vpnState 2, the same code as an established connection, not
            // the in-progress code 1.
            case OVPN_STATE_SCREENOFF:
                openVpnState = OpenVpnState.builder()
                        .vpnState(2)
                        .detailedState(R.string.vpn_api_state_screen_off).build();
                break;
            case OVPN_STATE_TCP_CONNECT:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_tcp_connect).build();
                break;
            case OVPN_STATE_USERPAUSE:
                openVpnState = OpenVpnState.builder()
                        .vpnState(2)
                        .detailedState(R.string.vpn_api_state_user_pause).build();
                break;
            // WAIT is shown with the generic connecting text rather than a resource named after
            // the state itself.
            case OVPN_STATE_WAIT:
                openVpnState = OpenVpnState.builder()
                        .vpnState(1)
                        .detailedState(R.string.vpn_api_state_connecting).build();
                break;
        }

        // With no default branch, an unrecognised name such as "EXITING" reaches this line still
        // holding vpnState -1 and unknown_state.
        return openVpnState;
    }


}
