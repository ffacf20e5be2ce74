/*
 * Builds a DfpRequestHelper by pulling seven collaborators out of their Providers and passing
 * them, with the AppModule, to the module's providesDfpRequestHelper method. The constructor and
 * create only store references, and nothing is resolved until get() runs. Each get() resolves
 * every provider again and calls the module method again, and the class keeps no helper of its own
 * between calls. A null result from the module is rejected instead of being handed to the caller.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.permissions.PermissionsChecker;
import com.dranenor.speedtest.nativead.google.DfpRequestHelper;
import com.dranenor.speedtestengine.CurrentLocationManager;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.config.ConfigurationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDfpRequestHelperFactory implements Factory<DfpRequestHelper> {
  /**
   * Module whose providesDfpRequestHelper does the real construction; get() does not call it
   * directly but hands it to the static helper as the receiver.
   */
  private final AppModule module;

  /**
   * Providers are held unresolved so that building this factory does not force any dependency to
   * be created; each is read only inside get().
   */
  private final Provider<Context> contextProvider;

  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<SpeedTestHandler> speedTestHandlerProvider;

  private final Provider<ConfigurationHandler> configHandlerProvider;

  private final Provider<CurrentLocationManager> currentLocationManagerProvider;

  private final Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  public AppModule_ProvidesDfpRequestHelperFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<ConfigurationHandler> configHandlerProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adsManagerProvider = adsManagerProvider;
    this.speedTestHandlerProvider = speedTestHandlerProvider;
    this.configHandlerProvider = configHandlerProvider;
    this.currentLocationManagerProvider = currentLocationManagerProvider;
    this.connectivityChangeCoordinatorProvider = connectivityChangeCoordinatorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public DfpRequestHelper get() {
    // Java evaluates arguments left to right, so the providers are asked in declaration order,
    // context first and permissionsChecker last; a provider that throws stops the chain before the
    // module method runs.
    return providesDfpRequestHelper(
        module,
        contextProvider.get(),
        adsManagerProvider.get(),
        speedTestHandlerProvider.get(),
        configHandlerProvider.get(),
        currentLocationManagerProvider.get(),
        connectivityChangeCoordinatorProvider.get(),
        permissionsCheckerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and resolves nothing; a null module
   * or provider passed here only surfaces later, when get() dereferences it.
   */
  public static AppModule_ProvidesDfpRequestHelperFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<AdsManager> adsManagerProvider,
      Provider<SpeedTestHandler> speedTestHandlerProvider,
      Provider<ConfigurationHandler> configHandlerProvider,
      Provider<CurrentLocationManager> currentLocationManagerProvider,
      Provider<ConnectivityChangeCoordinator> connectivityChangeCoordinatorProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider) {
    return new AppModule_ProvidesDfpRequestHelperFactory(
        module,
        contextProvider,
        adsManagerProvider,
        speedTestHandlerProvider,
        configHandlerProvider,
        currentLocationManagerProvider,
        connectivityChangeCoordinatorProvider,
        permissionsCheckerProvider);
  }

  public static DfpRequestHelper providesDfpRequestHelper(
      AppModule instance,
      Context context,
      AdsManager adsManager,
      SpeedTestHandler speedTestHandler,
      ConfigurationHandler configHandler,
      CurrentLocationManager currentLocationManager,
      ConnectivityChangeCoordinator connectivityChangeCoordinator,
      PermissionsChecker permissionsChecker) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException if the module method returned null, so callers never receive a null
    // helper.
    return Preconditions.checkNotNullFromProvides(
        instance.providesDfpRequestHelper(
            context,
            adsManager,
            speedTestHandler,
            configHandler,
            currentLocationManager,
            connectivityChangeCoordinator,
            permissionsChecker));
  }
}
