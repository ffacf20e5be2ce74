/*
 * Builds an IspInfo.RxSingleProvider from an IspInfo.Provider and an Executor, each taken from a
 * provider, through the module's providesSingleIspInfo. The Executor input has the type that
 * SDKModule_ProvidesSerialBackgroundWorkerFactory supplies. get() resolves both inputs and
 * forwards to the static helper, which null-checks the result.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.IspInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesSingleIspInfoFactory implements Factory<IspInfo.RxSingleProvider> {
  private final SDKModule module;

  /**
   * A javax.inject.Provider wrapping IspInfo.Provider. These are two different types that share a
   * simple name, which is why the nested type is always written as IspInfo.Provider.
   */
  private final Provider<IspInfo.Provider> ispInfoProvider;

  private final Provider<Executor> serialBackgroundWorkerProvider;

  public SDKModule_ProvidesSingleIspInfoFactory(SDKModule module,
      Provider<IspInfo.Provider> ispInfoProvider,
      Provider<Executor> serialBackgroundWorkerProvider) {
    this.module = module;
    this.ispInfoProvider = ispInfoProvider;
    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
  }

  @Override
  public IspInfo.RxSingleProvider get() {
    // The ISP source is resolved before the executor. If either lookup throws, the module is not
    // called.
    return providesSingleIspInfo(module, ispInfoProvider.get(), serialBackgroundWorkerProvider.get());
  }

  public static SDKModule_ProvidesSingleIspInfoFactory create(SDKModule module,
      Provider<IspInfo.Provider> ispInfoProvider,
      Provider<Executor> serialBackgroundWorkerProvider) {
    return new SDKModule_ProvidesSingleIspInfoFactory(module, ispInfoProvider, serialBackgroundWorkerProvider);
  }

  public static IspInfo.RxSingleProvider providesSingleIspInfo(SDKModule instance,
      IspInfo.Provider ispInfo, Executor serialBackgroundWorker) {
    // A null RxSingleProvider from the module is converted into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSingleIspInfo(ispInfo, serialBackgroundWorker));
  }
}
