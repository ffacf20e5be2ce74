/*
 * Builds a TelephonyManagerReportFactory for the Dagger graph from four providers: Context,
 * PermissionsChecker, SignalStrengthMonitor and ServiceStateReportFactory. The constructor and
 * create() only store the providers. Each get() resolves all four in field order and passes them
 * to AppModule.providesTelephonyManagerReportFactory. The result is checked by
 * Preconditions.checkNotNullFromProvides, so a module method that returns null raises a
 * NullPointerException instead of injecting null. No result is kept between calls.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.telephony.SignalStrengthMonitor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesTelephonyManagerReportFactoryFactory implements Factory<TelephonyManagerReportFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionsChecker> permissionCheckerProvider;

  /**
   * Signal strength source handed through untouched; this class never reads it itself.
   */
  private final Provider<SignalStrengthMonitor> signalStrengthMonitorProvider;

  /**
   * Provider of the service state report factory that the built report factory is given alongside
   * the signal monitor.
   */
  private final Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider;

  public AppModule_ProvidesTelephonyManagerReportFactoryFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
  }

  @Override
  public TelephonyManagerReportFactory get() {
    // Every provider is queried on each call, so a provider that is not scoped yields fresh
    // dependencies and thus a fresh report factory each time.
    return providesTelephonyManagerReportFactory(module, contextProvider.get(), permissionCheckerProvider.get(), signalStrengthMonitorProvider.get(), serviceStateReportFactoryProvider.get());
  }

  /**
   * Same effect as the public constructor; a static creator kept next to it so wiring code can
   * build the factory without naming the constructor.
   */
  public static AppModule_ProvidesTelephonyManagerReportFactoryFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider) {
    return new AppModule_ProvidesTelephonyManagerReportFactoryFactory(module, contextProvider, permissionCheckerProvider, signalStrengthMonitorProvider, serviceStateReportFactoryProvider);
  }

  public static TelephonyManagerReportFactory providesTelephonyManagerReportFactory(AppModule instance,
      Context context, PermissionsChecker permissionChecker,
      SignalStrengthMonitor signalStrengthMonitor,
      ServiceStateReportFactory serviceStateReportFactory) {
    // Argument order here must match the module method's parameter order exactly, since all four
    // are passed positionally.
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyManagerReportFactory(context, permissionChecker, signalStrengthMonitor, serviceStateReportFactory));
  }
}
