/*
 * Supplies UpdateProtocols objects from a single StoreProtocols provider. get resolves the
 * provider and builds a new instance on each call, and newInstance builds one from a
 * StoreProtocols already in hand.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.vpn.http.interactor.store.StoreProtocols;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateProtocols_Factory implements Factory<UpdateProtocols> {
  private final Provider<StoreProtocols> storeProtocolsProvider;

  /**
   * Keeps the provider unresolved, so no StoreProtocols is built until get runs.
   */
  public UpdateProtocols_Factory(Provider<StoreProtocols> storeProtocolsProvider) {
    this.storeProtocolsProvider = storeProtocolsProvider;
  }

  @Override
  public UpdateProtocols get() {
    return new UpdateProtocols(storeProtocolsProvider.get());
  }

  public static UpdateProtocols_Factory create(Provider<StoreProtocols> storeProtocolsProvider) {
    return new UpdateProtocols_Factory(storeProtocolsProvider);
  }

  public static UpdateProtocols newInstance(StoreProtocols storeProtocols) {
    return new UpdateProtocols(storeProtocols);
  }
}
