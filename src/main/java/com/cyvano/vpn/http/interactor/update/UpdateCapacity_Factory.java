/*
 * Supplies UpdateCapacity objects whose only dependency is a StoreCapacity. get resolves the
 * stored provider on each call and constructs a new UpdateCapacity, while newInstance takes a
 * ready StoreCapacity.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.vpn.http.interactor.store.StoreCapacity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCapacity_Factory implements Factory<UpdateCapacity> {
  private final Provider<StoreCapacity> storeCapacityProvider;

  public UpdateCapacity_Factory(Provider<StoreCapacity> storeCapacityProvider) {
    this.storeCapacityProvider = storeCapacityProvider;
  }

  @Override
  public UpdateCapacity get() {
    // A new UpdateCapacity is made on every call, and only the provider decides whether the
    // StoreCapacity is shared.
    return new UpdateCapacity(storeCapacityProvider.get());
  }

  public static UpdateCapacity_Factory create(Provider<StoreCapacity> storeCapacityProvider) {
    return new UpdateCapacity_Factory(storeCapacityProvider);
  }

  public static UpdateCapacity newInstance(StoreCapacity storeCapacity) {
    return new UpdateCapacity(storeCapacity);
  }
}
