/*
 * Builds SeedDatabaseFunction objects for a Dagger graph from an Android Context, an
 * UpdateAllFunction and a FetchDiskResources. The three Providers are held from create or the
 * constructor. get resolves all three when called and passes them to newInstance, which runs the
 * constructor, so every get returns a separate SeedDatabaseFunction.
 */
package com.cyvano.vpn.http.interactor.function;

import android.content.Context;

import com.cyvano.vpn.http.api.interactors.FetchDiskResources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeedDatabaseFunction_Factory implements Factory<SeedDatabaseFunction> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateAllFunction> updateAllFuncProvider;

  private final Provider<FetchDiskResources> fetchDiskProvider;

  public SeedDatabaseFunction_Factory(Provider<Context> contextProvider,
      Provider<UpdateAllFunction> updateAllFuncProvider,
      Provider<FetchDiskResources> fetchDiskProvider) {
    this.contextProvider = contextProvider;
    this.updateAllFuncProvider = updateAllFuncProvider;
    this.fetchDiskProvider = fetchDiskProvider;
  }

  @Override
  public SeedDatabaseFunction get() {
    return newInstance(contextProvider.get(), updateAllFuncProvider.get(), fetchDiskProvider.get());
  }

  public static SeedDatabaseFunction_Factory create(Provider<Context> contextProvider,
      Provider<UpdateAllFunction> updateAllFuncProvider,
      Provider<FetchDiskResources> fetchDiskProvider) {
    return new SeedDatabaseFunction_Factory(contextProvider, updateAllFuncProvider, fetchDiskProvider);
  }

  /**
   * Takes the dependencies in the same order get resolves them: the Context, then the
   * UpdateAllFunction, then the FetchDiskResources.
   */
  public static SeedDatabaseFunction newInstance(Context context,
      UpdateAllFunction updateAllFunc, FetchDiskResources fetchDisk) {
    return new SeedDatabaseFunction(context, updateAllFunc, fetchDisk);
  }
}
