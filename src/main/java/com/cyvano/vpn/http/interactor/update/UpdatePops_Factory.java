/*
 * Supplies UpdatePops objects built from four providers: a StorePops, a database accessor, a
 * PopDao and DeviceInfo. The constructor and create only keep the providers. get resolves all four
 * at call time and constructs a new UpdatePops, while newInstance takes the four values directly.
 * Both paths pass them in the same order, which must match the UpdatePops constructor.
 */
package com.cyvano.vpn.http.interactor.update;

import com.cyvano.db.sqlite.GetDatabase;
import com.cyvano.vpn.db.sqlite.dao.PopDao;
import com.cyvano.vpn.http.api.DeviceInfo;
import com.cyvano.vpn.http.interactor.store.StorePops;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePops_Factory implements Factory<UpdatePops> {
  private final Provider<StorePops> storePopsProvider;

  private final Provider<GetDatabase> getDatabaseProvider;

  private final Provider<PopDao> popDaoProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public UpdatePops_Factory(
      Provider<StorePops> storePopsProvider,
      Provider<GetDatabase> getDatabaseProvider,
      Provider<PopDao> popDaoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.storePopsProvider = storePopsProvider;
    this.getDatabaseProvider = getDatabaseProvider;
    this.popDaoProvider = popDaoProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public UpdatePops get() {
    // Each provider is invoked once per call, in argument order, and a provider that throws stops
    // the UpdatePops from being built.
    return new UpdatePops(
        storePopsProvider.get(),
        getDatabaseProvider.get(),
        popDaoProvider.get(),
        deviceInfoProvider.get());
  }

  public static UpdatePops_Factory create(
      Provider<StorePops> storePopsProvider,
      Provider<GetDatabase> getDatabaseProvider,
      Provider<PopDao> popDaoProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new UpdatePops_Factory(
        storePopsProvider, getDatabaseProvider, popDaoProvider, deviceInfoProvider);
  }

  public static UpdatePops newInstance(
      StorePops storePops,
      GetDatabase getDatabase,
      PopDao popDao,
      DeviceInfo deviceInfo) {
    return new UpdatePops(storePops, getDatabase, popDao, deviceInfo);
  }
}
