/*
 * Holds the parsed protocol list; its mapper replaces the initial empty list with a new one, or
 * with null when the value is not an array.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the protocol list: {"protocols": [...]}.
 */
@JsonObject
public class JsonProtocolList {

    @JsonField
    List<JsonProtocol> protocols = new ArrayList<>();

    public List<JsonProtocol> getProtocols() {
        return protocols;
    }
}
