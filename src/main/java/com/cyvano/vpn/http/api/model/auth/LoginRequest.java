/*
 * Body of a login request, with public fields that LoginRequest$$JsonObjectMapper reads and writes
 * directly. Fields left null are left out of the JSON that is sent.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Body of a login: the account's credentials and who is asking.
 */
@JsonObject
public class LoginRequest {

    /**
     * Serialised under the key username, not userName.
     */
    @JsonField(name = "username")
    public String userName;

    @JsonField(name = "password")
    public String password;

    @JsonField(name = "uuid")
    public String uuid;

    @JsonField(name = "api_key")
    public String apiKey;

    @JsonField(name = "client")
    public String client;

    @JsonField(name = "os")
    public String os;
}
