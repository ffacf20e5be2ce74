// Stand-in for strongSwan's connection types (a host-side VPN engine, no artifact): the IKEv2
// authentication kinds, with the identifier a profile stores.
package org.strongswan.android.logic;

/**
 * strongSwan's list also has other kinds, such as ikev2-cert.
 */
public enum ConnectionType {
    IKEV2_EAP("ikev2-eap");

    private final String identifier;

    ConnectionType(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * An unknown identifier gives IKEV2_EAP.
     */
    public static ConnectionType fromIdentifier(String identifier) {
        for (ConnectionType type : values()) {
            if (type.identifier.equals(identifier)) {
                return type;
            }
        }
        return IKEV2_EAP;
    }
}
