/*
 * Records app-level analytics each time the app's visibility changes, once initialize() has
 * registered it with the AppVisibilityMonitor. On becoming visible, it adds attributes to
 * O2EventLog: a test result count, the install date, the short version name and a permission flag
 * from BGReportManager. It also requests the Firebase installation id asynchronously and logs
 * "openApp". On going hidden, it logs "closeApp" and dispatches Tag Manager.
 */
package com.dranenor.mobile4.app;

import android.content.Context;

import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.installations.FirebaseInstallations;
import com.dranenor.android.PackageManagerUtils;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.mobile4.app.analytics.PermissionAnalytics;
import com.dranenor.mobile4.app.analytics.PermissionAnalyticsKtx;
import com.dranenor.speedtest.app.AppVersionManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.tools.logging.O2EventLog;
import com.dranenor.utils.CollectionUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GlobalAnalyticEventDetector implements AppVisibilityMonitor.AppVisibilityListener {

  private final AppVisibilityMonitor mAppVisibilityMonitor;
  private final Context mContext;
  /**
   * The fixed MM/dd/yyyy pattern with Locale.US keeps digits and field order the same on any
   * device locale. The formatter uses the device's default time zone.
   */
  private final SimpleDateFormat mLocalizedFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
  private final BGReportManager mBGReportManager;


  private final AppVersionManager mAppVersionManager;

  public GlobalAnalyticEventDetector(AppVisibilityMonitor appVisibilityMonitor,
 BGReportManager bgReporter, AppVersionManager appVersionManager, Context context) {
    mAppVisibilityMonitor = appVisibilityMonitor;
    mBGReportManager = bgReporter;
    mContext = context;
    mAppVersionManager = appVersionManager;
  }

  /**
   * The package install time in milliseconds is wrapped in a Date and formatted with the pattern
   * above.
   */
  private String getInstallDateString() {
    long installTime = PackageManagerUtils.getPackageInstallTimeMillis(mContext,
        mContext.getPackageName());
    return mLocalizedFormatter.format(new Date(installTime));
  }

  /**
   * Until this runs, no visibility changes are received and nothing is logged.
   */
  public void initialize() {
    mAppVisibilityMonitor.addListener(this);
  }

  @Override
  public void onAppVisibleStateChange(boolean isAppVisible) {
    if (isAppVisible) {
      // The testResultCount attribute is always sent as "0", and it is re-added on every
      // foregrounding.
      O2EventLog.addAttrs(CollectionUtils.toMap(
          "testResultCount", "0",
          "installDate", getInstallDateString(),
          "versionName", mAppVersionManager.getAppVersionShort().getVersion()));

      // The NETWORK_SIGNAL_SCREEN permission attribute mirrors whether background reporting is
      // enabled at this moment.
      PermissionAnalyticsKtx.setPermissionAttr(PermissionAnalytics.Permission.NETWORK_SIGNAL_SCREEN,
          mBGReportManager.isEnabled());
      // The id arrives on a callback, so firebaseId may be attached after the openApp event below
      // is logged. A failure only prints the stack trace.
      FirebaseInstallations.getInstance()
          .getId()
          .addOnSuccessListener(id -> O2EventLog.addAttr("firebaseId", id))
          .addOnFailureListener(Throwable::printStackTrace);

      // Log an open app event.
      O2EventLog.addEvent("openApp");
    } else {
      O2EventLog.addEvent("closeApp");
      // Dispatching when the app is hidden sends any queued Tag Manager hits while the process is
      // still alive.
      TagManager.getInstance(mContext).dispatch();
    }
  }

}
