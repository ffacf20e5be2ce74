/*
 * Holds one protocol's values, filled directly by JsonProtocol$$JsonObjectMapper, which is why the
 * fields are package-private, and hands them out through the Protocol getters. String fields start
 * empty and numbers at 0, so keys missing from the JSON keep those values, while a JSON null can
 * still set a string to null. capacity has its own getter outside Protocol and, like the other
 * JSON-only state, is not written by writeToParcel.
 */
package com.cyvano.vpn.http.api.model.json;

import android.os.Parcel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.cyvano.vpn.models.Protocol;

/**
 * A protocol as the API lists it. Inside a server's entry only id and capacity are given: the
 * server's load on that protocol, in percent.
 */
@JsonObject
public class JsonProtocol extends Protocol {

    @JsonField
    int id;

    @JsonField
    String name = "";

    @JsonField
    String cipher = "";

    @JsonField
    int port;

    @JsonField
    String protocol = "";

    @JsonField(name = "scramble_enabled")
    boolean scrambleEnabled;

    @JsonField(name = "scramble_word")
    String scrambleWord = "";

    @JsonField
    String hostname = "";

    @JsonField(name = "remote_id")
    String remoteId = "";

    @JsonField
    int capacity;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getCipher() {
        return cipher;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getProtocol() {
        return protocol;
    }

    @Override
    public boolean isScrambleEnabled() {
        return scrambleEnabled;
    }

    @Override
    public String getScrambleWord() {
        return scrambleWord;
    }

    @Override
    public String getHostname() {
        return hostname;
    }

    @Override
    public String getRemoteId() {
        return remoteId;
    }

    public int getCapacity() {
        return capacity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Protocol fields in AutoValue_Protocol's order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A parcel holds only positional values, so the order and count of these writes, including
        // the two constant ints, must stay in step with whatever reads this parcel.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(cipher);
        dest.writeInt(port);
        dest.writeString(protocol);
        dest.writeInt(scrambleEnabled ? 1 : 0);
        dest.writeString(scrambleWord);
        dest.writeInt(0);
        dest.writeString(hostname);
        dest.writeInt(0);
        dest.writeString(remoteId);
    }
}
