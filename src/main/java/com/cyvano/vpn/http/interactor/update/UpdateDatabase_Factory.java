/*
 * Produces UpdateDatabase objects whose four collaborators, the server, pop, protocol and capacity
 * updaters, are handed over as dagger Lazy wrappers rather than built up front. get wraps each
 * stored provider with DoubleCheck.lazy, so none of the four is constructed until UpdateDatabase
 * first asks for it. newInstance accepts Lazy values the caller has already made.
 */
package com.cyvano.vpn.http.interactor.update;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDatabase_Factory implements Factory<UpdateDatabase> {
  /**
   * Named for their use, these are not Lazy yet: each is wrapped in a Lazy only inside get.
   */
  private final Provider<UpdateServers> updateServersLazyProvider;

  private final Provider<UpdatePops> updatePopsLazyProvider;

  private final Provider<UpdateProtocols> updateProtocolsLazyProvider;

  private final Provider<UpdateCapacity> updateCapacityLazyProvider;

  public UpdateDatabase_Factory(
      Provider<UpdateServers> updateServersLazyProvider,
      Provider<UpdatePops> updatePopsLazyProvider,
      Provider<UpdateProtocols> updateProtocolsLazyProvider,
      Provider<UpdateCapacity> updateCapacityLazyProvider) {
    this.updateServersLazyProvider = updateServersLazyProvider;
    this.updatePopsLazyProvider = updatePopsLazyProvider;
    this.updateProtocolsLazyProvider = updateProtocolsLazyProvider;
    this.updateCapacityLazyProvider = updateCapacityLazyProvider;
  }

  @Override
  public UpdateDatabase get() {
    // DoubleCheck.lazy calls the provider on the first Lazy.get and caches the result, so each
    // updater is created at most once per UpdateDatabase, even across threads. Fresh wrappers are
    // made on every call, so two UpdateDatabase objects do not share that cache.
    return new UpdateDatabase(
        DoubleCheck.lazy(updateServersLazyProvider),
        DoubleCheck.lazy(updatePopsLazyProvider),
        DoubleCheck.lazy(updateProtocolsLazyProvider),
        DoubleCheck.lazy(updateCapacityLazyProvider));
  }

  public static UpdateDatabase_Factory create(
      Provider<UpdateServers> updateServersLazyProvider,
      Provider<UpdatePops> updatePopsLazyProvider,
      Provider<UpdateProtocols> updateProtocolsLazyProvider,
      Provider<UpdateCapacity> updateCapacityLazyProvider) {
    return new UpdateDatabase_Factory(
        updateServersLazyProvider,
        updatePopsLazyProvider,
        updateProtocolsLazyProvider,
        updateCapacityLazyProvider);
  }

  public static UpdateDatabase newInstance(
      Lazy<UpdateServers> updateServersLazy,
      Lazy<UpdatePops> updatePopsLazy,
      Lazy<UpdateProtocols> updateProtocolsLazy,
      Lazy<UpdateCapacity> updateCapacityLazy) {
    return new UpdateDatabase(
        updateServersLazy, updatePopsLazy, updateProtocolsLazy, updateCapacityLazy);
  }
}
