package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.mobile4.app.AppInitializationManager;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.reporting.ReportQueueProcessor;

import dagger.b;

/**
 * Fills the service's injected fields. Only AppInitializationManager is resolved here. The other
 * fields keep their providers, and the service resolves each one when it is used.
 */
public final class NetworkConnectJobService_MembersInjector
    implements b<NetworkConnectJobService> {
  private final javax.inject.b<AppInitializationManager> mAppInitializationManagerProvider;

  private final javax.inject.b<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider;

  private final javax.inject.b<ConfigurationManager> mConfigurationManagerProvider;

  private final javax.inject.b<ReportQueueProcessor> mReportQueueProcessorProvider;

  private final javax.inject.b<BGReportManager> mBGReportManagerProvider;

  /**
   * The providers are stored as given; none is resolved until injectMembers.
   */
  public NetworkConnectJobService_MembersInjector(
      javax.inject.b<AppInitializationManager> mAppInitializationManagerProvider,
      javax.inject.b<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider,
      javax.inject.b<ConfigurationManager> mConfigurationManagerProvider,
      javax.inject.b<ReportQueueProcessor> mReportQueueProcessorProvider,
      javax.inject.b<BGReportManager> mBGReportManagerProvider) {
    this.mAppInitializationManagerProvider = mAppInitializationManagerProvider;
    this.mConfigRefetchSentinelProvider = mConfigRefetchSentinelProvider;
    this.mConfigurationManagerProvider = mConfigurationManagerProvider;
    this.mReportQueueProcessorProvider = mReportQueueProcessorProvider;
    this.mBGReportManagerProvider = mBGReportManagerProvider;
  }

  public static b<NetworkConnectJobService> create(
      javax.inject.b<AppInitializationManager> mAppInitializationManagerProvider,
      javax.inject.b<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider,
      javax.inject.b<ConfigurationManager> mConfigurationManagerProvider,
      javax.inject.b<ReportQueueProcessor> mReportQueueProcessorProvider,
      javax.inject.b<BGReportManager> mBGReportManagerProvider) {
    return new NetworkConnectJobService_MembersInjector(
        mAppInitializationManagerProvider,
        mConfigRefetchSentinelProvider,
        mConfigurationManagerProvider,
        mReportQueueProcessorProvider,
        mBGReportManagerProvider);
  }

  @Override
  public void injectMembers(NetworkConnectJobService instance) {
    // This field is resolved eagerly because onStartJob calls it directly rather than through a
    // provider.
    instance.mAppInitializationManager = mAppInitializationManagerProvider.get();
    instance.mConfigRefetchSentinelProvider = mConfigRefetchSentinelProvider;
    instance.mConfigurationManagerProvider = mConfigurationManagerProvider;
    instance.mReportQueueProcessorProvider = mReportQueueProcessorProvider;
    instance.mBGReportManagerProvider = mBGReportManagerProvider;
  }

  /**
   * Each static setter assigns one field directly from a supplied value. None of them checks for
   * null.
   */
  public static void injectMAppInitializationManager(
      NetworkConnectJobService instance, AppInitializationManager mAppInitializationManager) {
    instance.mAppInitializationManager = mAppInitializationManager;
  }

  public static void injectMConfigRefetchSentinelProvider(
      NetworkConnectJobService instance,
      javax.inject.b<ConfigurationProvider.ConfigRefetchSentinel> mConfigRefetchSentinelProvider) {
    instance.mConfigRefetchSentinelProvider = mConfigRefetchSentinelProvider;
  }

  public static void injectMConfigurationManagerProvider(
      NetworkConnectJobService instance, javax.inject.b<ConfigurationManager> mConfigurationManagerProvider) {
    instance.mConfigurationManagerProvider = mConfigurationManagerProvider;
  }

  public static void injectMReportQueueProcessorProvider(
      NetworkConnectJobService instance, javax.inject.b<ReportQueueProcessor> mReportQueueProcessorProvider) {
    instance.mReportQueueProcessorProvider = mReportQueueProcessorProvider;
  }

  public static void injectMBGReportManagerProvider(
      NetworkConnectJobService instance, javax.inject.b<BGReportManager> mBGReportManagerProvider) {
    instance.mBGReportManagerProvider = mBGReportManagerProvider;
  }
}
