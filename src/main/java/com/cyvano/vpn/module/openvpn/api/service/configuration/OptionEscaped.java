/*
 * Holds one directive whose single argument is a path and emits it as "key value". The value is
 * stored in the form escape() returns.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.NonNull;

import java.util.Locale;

public class OptionEscaped implements IConfigOption {

    private final String key;
    private final String value;

    public OptionEscaped(String key, String value) {
        this.key = key;
        this.value = escape(value);
    }

    /**
     * A value containing a space, '#' or ';' but no backslash, double quote or newline is wrapped
     * in double quotes, so "/a b" becomes "\"/a b\"". Every other value is returned as given.
     */
    static String escape(@NonNull String value) {
        String maybeEscaped = value
                .replace("\\", "\\\\") // must come first
                .replace("\"", "\\\"")
                .replace("\n", "\\n");
        if (value.equals(maybeEscaped) && (value.contains(" ") || value.contains("#") || value.contains(";"))) {
            value = String.format(Locale.ENGLISH, "\"%s\"", value);
        }
        return value;
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @NonNull
    @Override
    public String getValue() {
        return this.key + " " + this.value;
    }
}
