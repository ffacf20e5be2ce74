/*
 * Renders a directive as an inline block: key "ca" with value "X" gives "<ca>\nX\n</ca>". The
 * reused %1$s argument fills both tags with the key.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.NonNull;

import java.util.Locale;

final class OptionXml implements IConfigOption {

    private final String key;
    private final String value;

    OptionXml(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @NonNull
    @Override
    public String getValue() {
        return String.format(Locale.ENGLISH, "<%1$s>\n%2$s\n</%1$s>", key, value);
    }
}
