// Stand-in for ics-openvpn's ConnectionStatus (a host-side VPN engine, no artifact): the levels
// the stand-in engine reports.
package de.blinkt.openvpn.core;

/**
 * Only two levels here; ics-openvpn's enum also has others, such as LEVEL_NONETWORK.
 */
public enum ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}
