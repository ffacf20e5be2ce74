/*
 * Fills a NetworkConnectJobService's injected fields from five Providers given at construction.
 * The service's mAppInitializationManager field holds an instance, so injectMembers resolves it
 * with get() at injection time. The other four fields hold Provider objects and receive those
 * Providers unchanged, so their objects are only fetched when the service calls get(). The static
 * inject methods each set a single field on a given instance and skip the stored Providers.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkConnectJobService_MembersInjector
    implements MembersInjector<NetworkConnectJobService> {
  /**
   * Provider for the only field that gets a resolved instance rather than a Provider.
   */
  private final Provider<AppInitializationManager> mAppInitializationManagerProvider;

  private final Provider<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider;

  private final Provider<ConfigurationManager> mConfigurationManagerProvider;

  private final Provider<ReportQueueProcessor> mReportQueueProcessorProvider;

  private final Provider<BGReportManager> mBGReportManagerProvider;

  /**
   * Each argument fills the stored field of the same type; nothing is resolved here.
   */
  public NetworkConnectJobService_MembersInjector(
      Provider<AppInitializationManager> mAppInitializationManagerProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<ReportQueueProcessor> mReportQueueProcessorProvider,
      Provider<BGReportManager> mBGReportManagerProvider) {
    this.mAppInitializationManagerProvider = mAppInitializationManagerProvider;
    this.mConfigRefetchSentinelProvider = mConfigRefetchSentinelProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mReportQueueProcessorProvider = mReportQueueProcessorProvider;
    this.mBGReportManagerProvider = mBGReportManagerProvider;
  }

  /**
   * Factory that returns a new injector built from the same five Providers.
   */
  public static MembersInjector<NetworkConnectJobService> create(
      Provider<AppInitializationManager> mAppInitializationManagerProvider,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider,
      Provider<ConfigurationManager> mConfigurationManagerProvider,
      Provider<ReportQueueProcessor> mReportQueueProcessorProvider,
      Provider<BGReportManager> mBGReportManagerProvider) {
    return new NetworkConnectJobService_MembersInjector(
        mAppInitializationManagerProvider,
        mConfigRefetchSentinelProvider,
        mConfigurationManagerProvider,
        mReportQueueProcessorProvider,
        mBGReportManagerProvider);
  }

  /**
   * Overwrites all five fields on the instance on each call, so calling it twice replaces earlier
   * values.
   */
  @Override
  public void injectMembers(NetworkConnectJobService instance) {
    // get() runs here, once per injection, and the resulting instance is stored on the service.
    instance.mAppInitializationManager = mAppInitializationManagerProvider.get();
    // The Provider itself is stored, so the service calls get() each time it needs the sentinel.
    instance.mConfigRefetchSentinelProvider = mConfigRefetchSentinelProvider;
    instance.mConfigurationManagerProvider = mConfigurationManagerProvider;
    instance.mReportQueueProcessorProvider = mReportQueueProcessorProvider;
    instance.mBGReportManagerProvider = mBGReportManagerProvider;
  }

  /**
   * Sets only the initialization manager and leaves the other four fields as they were.
   */
  public static void injectMAppInitializationManager(
      NetworkConnectJobService instance, AppInitializationManager mAppInitializationManager) {
    instance.mAppInitializationManager = mAppInitializationManager;
  }

  public static void injectMConfigRefetchSentinelProvider(
      NetworkConnectJobService instance,
      Provider<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider) {
    instance.mConfigRefetchSentinelProvider = mConfigRefetchSentinelProvider;
  }

  public static void injectMConfigurationManagerProvider(
      NetworkConnectJobService instance, Provider<ConfigurationManager> mConfigurationManagerProvider) {
    instance.mConfigurationManagerProvider = mConfigurationManagerProvider;
  }

  public static void injectMReportQueueProcessorProvider(
      NetworkConnectJobService instance, Provider<ReportQueueProcessor> mReportQueueProcessorProvider) {
    instance.mReportQueueProcessorProvider = mReportQueueProcessorProvider;
  }

  public static void injectMBGReportManagerProvider(
      NetworkConnectJobService instance, Provider<BGReportManager> mBGReportManagerProvider) {
    instance.mBGReportManagerProvider = mBGReportManagerProvider;
  }
}
