/*
 * Sets the dependencies of a SubmitRatingService by writing straight into its fields, as a Dagger
 * MembersInjector. The constructor or create stores one Provider per dependency. injectMembers
 * then asks each Provider for a value and passes it to the matching static inject method. The
 * static methods can also be called one at a time to set a single field. Because they assign
 * fields directly, those fields must be visible to this package.
 */
package com.dranenor.mobile4.app.data.ratings;

import com.dranenor.mobile4.app.data.accounts.results.ResultsManager;
import com.dranenor.mobile4.app.data.network.O2NetworkService;
import com.dranenor.mobile4.app.data.network.O2RatingNetworkService;
import com.dranenor.speedtestengine.DeviceIdManager;
import com.dranenor.speedtestengine.reporting.data.legacy.LegacyDeviceIdDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitRatingService_MembersInjector implements MembersInjector<SubmitRatingService> {
  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<O2RatingNetworkService> networkV2Provider;

  private final Provider<O2NetworkService> networkV1Provider;

  private final Provider<DeviceIdManager> deviceIdManagerProvider;

  private final Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider;

  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs.
   */
  public SubmitRatingService_MembersInjector(
      Provider<ResultsManager> resultsManagerProvider,
      Provider<O2RatingNetworkService> networkV2Provider,
      Provider<O2NetworkService> networkV1Provider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider) {
    this.resultsManagerProvider = resultsManagerProvider;
    this.networkV2Provider = networkV2Provider;
    this.networkV1Provider = networkV1Provider;
    this.deviceIdManagerProvider = deviceIdManagerProvider;
    this.legacyDeviceIdDataSourceProvider = legacyDeviceIdDataSourceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<SubmitRatingService> create(
      Provider<ResultsManager> resultsManagerProvider,
      Provider<O2RatingNetworkService> networkV2Provider,
      Provider<O2NetworkService> networkV1Provider,
      Provider<DeviceIdManager> deviceIdManagerProvider,
      Provider<LegacyDeviceIdDataSource> legacyDeviceIdDataSourceProvider) {
    return new SubmitRatingService_MembersInjector(
        resultsManagerProvider,
        networkV2Provider,
        networkV1Provider,
        deviceIdManagerProvider,
        legacyDeviceIdDataSourceProvider);
  }

  @Override
  public void injectMembers(SubmitRatingService instance) {
    // Each call to injectMembers calls get() once per Provider, in the order listed here; whether
    // an instance is shared across injections depends on how each Provider is bound. A get() that
    // throws stops the sequence and leaves the later fields unset.
    injectResultsManager(instance, resultsManagerProvider.get());
    injectNetworkV2(instance, networkV2Provider.get());
    injectNetworkV1(instance, networkV1Provider.get());
    injectDeviceIdManager(instance, deviceIdManagerProvider.get());
    injectLegacyDeviceIdDataSource(instance, legacyDeviceIdDataSourceProvider.get());
  }

  /**
   * Overwrites any existing value without a null check, so a null resultsManager is stored as is.
   */
  public static void injectResultsManager(
      SubmitRatingService instance, ResultsManager resultsManager) {
    instance.resultsManager = resultsManager;
  }

  public static void injectNetworkV2(
      SubmitRatingService instance, O2RatingNetworkService networkV2) {
    instance.networkV2 = networkV2;
  }

  public static void injectNetworkV1(
      SubmitRatingService instance, O2NetworkService networkV1) {
    instance.networkV1 = networkV1;
  }

  public static void injectDeviceIdManager(
      SubmitRatingService instance, DeviceIdManager deviceIdManager) {
    instance.deviceIdManager = deviceIdManager;
  }

  public static void injectLegacyDeviceIdDataSource(
      SubmitRatingService instance, LegacyDeviceIdDataSource legacyDeviceIdDataSource) {
    instance.legacyDeviceIdDataSource = legacyDeviceIdDataSource;
  }
}
