/*
 * Supplies a DranenorLiveSDK to Dagger. The constructor and create() only store the module and
 * five providers, so nothing is resolved until get() runs. get() takes one value from each
 * provider and passes them to the static providesDranenorLiveSDK. That method calls the module and
 * rejects a null result.
 */
package com.dranenor.mobile4.screens.main.tools;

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
 * Binds DranenorLiveSDK by calling Live.FragmentModule.providesDranenorLiveSDK. Each get() asks the
 * module again, so any caching or scoping is up to the component that holds this factory.
 */
@DaggerGenerated
public final class Live_FragmentModule_ProvidesDranenorLiveSDKFactory implements Factory<DranenorLiveSDK> {
  /**
   * Module instance whose providesDranenorLiveSDK builds the SDK; it is stored as given and shared
   * by every get() call.
   */
  private final Live.FragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Keystore> keystoreProvider;

  private final Provider<ReportBuilderFactory> reportBuilderBaseFactoryProvider;

  private final Provider<LiveSDKConfigSource> liveSDKConfigSourceProvider;

  private final Provider<DranenorLiveSDKAPI.LiveLogger> loggerProvider;

  public Live_FragmentModule_ProvidesDranenorLiveSDKFactory(
      Live.FragmentModule module,
      Provider<Context> contextProvider,
      Provider<Keystore> keystoreProvider,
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
    // The providers are read in parameter order: context, keystore, report builder factory, config
    // source, then logger. A provider that throws stops get() before the module is called.
    return providesDranenorLiveSDK(
        module,
        contextProvider.get(),
        keystoreProvider.get(),
        reportBuilderBaseFactoryProvider.get(),
        liveSDKConfigSourceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only wraps the arguments, so each call returns a new factory that shares the same module and
   * providers.
   */
  public static Live_FragmentModule_ProvidesDranenorLiveSDKFactory create(
      Live.FragmentModule module,
      Provider<Context> contextProvider,
      Provider<Keystore> keystoreProvider,
      Provider<ReportBuilderFactory> reportBuilderBaseFactoryProvider,
      Provider<LiveSDKConfigSource> liveSDKConfigSourceProvider,
      Provider<DranenorLiveSDKAPI.LiveLogger> loggerProvider) {
    return new Live_FragmentModule_ProvidesDranenorLiveSDKFactory(
        module,
        contextProvider,
        keystoreProvider,
        reportBuilderBaseFactoryProvider,
        liveSDKConfigSourceProvider,
        loggerProvider);
  }

  /**
   * Can be called without a factory instance; get() delegates here with freshly obtained values.
   */
  public static DranenorLiveSDK providesDranenorLiveSDK(
      Live.FragmentModule instance,
      Context context,
      Keystore keystore,
      ReportBuilderFactory reportBuilderFactory,
      LiveSDKConfigSource liveSDKConfigSource,
      DranenorLiveSDKAPI.LiveLogger liveLogger) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // successful call never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesDranenorLiveSDK(
            context, keystore, reportBuilderFactory, liveSDKConfigSource, liveLogger));
  }
}
