/*
 * Fills the four dependency fields of a SubmitFeedbackService instance from javax.inject
 * providers, as a Dagger MembersInjector. The constructor captures one provider per dependency,
 * and create only wraps it. injectMembers calls get on each provider and passes the value to a
 * matching static setter, which writes it straight into the instance's field. Those setters can
 * also be called alone to set one field without providers. Fields are written in a fixed order:
 * network service, legacy device id source, app version manager, then account user id publisher.
 */
package com.dranenor.mobile4.app.data;

import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtest.vpn.StAccountUserIdPublisher;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;

import dagger.MembersInjector;

public final class SubmitFeedbackService_MembersInjector implements MembersInjector<SubmitFeedbackService> {
  /**
   * Providers are only read in injectMembers, so each injection asks every provider again and gets
   * whatever value that provider hands out at that moment.
   */
  private final javax.inject.Provider<O2NetworkService> mO2NetworkServiceProvider;

  private final javax.inject.Provider<LegacyDeviceIdDataSource> mLegacyDeviceIdDataSourceProvider;

  private final javax.inject.Provider<AppVersionManager> mAppVersionManagerProvider;

  private final javax.inject.Provider<StAccountUserIdPublisher> mStAccountUserIdPublisherProvider;

  public SubmitFeedbackService_MembersInjector(
      javax.inject.Provider<O2NetworkService> mO2NetworkServiceProvider,
      javax.inject.Provider<LegacyDeviceIdDataSource> mLegacyDeviceIdDataSourceProvider,
      javax.inject.Provider<AppVersionManager> mAppVersionManagerProvider,
      javax.inject.Provider<StAccountUserIdPublisher> mStAccountUserIdPublisherProvider) {
    this.mO2NetworkServiceProvider = mO2NetworkServiceProvider;
    this.mLegacyDeviceIdDataSourceProvider = mLegacyDeviceIdDataSourceProvider;
    this.mAppVersionManagerProvider = mAppVersionManagerProvider;
    this.mStAccountUserIdPublisherProvider = mStAccountUserIdPublisherProvider;
  }

  public static MembersInjector<SubmitFeedbackService> create(
      javax.inject.Provider<O2NetworkService> mO2NetworkServiceProvider,
      javax.inject.Provider<LegacyDeviceIdDataSource> mLegacyDeviceIdDataSourceProvider,
      javax.inject.Provider<AppVersionManager> mAppVersionManagerProvider,
      javax.inject.Provider<StAccountUserIdPublisher> mStAccountUserIdPublisherProvider) {
    return new SubmitFeedbackService_MembersInjector(
        mO2NetworkServiceProvider,
        mLegacyDeviceIdDataSourceProvider,
        mAppVersionManagerProvider,
        mStAccountUserIdPublisherProvider);
  }

  @Override
  public void injectMembers(SubmitFeedbackService instance) {
    // get is called at injection time, not in the constructor. If a later provider throws, the
    // fields written before it stay set on the instance.
    injectMO2NetworkService(instance, mO2NetworkServiceProvider.get());
    injectMLegacyDeviceIdDataSource(instance, mLegacyDeviceIdDataSourceProvider.get());
    injectMAppVersionManager(instance, mAppVersionManagerProvider.get());
    injectMStAccountUserIdPublisher(instance, mStAccountUserIdPublisherProvider.get());
  }

  public static void injectMO2NetworkService(
      SubmitFeedbackService instance, O2NetworkService mO2NetworkService) {
    // Writes the field directly, which only compiles while that field is not private in
    // SubmitFeedbackService.
    instance.mO2NetworkService = mO2NetworkService;
  }

  public static void injectMLegacyDeviceIdDataSource(
      SubmitFeedbackService instance, LegacyDeviceIdDataSource mLegacyDeviceIdDataSource) {
    instance.mLegacyDeviceIdDataSource = mLegacyDeviceIdDataSource;
  }

  public static void injectMAppVersionManager(
      SubmitFeedbackService instance, AppVersionManager mAppVersionManager) {
    instance.mAppVersionManager = mAppVersionManager;
  }

  public static void injectMStAccountUserIdPublisher(
      SubmitFeedbackService instance, StAccountUserIdPublisher mStAccountUserIdPublisher) {
    instance.mStAccountUserIdPublisher = mStAccountUserIdPublisher;
  }
}
