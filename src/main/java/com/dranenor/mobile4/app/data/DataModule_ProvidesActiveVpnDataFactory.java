/*
 * Factory for ActiveVpnData. Each get() asks keystoreProvider for a Keystore and hands it to
 * DataModule.providesActiveVpnData, which wraps it in a new ActiveVpnDataImpl.
 */
package com.dranenor.mobile4.app.data;

import com.zentevik.slsdk.ipc.Keystore;
import com.dranenor.speedtestengine.ActiveVpnData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidesActiveVpnDataFactory implements Factory<ActiveVpnData> {
  private final DataModule module;

  private final Provider<Keystore> keystoreProvider;

  public DataModule_ProvidesActiveVpnDataFactory(DataModule module,
      Provider<Keystore> keystoreProvider) {
    this.module = module;
    this.keystoreProvider = keystoreProvider;
  }

  @Override
  public ActiveVpnData get() {
    // Whether this reader sees the same keystore as the SDK depends only on keystoreProvider being
    // scoped.
    return providesActiveVpnData(module, keystoreProvider.get());
  }

  public static DataModule_ProvidesActiveVpnDataFactory create(DataModule module,
      Provider<Keystore> keystoreProvider) {
    return new DataModule_ProvidesActiveVpnDataFactory(module, keystoreProvider);
  }

  public static ActiveVpnData providesActiveVpnData(DataModule instance, Keystore keystore) {
    // The module result is checked for null, so a null ActiveVpnData fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.providesActiveVpnData(keystore));
  }
}
