/*
 * Both getters are annotated non-null, so implementations must not return null from either.
 */
package com.cyvano.vpn.module.openvpn.api.service.configuration;

import androidx.annotation.NonNull;

/**
 * One option of an OpenVPN configuration: its key, and the whole row it renders as.
 */
public interface IConfigOption {

    @NonNull
    String getKey();

    @NonNull
    String getValue();
}
