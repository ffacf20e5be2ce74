/*
 * Supplies an AuthRequestExecutorFunction to a Dagger graph by asking a VpnApiModule instance to
 * adapt a VpnAuthRequestExecutorFunction taken from a Provider. The static create method builds
 * the factory from the module and the provider. On every call, get pulls a dependency from the
 * provider and routes it through the static provide method, which refuses a null result.
 */
package com.cyvano.vpn.http.di;

import com.cyvano.http.api.AuthRequestExecutorFunction;
import com.cyvano.vpn.http.api.VpnAuthRequestExecutorFunction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VpnApiModule_ProvideAuthRequestExecutorFunctionFactory implements Factory<AuthRequestExecutorFunction> {
  private final VpnApiModule module;

  private final Provider<VpnAuthRequestExecutorFunction> authRequestExecutorFunctionProvider;

  public VpnApiModule_ProvideAuthRequestExecutorFunctionFactory(VpnApiModule module,
      Provider<VpnAuthRequestExecutorFunction> authRequestExecutorFunctionProvider) {
    this.module = module;
    this.authRequestExecutorFunctionProvider = authRequestExecutorFunctionProvider;
  }

  public static VpnApiModule_ProvideAuthRequestExecutorFunctionFactory create(VpnApiModule module,
      Provider<VpnAuthRequestExecutorFunction> authRequestExecutorFunctionProvider) {
    return new  VpnApiModule_ProvideAuthRequestExecutorFunctionFactory(module, authRequestExecutorFunctionProvider);
  }

  public static AuthRequestExecutorFunction provideAuthRequestExecutorFunction(VpnApiModule module,
      VpnAuthRequestExecutorFunction authRequestExecutorFunction) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers of get never receive null.
    return Preconditions.checkNotNull(
        module.provideAuthRequestExecutorFunction(authRequestExecutorFunction), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRequestExecutorFunction get() {
    return provideAuthRequestExecutorFunction(module, authRequestExecutorFunctionProvider.get());
  }
}
