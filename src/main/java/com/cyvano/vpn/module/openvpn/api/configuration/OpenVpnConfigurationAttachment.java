/*
 * Starts every OpenVPN profile with fixed client rows. It renders all rows as one string, with the
 * delimiter placed before each row.
 */
package com.cyvano.vpn.module.openvpn.api.configuration;

import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;

/**
 * The client options every OpenVPN connection of the SDK starts from. Rows added later replace a
 * row with the same option.
 */
public class OpenVpnConfigurationAttachment extends ConfigurationAttachment {

    public OpenVpnConfigurationAttachment() {
        addRow("client");
        addRow("dev tun");
        addRow("nobind");
        addRow("persist-key");
        addRow("persist-tun");
    }

    /**
     * For rows "client" and "dev tun" the result is delimiter, client, delimiter, dev tun. The
     * text therefore starts with a delimiter, and OpenVpnLegacyConnection trims the ends.
     */
    @Override
    public String getAttachment() {
        StringBuilder stringBuilder = new StringBuilder();
        for (String row : getRows()) {
            stringBuilder.append(CONFIGURATION_ROW_DELIMITER);
            stringBuilder.append(row);
        }
        return stringBuilder.toString();
    }
}
