/*
 * Supplies an ImsManagerReportFactory by passing a Context, an ImsMmTelRegistrationInfoMonitor and
 * an ImsRcsRegistrationInfoMonitor to AppModule.providesImsManagerReportFactory. The two monitor
 * types are the outputs of the MmTel and Rcs monitor factories in this package. If a component
 * hands those factories in as the providers here, each get() builds fresh monitors through them.
 * Java evaluates the arguments left to right, so the Context is fetched first, then the MmTel
 * monitor, then the Rcs monitor.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtestengine.reporting.ImsManagerReportFactory;
import com.dranenor.telephony.ImsMmTelRegistrationInfoMonitor;
import com.dranenor.telephony.ImsRcsRegistrationInfoMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesImsManagerReportFactoryFactory
    implements Factory<ImsManagerReportFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The MmTel monitor provider is kept separate from the Rcs one because the module method takes
   * the two monitors as distinct arguments, MmTel before Rcs.
   */
  private final Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider;

  private final Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider;

  public AppModule_ProvidesImsManagerReportFactoryFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider,
      Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imsMmTelRegistrationInfoMonitorProvider = imsMmTelRegistrationInfoMonitorProvider;
    this.imsRcsRegistrationInfoMonitorProvider = imsRcsRegistrationInfoMonitorProvider;
  }

  public static AppModule_ProvidesImsManagerReportFactoryFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<ImsMmTelRegistrationInfoMonitor> imsMmTelRegistrationInfoMonitorProvider,
      Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider) {
    return new AppModule_ProvidesImsManagerReportFactoryFactory(
        module,
        contextProvider,
        imsMmTelRegistrationInfoMonitorProvider,
        imsRcsRegistrationInfoMonitorProvider);
  }

  /**
   * The argument order must match the module method's parameters. Swapping the two monitors would
   * not compile, because their types differ. A null result from the module becomes a
   * NullPointerException.
   */
  public static ImsManagerReportFactory providesImsManagerReportFactory(
      AppModule instance,
      Context context,
      ImsMmTelRegistrationInfoMonitor imsMmTelRegistrationInfoMonitor,
      ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor) {
    return Preconditions.checkNotNullFromProvides(
        instance.providesImsManagerReportFactory(
            context, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor));
  }

  @Override
  public ImsManagerReportFactory get() {
    // A new ImsManagerReportFactory is requested from the module on every call, together with
    // freshly provided monitors.
    return providesImsManagerReportFactory(
        module,
        contextProvider.get(),
        imsMmTelRegistrationInfoMonitorProvider.get(),
        imsRcsRegistrationInfoMonitorProvider.get());
  }
}
