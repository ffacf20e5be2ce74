/*
 * Supplies a TraceRouteManager assembled from a NativeLibraryLoader, a TraceRouteReportBuilder, a
 * SettingsDb and an Executor. get() pulls each provider once per call, in that order, and hands
 * the values to AppModule.providesTraceRouteManager. The module's result passes through
 * Preconditions.checkNotNullFromProvides, which throws a NullPointerException on null. Each call
 * builds afresh unless the providers or the surrounding graph scope it.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtestengine.SettingsDb;
import com.dranenor.speedtestengine.TraceRouteManager;
import com.dranenor.speedtestengine.server.TraceRouteReportBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class AppModule_ProvidesTraceRouteManagerFactory implements Factory<TraceRouteManager> {
  private final AppModule module;

  private final Provider<NativeLibraryLoader> nativeLibraryLoaderProvider;

  /**
   * Provider of the report builder; its static method names the resolved value
   * traceRouteReportBuilder.
   */
  private final Provider<TraceRouteReportBuilder> reportProvider;

  private final Provider<SettingsDb> settingsDbProvider;

  /**
   * Whatever Executor the graph binds is passed on as the trace route executor; this class does
   * not choose it.
   */
  private final Provider<Executor> executorProvider;

  public AppModule_ProvidesTraceRouteManagerFactory(AppModule module,
      Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
      Provider<TraceRouteReportBuilder> reportProvider, Provider<SettingsDb> settingsDbProvider,
      Provider<Executor> executorProvider) {
    this.module = module;
    this.nativeLibraryLoaderProvider = nativeLibraryLoaderProvider;
    this.reportProvider = reportProvider;
    this.settingsDbProvider = settingsDbProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public TraceRouteManager get() {
    // Providers are resolved before the module call, so an exception in any of them stops
    // construction before AppModule is touched.
    return providesTraceRouteManager(module, nativeLibraryLoaderProvider.get(), reportProvider.get(), settingsDbProvider.get(), executorProvider.get());
  }

  public static AppModule_ProvidesTraceRouteManagerFactory create(AppModule module,
      Provider<NativeLibraryLoader> nativeLibraryLoaderProvider,
      Provider<TraceRouteReportBuilder> reportProvider, Provider<SettingsDb> settingsDbProvider,
      Provider<Executor> executorProvider) {
    return new AppModule_ProvidesTraceRouteManagerFactory(module, nativeLibraryLoaderProvider, reportProvider, settingsDbProvider, executorProvider);
  }

  /**
   * Entry point taking concrete arguments; the executor parameter is passed as the module's fourth
   * argument.
   */
  public static TraceRouteManager providesTraceRouteManager(AppModule instance,
      NativeLibraryLoader nativeLibraryLoader, TraceRouteReportBuilder traceRouteReportBuilder,
      SettingsDb settingsDb, Executor traceRouteExecutor) {
    return Preconditions.checkNotNullFromProvides(instance.providesTraceRouteManager(nativeLibraryLoader, traceRouteReportBuilder, settingsDb, traceRouteExecutor));
  }
}
