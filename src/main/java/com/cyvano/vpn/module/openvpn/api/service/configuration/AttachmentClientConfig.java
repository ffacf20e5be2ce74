/*
 * Assembles an OpenVPN client configuration as text from typed options. Each Builder method wraps
 * one directive in an IConfigOption and stores it under its key: a plain key-value line, an inline
 * XML block, or a file path that may be quoted. The constructor turns each stored option into one
 * row through getValue(), in insertion order, and getAttachment() joins the rows. Rows are taken
 * once, at construction, so changing a builder after build() does not affect a config already
 * built.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.cyvano.vpn.module.common.api.attachment.ConfigurationAttachment;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class AttachmentClientConfig extends ConfigurationAttachment {

    @VisibleForTesting
    AttachmentClientConfig(@NonNull Builder builder) {
        // Rows follow the LinkedHashMap's iteration order, which is the order in which keys were
        // first added.
        for (Map.Entry<String, IConfigOption> entry : builder.getOptions().entrySet()) {
            addRow(entry.getValue().getValue());
        }
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getAttachment() {
        // Each row is preceded by a newline, so a non-empty result starts with "\n" and has no
        // trailing newline. With no rows the result is an empty string.
        StringBuilder buffer = new StringBuilder();
        for (String row : getRows()) {
            buffer.append("\n").append(row);
        }
        return buffer.toString();
    }

    public static class Builder {

        /**
         * Keyed by directive name, so each key keeps only one option. For example, ca(String)
         * followed by ca(File) leaves only the file form, at the position where ca was first
         * added. Two remote() calls likewise keep only the last server.
         */
        private final Map<String, IConfigOption> optionMap;

        @VisibleForTesting
        Builder() {
            optionMap = new LinkedHashMap<>();
        }

        void addOption(IConfigOption option) {
            optionMap.put(option.getKey(), option);
        }

        Map<String, IConfigOption> getOptions() {
            return optionMap;
        }

        @NonNull
        public Builder authUserPass(@NonNull String path) {
            addOption(new OptionKeyValue("auth-user-pass", path));
            return this;
        }

        @NonNull
        public AttachmentClientConfig build() {
            return new AttachmentClientConfig(this);
        }

        @NonNull
        public Builder ca(@NonNull String content) {
            // Embeds the certificate text inline as a ca block. It shares its key with ca(File),
            // so only the later of the two calls survives.
            addOption(new OptionXml("ca", content));
            return this;
        }

        @NonNull
        public Builder cert(@NonNull String content) {
            addOption(new OptionXml("cert", content));
            return this;
        }

        @NonNull
        public Builder client() {
            addOption(new OptionKeyValue("client"));
            return this;
        }

        @NonNull
        public Builder compLzo() {
            // Delegates to compLzo(String), producing "comp-lzo adaptive".
            return compLzo("adaptive");
        }

        /**
         * Numbers are converted with String.valueOf exactly as given. The IntRange annotations are
         * checked only by lint, so a negative count is still written.
         */
        @NonNull
        public Builder connectRetry(@IntRange(from = 0) int attempts) {
            addOption(new OptionKeyValue("connect-retry", String.valueOf(attempts)));
            return this;
        }

        @NonNull
        public Builder connectRetryMax(@IntRange(from = 0) int attempts) {
            addOption(new OptionKeyValue("connect-retry-max", String.valueOf(attempts)));
            return this;
        }

        @NonNull
        public Builder dev(@NonNull String options) {
            addOption(new OptionKeyValue("dev", options));
            return this;
        }

        @NonNull
        public Builder key(@NonNull String content) {
            addOption(new OptionXml("key", content));
            return this;
        }

        @NonNull
        public Builder managementClient() {
            addOption(new OptionKeyValue("management-client"));
            return this;
        }

        @NonNull
        public Builder managementHold() {
            addOption(new OptionKeyValue("management-hold"));
            return this;
        }

        @NonNull
        public Builder managementQueryPasswords() {
            addOption(new OptionKeyValue("management-query-passwords"));
            return this;
        }

        @NonNull
        public Builder managementSocket(@NonNull String path) {
            // Produces "management <path> unix", with the path unquoted.
            addOption(new OptionKeyValue("management", path, "unix"));
            return this;
        }

        @NonNull
        public Builder pull() {
            addOption(new OptionKeyValue("pull"));
            return this;
        }

        @NonNull
        public Builder remote(@NonNull String host,
                              @IntRange(from = 1, to = 65535) int port,
                              @NonNull String protocol) {
            // Writes "remote <host> <port> <protocol>"; for example, remote("h", 1194, "udp")
            // gives "remote h 1194 udp".
            addOption(new OptionKeyValue("remote", host, String.valueOf(port), protocol));
            return this;
        }

        @NonNull
        public Builder resolvRetry(@IntRange(from = 0) int attempts) {
            addOption(new OptionKeyValue("resolv-retry", String.valueOf(attempts)));
            return this;
        }

        @NonNull
        public Builder tlsAuth(@NonNull File file) {
            // File paths go through OptionEscaped, which may wrap the path in double quotes.
            addOption(new OptionEscaped("tls-auth", file.getAbsolutePath()));
            return this;
        }

        @NonNull
        public Builder secret(@NonNull File file) {
            addOption(new OptionEscaped("secret", file.getAbsolutePath()));
            return this;
        }

        @NonNull
        public Builder tlsClient() {
            addOption(new OptionKeyValue("tls-client"));
            return this;
        }

        @NonNull
        public Builder verb(@IntRange(from = 0, to = 11) int level) {
            addOption(new OptionKeyValue("verb", String.valueOf(level)));
            return this;
        }

        /**
         * The argument is written verbatim after comp-lzo, whatever it contains.
         */
        @NonNull
        public Builder compLzo(@NonNull String adaptive) {
            addOption(new OptionKeyValue("comp-lzo", adaptive));
            return this;
        }

        @NonNull
        public Builder ca(@NonNull File file) {
            addOption(new OptionEscaped("ca", file.getAbsolutePath()));
            return this;
        }

        @NonNull
        public Builder cert(@NonNull File file) {
            addOption(new OptionEscaped("cert", file.getAbsolutePath()));
            return this;
        }

        @NonNull
        public Builder key(@NonNull File file) {
            addOption(new OptionEscaped("key", file.getAbsolutePath()));
            return this;
        }
    }
}
