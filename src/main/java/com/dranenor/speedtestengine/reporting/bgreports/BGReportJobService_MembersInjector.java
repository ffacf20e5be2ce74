/*
 * Static setters, one for each injected field of BGReportJobService, each assigning the given
 * value directly to the instance. This works because the fields are package-private and this class
 * is in the same package. Because the service holds providers, it fetches the manager, motion
 * monitor and settings only when a job starts, well after injection.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.framework.IHandler;
import com.dranenor.speedtest.sensors.SignificantMotionMonitor;
import com.dranenor.speedtestengine.SettingsDb;

import javax.inject.Provider;

/**
 * Sets the injected fields that BGReportJobService declares. The handler is set as an instance;
 * the other three fields hold their providers.
 */
public final class BGReportJobService_MembersInjector {
  private BGReportJobService_MembersInjector() {
  }

  public static void injectMHandler(BGReportJobService instance, IHandler mHandler) {
    instance.mHandler = mHandler;
  }

  public static void injectMBGRManagerProvider(BGReportJobService instance,
      Provider<BGReportManager> mBGRManagerProvider) {
    instance.mBGRManagerProvider = mBGRManagerProvider;
  }

  public static void injectMSignificantMotionMonitorProvider(BGReportJobService instance,
      Provider<SignificantMotionMonitor> mSignificantMotionMonitorProvider) {
    instance.mSignificantMotionMonitorProvider = mSignificantMotionMonitorProvider;
  }

  public static void injectMSettingsDbProvider(BGReportJobService instance,
      Provider<SettingsDb> mSettingsDbProvider) {
    instance.mSettingsDbProvider = mSettingsDbProvider;
  }
}
