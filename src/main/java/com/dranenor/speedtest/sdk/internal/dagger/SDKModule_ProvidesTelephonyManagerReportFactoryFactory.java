/*
 * Builds a TelephonyManagerReportFactory through SDKModule from four dependencies: a Context, a
 * PermissionsChecker, a SignalStrengthMonitor and a ServiceStateReportFactory. The constructor and
 * create only keep the providers. get() resolves them on each call and forwards them to the static
 * helper. That helper calls the module and throws if it returns null.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtestengine.reporting.ServiceStateReportFactory;
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyManagerReportFactory;
import com.dranenor.telephony.SignalStrengthMonitor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SDKModule_ProvidesTelephonyManagerReportFactoryFactory implements Factory<TelephonyManagerReportFactory> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  /**
   * The field and parameter use the singular "permissionChecker" while the type is
   * PermissionsChecker; both name the same dependency.
   */
  private final Provider<PermissionsChecker> permissionCheckerProvider;

  private final Provider<SignalStrengthMonitor> signalStrengthMonitorProvider;

  private final Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider;

  /**
   * Holds the providers without calling them, so building this factory does not create any of the
   * four dependencies.
   */
  public SDKModule_ProvidesTelephonyManagerReportFactoryFactory(SDKModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionCheckerProvider,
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
    // The providers are asked in argument order (context, permission checker, signal strength
    // monitor, service state report factory), and each is asked once per get().
    return providesTelephonyManagerReportFactory(module, contextProvider.get(), permissionCheckerProvider.get(), signalStrengthMonitorProvider.get(), serviceStateReportFactoryProvider.get());
  }

  public static SDKModule_ProvidesTelephonyManagerReportFactoryFactory create(SDKModule module,
      Provider<Context> contextProvider, Provider<PermissionsChecker> permissionCheckerProvider,
      Provider<SignalStrengthMonitor> signalStrengthMonitorProvider,
      Provider<ServiceStateReportFactory> serviceStateReportFactoryProvider) {
    return new SDKModule_ProvidesTelephonyManagerReportFactoryFactory(module, contextProvider, permissionCheckerProvider, signalStrengthMonitorProvider, serviceStateReportFactoryProvider);
  }

  /**
   * The parameter named serviceState carries the ServiceStateReportFactory and goes to the module
   * as its fourth argument.
   */
  public static TelephonyManagerReportFactory providesTelephonyManagerReportFactory(SDKModule instance,
      Context context, PermissionsChecker permissionChecker,
      SignalStrengthMonitor signalStrengthMonitor, ServiceStateReportFactory serviceState) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyManagerReportFactory(context, permissionChecker, signalStrengthMonitor, serviceState));
  }
}
