/*
 * Creates a NativeReportQueueManagerImpl from a ReportQueue and a DaoAccessor via SDKModule. The
 * binding key is the concrete Impl class, so this factory serves requests for
 * NativeReportQueueManagerImpl itself. get() resolves both inputs and delegates to the static
 * helper, which calls the module and rejects null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;
import com.dranenor.speedtestengine.DaoAccessor;
import com.dranenor.speedtestengine.reporting.ReportQueue;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesNativeReportQueueManagerFactory implements Factory<NativeReportQueueManagerImpl> {
  private final SDKModule module;

  /**
   * Resolved first on each get(), ahead of the DaoAccessor.
   */
  private final Provider<ReportQueue> reportQueueProvider;

  private final Provider<DaoAccessor> daoAccessorProvider;

  public SDKModule_ProvidesNativeReportQueueManagerFactory(SDKModule module,
      Provider<ReportQueue> reportQueueProvider, Provider<DaoAccessor> daoAccessorProvider) {
    this.module = module;
    this.reportQueueProvider = reportQueueProvider;
    this.daoAccessorProvider = daoAccessorProvider;
  }

  @Override
  public NativeReportQueueManagerImpl get() {
    // Arguments evaluate left to right, so the queue is fetched before the DAO accessor; each call
    // repeats both lookups and the module call.
    return providesNativeReportQueueManager(module, reportQueueProvider.get(), daoAccessorProvider.get());
  }

  public static SDKModule_ProvidesNativeReportQueueManagerFactory create(SDKModule module,
      Provider<ReportQueue> reportQueueProvider, Provider<DaoAccessor> daoAccessorProvider) {
    return new SDKModule_ProvidesNativeReportQueueManagerFactory(module, reportQueueProvider, daoAccessorProvider);
  }

  public static NativeReportQueueManagerImpl providesNativeReportQueueManager(SDKModule instance,
      ReportQueue reportQueue, DaoAccessor daoAccessor) {
    // A null manager from the module raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesNativeReportQueueManager(reportQueue, daoAccessor));
  }
}
