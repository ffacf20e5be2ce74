/*
 * Builds UpdateAllFunction objects for a Dagger graph, each receiving an UpdateDatabase from the
 * held Provider.
 */
package com.cyvano.vpn.http.interactor.function;

import com.cyvano.vpn.http.interactor.update.UpdateDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateAllFunction_Factory implements Factory<UpdateAllFunction> {
  private final Provider<UpdateDatabase> updateDatabaseProvider;

  public UpdateAllFunction_Factory(Provider<UpdateDatabase> updateDatabaseProvider) {
    this.updateDatabaseProvider = updateDatabaseProvider;
  }

  @Override
  public UpdateAllFunction get() {
    // The UpdateDatabase is resolved on every get and handed to newInstance, which runs the
    // constructor, so two calls yield two distinct UpdateAllFunction objects.
    return newInstance(updateDatabaseProvider.get());
  }

  public static UpdateAllFunction_Factory create(
      Provider<UpdateDatabase> updateDatabaseProvider) {
    return new UpdateAllFunction_Factory(updateDatabaseProvider);
  }

  public static UpdateAllFunction newInstance(UpdateDatabase updateDatabase) {
    return new UpdateAllFunction(updateDatabase);
  }
}
