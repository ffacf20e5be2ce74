/*
 * Implemented by both credential-based authentications, so code can read the login from either
 * type.
 */
package com.cyvano.vpn.module.common.api.auth;

/**
 * A username and password for the VPN server.
 */
public interface ICredentialsAuthentication {

    String getUsername();

    String getPassword();
}
