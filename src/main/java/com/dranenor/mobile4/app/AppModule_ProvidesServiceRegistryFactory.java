/*
 * Supplies a ServiceRegistry assembled from eight collaborators. These include font, user-prompt,
 * background-report, sensor-listener, configuration, config-refetch, significant-motion and
 * report-queue objects. Each has its own provider field. get() resolves them all in declaration
 * order on every call and hands them to the static providesServiceRegistry, which calls AppModule
 * and rejects a null result. Because every dependency is resolved eagerly, building the registry
 * also forces each of the eight dependencies to be built or fetched.
 */
package com.dranenor.mobile4.app;

import com.dranenor.framework.ServiceRegistry;
import com.dranenor.speedtest.app.userprompt.UserPromptFeed;
import com.dranenor.speedtest.sensors.SensorListenerManager;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtest.view.FontManager;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesServiceRegistryFactory implements Factory<ServiceRegistry> {
  private final AppModule module;

  private final Provider<FontManager> fontManagerProvider;

  private final Provider<UserPromptFeed> userPromptFeedProvider;

  private final Provider<BGReportManager> bgReportManagerProvider;

  /**
   * The same SensorListenerManager type that the sensor-listener factory in this package produces.
   * Its own SafeTimerManager and SensorManager inputs are resolved when this provider is queried.
   */
  private final Provider<SensorListenerManager> sensorListenerManagerProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  /**
   * The provider's type is the nested ConfigRefetchSentinel type of ConfigurationProvider, not
   * ConfigurationProvider itself. Only the sentinel reaches the module.
   */
  private final Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider;

  private final Provider<SignificantMotionMonitor> significantMotionMonitorProvider;

  /**
   * The last dependency, so it is resolved only after all seven earlier providers have succeeded.
   */
  private final Provider<ReportQueueProcessor> reportQueueProcessorProvider;

  public AppModule_ProvidesServiceRegistryFactory(
      AppModule module,
      Provider<FontManager> fontManagerProvider,
      Provider<UserPromptFeed> userPromptFeedProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<ReportQueueProcessor> reportQueueProcessorProvider) {
    this.module = module;
    this.fontManagerProvider = fontManagerProvider;
    this.userPromptFeedProvider = userPromptFeedProvider;
    this.bgReportManagerProvider = bgReportManagerProvider;
    this.sensorListenerManagerProvider = sensorListenerManagerProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.configRefetchSentinelProvider = configRefetchSentinelProvider;
    this.significantMotionMonitorProvider = significantMotionMonitorProvider;
    this.reportQueueProcessorProvider = reportQueueProcessorProvider;
  }

  @Override
  public ServiceRegistry get() {
    // Arguments are evaluated left to right in the order of the provider fields. If any provider
    // throws, for example the fourth, only the first three are resolved and the registry is not
    // built. No instance is cached here, so each call repeats all eight lookups and the module
    // call.
    return providesServiceRegistry(module, fontManagerProvider.get(), userPromptFeedProvider.get(), bgReportManagerProvider.get(), sensorListenerManagerProvider.get(), configurationManagerProvider.get(), configRefetchSentinelProvider.get(), significantMotionMonitorProvider.get(), reportQueueProcessorProvider.get());
  }

  public static AppModule_ProvidesServiceRegistryFactory create(
      AppModule module,
      Provider<FontManager> fontManagerProvider,
      Provider<UserPromptFeed> userPromptFeedProvider,
      Provider<BGReportManager> bgReportManagerProvider,
      Provider<SensorListenerManager> sensorListenerManagerProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> configRefetchSentinelProvider,
      Provider<SignificantMotionMonitor> significantMotionMonitorProvider,
      Provider<ReportQueueProcessor> reportQueueProcessorProvider) {
    // Parameters are forwarded in the constructor's order. Adding or removing a dependency means
    // changing the fields, constructor, create, get() and the static helper together, or the
    // argument lists no longer line up.
    return new AppModule_ProvidesServiceRegistryFactory(module, fontManagerProvider, userPromptFeedProvider, bgReportManagerProvider, sensorListenerManagerProvider, configurationManagerProvider, configRefetchSentinelProvider, significantMotionMonitorProvider, reportQueueProcessorProvider);
  }

  public static ServiceRegistry providesServiceRegistry(AppModule instance,
      FontManager fontManager, UserPromptFeed userPromptFeed, BGReportManager bgReportManager,
      SensorListenerManager sensorListenerManager, ConfigurationManager configurationManager,
      ConfigurationProvider.ConfigRefetchSentinel configRefetchSentinel,
      SignificantMotionMonitor significantMotionMonitor, ReportQueueProcessor reportQueueProcessor) {
    // The eight already-resolved values go to the module in this exact order. A null registry from
    // the module throws NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesServiceRegistry(fontManager, userPromptFeed, bgReportManager, sensorListenerManager, configurationManager, configRefetchSentinel, significantMotionMonitor, reportQueueProcessor));
  }
}
