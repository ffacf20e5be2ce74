/*
 * Holds the parsed server list; the mapper can replace the initial empty list with null when the
 * servers value is not an array.
 */
package com.cyvano.vpn.http.api.model.json;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of the server list: {"servers": [...]}.
 */
@JsonObject
public class JsonServerList {

    @JsonField
    List<JsonServer> servers = new ArrayList<>();

    public List<JsonServer> getServers() {
        return servers;
    }
}
