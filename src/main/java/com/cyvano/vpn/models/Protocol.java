/*
 * Declares the nine properties of a Protocol and its builder, implemented by $AutoValue_Protocol.
 * Seven properties are required. hostname and remoteId are the only nullable ones and may be left
 * unset. Instances are made through builder(), and build() fails if a required value is missing.
 */
package com.cyvano.vpn.models;

import android.os.Parcelable;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * One way of connecting to the servers that offer it.
 */
@AutoValue
public abstract class Protocol implements Parcelable {

    public abstract int getId();

    /**
     * The connection protocol, such as "openvpn" or "ikev2".
     */
    public abstract String getName();

    public abstract String getCipher();

    /**
     * A plain int. Nothing checks that it is a valid port number.
     */
    public abstract int getPort();

    /**
     * The transport, "udp" or "tcp".
     */
    public abstract String getProtocol();

    /**
     * Independent of getScrambleWord in the shown code. The word must be set and non-null even
     * when scrambling is off, because build() requires it.
     */
    public abstract boolean isScrambleEnabled();

    public abstract String getScrambleWord();

    /**
     * Gateway host of an IKEv2 protocol.
     */
    @Nullable
    public abstract String getHostname();

    /**
     * Remote identity of an IKEv2 protocol.
     */
    @Nullable
    public abstract String getRemoteId();

    /**
     * Returns a new $AutoValue_Protocol.Builder with nothing set. The caller must set all seven
     * required properties before build().
     */
    public static Builder builder() {
        return new $AutoValue_Protocol.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(int id);

        public abstract Builder name(String name);

        public abstract Builder cipher(String cipher);

        public abstract Builder port(int port);

        public abstract Builder protocol(String protocol);

        public abstract Builder scrambleEnabled(boolean scrambleEnabled);

        public abstract Builder scrambleWord(String scrambleWord);

        public abstract Builder hostname(@Nullable String hostname);

        public abstract Builder remoteId(@Nullable String remoteId);

        public abstract Protocol build();
    }
}
