// Stand-in for ics-openvpn's R class as the VPN SDK's fork of it had it (a host-side VPN engine, no
// artifact): the SDK's state strings and CA certificate, which live in the app's resources, under
// the ids aapt gives them there.
package de.blinkt.openvpn;

public final class R {

    private R() {
    }

    public static final class raw {
        public static final int vpn_ca = com.cyvano.vpn.core.R.raw.vpn_ca;

        private raw() {
        }
    }

    public static final class string {
        public static final int unknown_state = com.cyvano.vpn.core.R.string.unknown_state;
        public static final int vpn_api_state_assign_ip = com.cyvano.vpn.core.R.string.vpn_api_state_assign_ip;
        public static final int vpn_api_state_auth = com.cyvano.vpn.core.R.string.vpn_api_state_auth;
        public static final int vpn_api_state_auth_failed = com.cyvano.vpn.core.R.string.vpn_api_state_auth_failed;
        public static final int vpn_api_state_awaiting_network = com.cyvano.vpn.core.R.string.vpn_api_state_awaiting_network;
        public static final int vpn_api_state_connected = com.cyvano.vpn.core.R.string.vpn_api_state_connected;
        public static final int vpn_api_state_connecting = com.cyvano.vpn.core.R.string.vpn_api_state_connecting;
        public static final int vpn_api_state_disconnected = com.cyvano.vpn.core.R.string.vpn_api_state_disconnected;
        public static final int vpn_api_state_get_config = com.cyvano.vpn.core.R.string.vpn_api_state_get_config;
        public static final int vpn_api_state_no_network = com.cyvano.vpn.core.R.string.vpn_api_state_no_network;
        public static final int vpn_api_state_no_process = com.cyvano.vpn.core.R.string.vpn_api_state_no_process;
        public static final int vpn_api_state_reconnecting = com.cyvano.vpn.core.R.string.vpn_api_state_reconnecting;
        public static final int vpn_api_state_resolve = com.cyvano.vpn.core.R.string.vpn_api_state_resolve;
        public static final int vpn_api_state_screen_off = com.cyvano.vpn.core.R.string.vpn_api_state_screen_off;
        public static final int vpn_api_state_tcp_connect = com.cyvano.vpn.core.R.string.vpn_api_state_tcp_connect;
        public static final int vpn_api_state_user_pause = com.cyvano.vpn.core.R.string.vpn_api_state_user_pause;

        private string() {
        }
    }
}
