/*
 * Dagger module that binds the generic AuthRequestExecutorFunction type to the VPN-specific
 * implementation.
 */
package com.cyvano.vpn.http.di

import com.cyvano.http.api.AuthRequestExecutorFunction
import com.cyvano.vpn.http.api.VpnAuthRequestExecutorFunction

import dagger.Provides

@dagger.Module
class VpnApiModule {

    /**
     * Returns the injected instance unchanged, typed as the interface.
     */
    @Provides
    fun provideAuthRequestExecutorFunction(authRequestExecutorFunction: VpnAuthRequestExecutorFunction): AuthRequestExecutorFunction {
        return authRequestExecutorFunction
    }
}
