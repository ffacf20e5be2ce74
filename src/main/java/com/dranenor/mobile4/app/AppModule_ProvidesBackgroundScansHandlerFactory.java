/*
 * Produces a BackgroundScansHandler by resolving a BGReportManager and handing it to AppModule's
 * method. Both the instance path through get() and the static path end in the same null check on
 * the module's result.
 */
package com.dranenor.mobile4.app;

import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesBackgroundScansHandlerFactory implements Factory<BackgroundScansHandler> {
  private final AppModule module;

  /**
   * The manager is not resolved at construction; get() asks this provider each time it runs.
   */
  private final Provider<BGReportManager> bgReportManagerProvider;

  public AppModule_ProvidesBackgroundScansHandlerFactory(final AppModule module,
      final Provider<BGReportManager> bgReportManagerProvider) {
    this.module = module;
    this.bgReportManagerProvider = bgReportManagerProvider;
  }

  @Override
  public BackgroundScansHandler get() {
    return providesBackgroundScansHandler(module, bgReportManagerProvider.get());
  }

  public static AppModule_ProvidesBackgroundScansHandlerFactory create(AppModule module,
      Provider<BGReportManager> bgReportManagerProvider) {
    return new AppModule_ProvidesBackgroundScansHandlerFactory(module, bgReportManagerProvider);
  }

  /**
   * Callers that already hold a BGReportManager can call this directly and skip the provider, but
   * the null check still applies.
   */
  public static BackgroundScansHandler providesBackgroundScansHandler(AppModule instance,
      BGReportManager bgReportManager) {
    return Preconditions.checkNotNullFromProvides(instance.providesBackgroundScansHandler(bgReportManager));
  }
}
