// Stand-in for ics-openvpn's OpenVPNManagement (a host-side VPN engine, no artifact): the control
// channel to the engine, here only stopping it.
package de.blinkt.openvpn.core;

/**
 * ics-openvpn's interface also has calls such as pause, resume and reconnect.
 */
public interface OpenVPNManagement {

    boolean stopVPN(boolean replaceConnection);
}
