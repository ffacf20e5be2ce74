/*
 * A static setter assigns the initialization manager to a job service instance; the private
 * constructor keeps the class from being instantiated. Fields inherited from BGReportJobService
 * are set by BGReportJobService_MembersInjector instead.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.mobile4.app.AppInitializationManager;

/**
 * Sets the injected field that BGReportJobServiceImpl declares on top of BGReportJobService's.
 */
public final class BGReportJobServiceImpl_MembersInjector {
  private BGReportJobServiceImpl_MembersInjector() {
  }

  public static void injectMAppInitializationManager(BGReportJobServiceImpl instance,
      AppInitializationManager mAppInitializationManager) {
    instance.mAppInitializationManager = mAppInitializationManager;
  }
}
