/*
 * Mutable holder for the parsed answer to a login or token refresh, filled by
 * LoginResponse$$JsonObjectMapper through its setters. A number missing from the JSON is left at
 * 0, and a missing string or vpn_auth object is left null.
 */
package com.cyvano.vpn.http.api.model.auth;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * The answer to a login or token refresh: the account's tokens and state, and the credentials
 * its VPN connections use. Epochs are in seconds.
 */
@JsonObject
public class LoginResponse {

    @JsonField(name = "access_token")
    private String accessToken;

    @JsonField(name = "refresh_token")
    private String refreshToken;

    /**
     * Missing or null in the JSON leaves 0, so a caller cannot tell "not sent" from zero.
     */
    @JsonField(name = "access_expire_epoch")
    private long accessExpireEpoch;

    @JsonField(name = "sub_end_epoch")
    private long subEndEpoch;

    @JsonField(name = "email")
    private String email;

    /**
     * Kept as the raw int from the server; this class gives no meaning to its values.
     */
    @JsonField(name = "account_status")
    private int accountStatus;

    @JsonField(name = "account_type")
    private int accountType;

    /**
     * Stored under the JSON key vpn_auth; its credentials are the ones VPN connections use,
     * separate from the account login.
     */
    @JsonField(name = "vpn_auth")
    private LoginCredentials loginRequestAuth;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getAccessExpireEpoch() {
        return accessExpireEpoch;
    }

    public void setAccessExpireEpoch(long accessExpireEpoch) {
        this.accessExpireEpoch = accessExpireEpoch;
    }

    public long getSubEndEpoch() {
        return subEndEpoch;
    }

    public void setSubEndEpoch(long subEndEpoch) {
        this.subEndEpoch = subEndEpoch;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(int accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public LoginCredentials getLoginRequestAuth() {
        return loginRequestAuth;
    }

    public void setLoginRequestAuth(LoginCredentials loginRequestAuth) {
        this.loginRequestAuth = loginRequestAuth;
    }
}
