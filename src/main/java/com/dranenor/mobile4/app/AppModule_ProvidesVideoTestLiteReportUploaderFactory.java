/*
 * Supplies a VideoTestLiteReportUploader by passing a PartialFailedConfig, an OkHttpClient and an
 * ExecutorService, each from its provider, to the module's providesVideoTestLiteReportUploader.
 * get() resolves the three and routes through the static helper, which calls the module and
 * rejects null. The constructor and create() hold providers without resolving them.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.video.litereport.VideoTestLiteReportUploader;
import com.dranenor.speedtestengine.PartialFailedConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory that obtains a {@link VideoTestLiteReportUploader} from {@link AppModule}.
 */
public final class AppModule_ProvidesVideoTestLiteReportUploaderFactory
        implements Factory<VideoTestLiteReportUploader> {
  private final AppModule module;

  private final Provider<PartialFailedConfig> partialFailedConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Yields the ExecutorService handed to the module as serialBackgroundWorker.
   */
  private final Provider<ExecutorService> serialBackgroundWorkerProvider;

  public AppModule_ProvidesVideoTestLiteReportUploaderFactory(
      AppModule module,
      Provider<PartialFailedConfig> partialFailedConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider) {

    this.module = module;

    this.partialFailedConfigProvider = partialFailedConfigProvider;

    this.okHttpClientProvider = okHttpClientProvider;

    this.serialBackgroundWorkerProvider = serialBackgroundWorkerProvider;
  }

  /**
   * Dependencies resolve in order config, HTTP client, executor; the module is called only after
   * all three, and the whole sequence repeats on each call.
   */
  @Override
  public VideoTestLiteReportUploader get() {

    return providesVideoTestLiteReportUploader(
        module,
        partialFailedConfigProvider.get(),
        okHttpClientProvider.get(),
        serialBackgroundWorkerProvider.get());
  }

  /**
   * Argument order mirrors the constructor; no provider is queried here.
   */
  public static AppModule_ProvidesVideoTestLiteReportUploaderFactory create(
      AppModule module,
      Provider<PartialFailedConfig> partialFailedConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ExecutorService> serialBackgroundWorkerProvider) {

    return new AppModule_ProvidesVideoTestLiteReportUploaderFactory(
        module, partialFailedConfigProvider, okHttpClientProvider, serialBackgroundWorkerProvider);
  }

  /**
   * Static path used without a factory instance; throws a NullPointerException if the module
   * returns null.
   */
  public static VideoTestLiteReportUploader providesVideoTestLiteReportUploader(
      AppModule module,
      PartialFailedConfig partialFailedConfig,
      OkHttpClient okHttpClient,
      ExecutorService serialBackgroundWorker) {

    return Preconditions.checkNotNullFromProvides(
        module.providesVideoTestLiteReportUploader(
            partialFailedConfig, okHttpClient, serialBackgroundWorker));
  }
}
