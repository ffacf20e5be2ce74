/*
 * Supplies an ActivityManagerReport.Factory built from a MemoryInfoReport.Factory through
 * SDKModule.providesActivityManagerReport_Factory. get() resolves the memory-info factory and
 * passes it, with the module, to the static method, which makes the module call and the null
 * check. create() and the public constructor build the same object.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import com.dranenor.speedtestengine.reporting.models.ActivityManagerReport;
import com.dranenor.speedtestengine.reporting.models.MemoryInfoReport;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesActivityManagerReport_FactoryFactory implements Factory<ActivityManagerReport.Factory> {
  private final SDKModule module;

  // This provider is only called inside get(), so constructing this factory does not build a
  // MemoryInfoReport.Factory, and every get() requests one again.
  private final Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider;

  public SDKModule_ProvidesActivityManagerReport_FactoryFactory(SDKModule module,
      Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider) {
    this.module = module;
    this.memoryInfoReportFactoryProvider = memoryInfoReportFactoryProvider;
  }

  @Override
  public ActivityManagerReport.Factory get() {
    return providesActivityManagerReport_Factory(module, memoryInfoReportFactoryProvider.get());
  }

  public static SDKModule_ProvidesActivityManagerReport_FactoryFactory create(SDKModule module,
      Provider<MemoryInfoReport.Factory> memoryInfoReportFactoryProvider) {
    return new SDKModule_ProvidesActivityManagerReport_FactoryFactory(module, memoryInfoReportFactoryProvider);
  }

  public static ActivityManagerReport.Factory providesActivityManagerReport_Factory(SDKModule instance,
      MemoryInfoReport.Factory memoryInfoReportFactory) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesActivityManagerReport_Factory(memoryInfoReportFactory));
  }
}
