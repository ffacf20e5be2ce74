/*
 * Links the injection graph to DataModule.providesDranenorLiveSDK. The constructor stores the
 * module and the providers, and get() resolves each provider once per call. It then passes the
 * values in a fixed order to the static helper, which calls the module and rejects a null result.
 */
package com.dranenor.mobile4.app.data;

import android.content.Context;

import com.zentevik.slsdk.ipc.Keystore;
import com.dranenor.speedtest.live.LiveSDKConfigSource;
import com.dranenor.speedtest.live.DranenorLiveSDK;
import com.dranenor.speedtest.live.DranenorLiveSDKAPI;
import com.dranenor.speedtestengine.reporting.ReportBuilderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an DranenorLiveSDK from five providers on every get(). Whether the same SDK is shared is
 * decided by whoever holds this factory, not here.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvidesDranenorLiveSDKFactory implements Factory<DranenorLiveSDK> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  // The value from this provider reaches the module as clusterDataStore.
  private final Provider<Keystore> keystoreProvider;

  // Supplies the ReportBuilderFactory that the module receives as reportBuilderBaseFactory.
  private final Provider<ReportBuilderFactory> reportBuilderBaseFactoryProvider;

  private final Provider<LiveSDKConfigSource> liveSDKConfigSourceProvider;

  // Supplies the logger that the module passes to the SDK constructor as its last argument.
  private final Provider<DranenorLiveSDKAPI.LiveLogger> loggerProvider;

  public DataModule_ProvidesDranenorLiveSDKFactory(DataModule module,
      Provider<Context> contextProvider, Provider<Keystore> keystoreProvider,
      Provider<ReportBuilderFactory> reportBuilderBaseFactoryProvider,
      Provider<LiveSDKConfigSource> liveSDKConfigSourceProvider,
      Provider<DranenorLiveSDKAPI.LiveLogger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keystoreProvider = keystoreProvider;
    this.reportBuilderBaseFactoryProvider = reportBuilderBaseFactoryProvider;
    this.liveSDKConfigSourceProvider = liveSDKConfigSourceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DranenorLiveSDK get() {
    // Java evaluates arguments left to right, so the providers are asked for context, keystore,
    // report builder factory, config source and logger in that order. A provider that throws stops
    // the later ones from being asked.
    return providesDranenorLiveSDK(module, contextProvider.get(), keystoreProvider.get(), reportBuilderBaseFactoryProvider.get(), liveSDKConfigSourceProvider.get(), loggerProvider.get());
  }

  public static DataModule_ProvidesDranenorLiveSDKFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<Keystore> keystoreProvider,
      Provider<ReportBuilderFactory> reportBuilderBaseFactoryProvider,
      Provider<LiveSDKConfigSource> liveSDKConfigSourceProvider,
      Provider<DranenorLiveSDKAPI.LiveLogger> loggerProvider) {
    // Only stores the module and the providers; nothing is resolved until get().
    return new DataModule_ProvidesDranenorLiveSDKFactory(module, contextProvider, keystoreProvider, reportBuilderBaseFactoryProvider, liveSDKConfigSourceProvider, loggerProvider);
  }

  // The static form lets a caller that already holds resolved values build the SDK without going
  // through the providers.
  public static DranenorLiveSDK providesDranenorLiveSDK(DataModule instance, Context context,
      Keystore clusterDataStore, ReportBuilderFactory reportBuilderBaseFactory,
      LiveSDKConfigSource liveSDKConfigSource, DranenorLiveSDKAPI.LiveLogger logger) {
    // Throws if the module returns null, so no null SDK enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesDranenorLiveSDK(context, clusterDataStore, reportBuilderBaseFactory, liveSDKConfigSource, logger));
  }
}
