/*
 * Supplies an AndroidCaptureDeviceTask by gathering eight dependencies and passing them to
 * SDKModule.providesAndroidNativeCaptureDeviceTask. Each dependency is held as a Provider, so
 * building this factory resolves none of them. get() resolves all eight in parameter order, and
 * the static method calls the module and rejects null. The fields, the constructor, create(),
 * get() and the static method all carry the same list by position, so adding or reordering a
 * dependency means changing all five together.
 */
package com.dranenor.speedtest.sdk.internal.dagger;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;
import com.dranenor.speedtest.sdk.internal.ReportManagerImpl;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtestengine.SettingsDbShim;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory implements Factory<AndroidCaptureDeviceTask> {
  private final SDKModule module;

  // The eight Provider fields map one-to-one onto the module method's parameters. get() reads them
  // in declaration order, from bgrManagerProvider first to appVersionManagerProvider last.
  private final Provider<BGReportManager> bgrManagerProvider;

  private final Provider<SettingsDbShim> settingsDbProvider;

  private final Provider<SignificantMotionMonitor> significantMotionMonitorProvider;

  private final Provider<ReportManagerImpl> reportManagerProvider;

  private final Provider<NativeReportQueueManagerImpl> nativeReportQueueManagerProvider;

  private final Provider<FailedPartialConfigProviderImpl> failedPartialConfigProviderImplProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppVersionManager> appVersionManagerProvider;

  public SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory(SDKModule module,
      Provider<BGReportManager> bgrManagerProvider, Provider<SettingsDbShim> settingsDbProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<ReportManagerImpl> reportManagerProvider,
      Provider<NativeReportQueueManagerImpl> nativeReportQueueManagerProvider,
      Provider<FailedPartialConfigProviderImpl> failedPartialConfigProviderImplProvider,
      Provider<Context> contextProvider, Provider<AppVersionManager> appVersionManagerProvider) {
    // Only references are stored; no provider is called here, so construction does not trigger
    // building any dependency.
    this.module = module;
    this.bgrManagerProvider = bgrManagerProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.significantMotionMonitorProvider = significantMotionMonitorProvider;
    this.reportManagerProvider = reportManagerProvider;
    this.nativeReportQueueManagerProvider = nativeReportQueueManagerProvider;
    this.failedPartialConfigProviderImplProvider = failedPartialConfigProviderImplProvider;
    this.contextProvider = contextProvider;
    this.appVersionManagerProvider = appVersionManagerProvider;
  }

  @Override
  public AndroidCaptureDeviceTask get() {
    // Java evaluates these arguments left to right, so a provider that throws stops the providers
    // after it from running, and the module method is never reached. For example, if
    // settingsDbProvider fails, only bgrManagerProvider has been called.
    return providesAndroidNativeCaptureDeviceTask(module, bgrManagerProvider.get(), settingsDbProvider.get(), significantMotionMonitorProvider.get(), reportManagerProvider.get(), nativeReportQueueManagerProvider.get(), failedPartialConfigProviderImplProvider.get(), contextProvider.get(), appVersionManagerProvider.get());
  }

  public static SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory create(SDKModule module,
      Provider<BGReportManager> bgrManagerProvider, Provider<SettingsDbShim> settingsDbProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<ReportManagerImpl> reportManagerProvider,
      Provider<NativeReportQueueManagerImpl> nativeReportQueueManagerProvider,
      Provider<FailedPartialConfigProviderImpl> failedPartialConfigProviderImplProvider,
      Provider<Context> contextProvider, Provider<AppVersionManager> appVersionManagerProvider) {
    // Equivalent to the constructor with the same arguments in the same order.
    return new SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory(module, bgrManagerProvider, settingsDbProvider, significantMotionMonitorProvider, reportManagerProvider, nativeReportQueueManagerProvider, failedPartialConfigProviderImplProvider, contextProvider, appVersionManagerProvider);
  }

  public static AndroidCaptureDeviceTask providesAndroidNativeCaptureDeviceTask(SDKModule instance,
      BGReportManager bgrManager, SettingsDbShim settingsDb,
      SignificantMotionMonitor significantMotionMonitor, ReportManagerImpl reportManager,
      NativeReportQueueManagerImpl nativeReportQueueManager,
      FailedPartialConfigProviderImpl failedPartialConfigProviderImpl, Context context,
      AppVersionManager appVersionManager) {
    // Static, so a caller already holding resolved instances can obtain the task without a
    // factory. The null check runs only after the module has finished constructing the task.
    return Preconditions.checkNotNullFromProvides(instance.providesAndroidNativeCaptureDeviceTask(bgrManager, settingsDb, significantMotionMonitor, reportManager, nativeReportQueueManager, failedPartialConfigProviderImpl, context, appVersionManager));
  }
}
