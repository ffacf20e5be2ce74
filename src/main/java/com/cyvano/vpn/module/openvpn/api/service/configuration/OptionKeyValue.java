/*
 * Emits one directive line: the key followed by each value, separated by single spaces and with no
 * quoting. With no values the key stands alone, as "client" or "pull" do.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.NonNull;

final class OptionKeyValue implements IConfigOption {

    private final String key;
    private final String[] values;

    OptionKeyValue(@NonNull String key, @NonNull String... string) {
        this.key = key;
        this.values = string;
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @NonNull
    @Override
    public String getValue() {
        if (values.length == 0) {
            return key;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(key);
        for (String value : values) {
            buffer.append(' ').append(value);
        }
        return buffer.toString();
    }
}
